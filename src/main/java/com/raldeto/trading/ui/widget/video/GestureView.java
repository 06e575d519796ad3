/*
 * Uses the video library's gesture component unchanged and passes the context through.
 */
package com.raldeto.trading.ui.widget.video;

import android.content.Context;

/**
 * Volume, brightness and seek gestures.
 */
public class GestureView extends xyz.doikki.videocontroller.component.GestureView {

    public GestureView(Context context) {
        super(context);
    }
}
