package com.raldeto.trading.ui.widget.video;

import android.content.Context;

/**
 * dkplayer-ui's standard controller; the video components are added to it.
 */
public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}
