// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: lifecycle callback of a shown popup.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** true: the callback handled Back; false: Back dismisses the popup. */
    boolean onBackPressed(BasePopupView popupView);

    void onKeyBoardStateChanged(int height);
}
