/*
 * Extends the player's bottom control bar with one extra image button, placed just before the
 * full-screen button and sized like the bar's other controls. A click on it goes to the listener
 * set through setOnItemClickListener; with no listener set, the click does nothing.
 */
package com.raldeto.trading.ui.widget.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldeto.trading.R;

/**
 * dkplayer-ui's bottom bar with a mute button before the full-screen button. The button is static so the
 * activity's play-state listener can show the current mute state on it.
 */
public class VodControlView extends xyz.doikki.videocontroller.component.VodControlView {

    /**
     * This field is static, so each new bar replaces it: it points at the button of the most
     * recently built bar.
     */
    public static ImageView iv_yinliang;
    private OnItemClickListener onItemClickListener;

    public VodControlView(Context context) {
        super(context);
        LinearLayout bottomContainer = findViewById(R.id.bottom_container);
        // The button takes the bar's height as both width and height, with the icon padding on
        // every side.
        int size = getResources().getDimensionPixelSize(R.dimen.dkplayer_controller_height);
        int padding = getResources().getDimensionPixelSize(R.dimen.dkplayer_controller_icon_padding);
        iv_yinliang = new ImageView(context);
        iv_yinliang.setPadding(padding, padding, padding, padding);
        iv_yinliang.setImageResource(R.drawable.dkplayer_ic_action_volume_off);
        // The local copy makes the click hand over this bar's own button, even after another bar
        // has replaced the static field.
        final ImageView button = iv_yinliang;
        iv_yinliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(button);
                }
            }
        });
        // Inserted at the full-screen button's index, which moves that button one place to the
        // right.
        bottomContainer.addView(iv_yinliang, bottomContainer.indexOfChild(findViewById(R.id.fullscreen)),
                new LinearLayout.LayoutParams(size, size));
    }

    public interface OnItemClickListener {
        void onItemClick(ImageView imageView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
