package com.raldeto.trading.ui.widget.video;

import android.content.Context;

/**
 * Title bar, shown in full screen.
 */
public class TitleView extends xyz.doikki.videocontroller.component.TitleView {

    public TitleView(Context context) {
        super(context);
    }
}
