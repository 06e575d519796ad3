// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder that configures and shows a popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean hasShadowBg = true;
        private boolean moveUpToKeyboard = true;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private XPopupCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** The stand-in's popups cannot be dragged, so there is nothing to switch. */
        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.hostContext = context;
            popupView.hasShadowBg = hasShadowBg;
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            popupView.dismissOnBackPressed = dismissOnBackPressed;
            popupView.dismissOnTouchOutside = dismissOnTouchOutside;
            popupView.xPopupCallback = callback;
            return popupView;
        }
    }
}
