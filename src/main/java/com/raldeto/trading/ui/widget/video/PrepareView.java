package com.raldeto.trading.ui.widget.video;

import android.content.Context;

/**
 * Cover shown before playback; its thumbnail is the ImageView R.id.thumb.
 */
public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {

    public PrepareView(Context context) {
        super(context);
    }
}
