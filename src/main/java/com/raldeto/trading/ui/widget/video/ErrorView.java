package com.raldeto.trading.ui.widget.video;

import android.content.Context;

/**
 * Shown when playback fails, with a retry.
 */
public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {

    public ErrorView(Context context) {
        super(context);
    }
}
