/*
 * Uses the video library's completion component unchanged and passes the context through.
 */
package com.raldeto.trading.ui.widget.video;

import android.content.Context;

/**
 * Shown when playback has completed.
 */
public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(Context context) {
        super(context);
    }
}
