// Stand-in for Material's AppBarLayout, which the app does not use (Material fails in aapt 1): it only lets
// SmartRefreshLayout's DesignUtil pass bytecode verification. No instance ever exists.
package com.google.android.material.appbar;

public class AppBarLayout {
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout layout, int offset);
    }
}
