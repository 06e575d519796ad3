/*
 * Every display variant starts from load(), which sets the url and placeholders, and differs only
 * in the scaling or shape applied before into().
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide loads. A null url shows the placeholder; a local file path loads like a url.
 */
public class ImageLoaderUtils {

    /**
     * In dp; converted to pixels with dip2px on each call.
     */
    private static final float DEFAULT_RADIUS_DP = 8f;

    private static RequestBuilder<Drawable> load(Context context, String url, int placeholder) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        // 0 stands for no placeholder, as displayCornersnos passes.
        if (placeholder != 0) {
            // Glide shows fallback for a null url and error for a failed load, so one drawable
            // covers loading, failure and missing images.
            builder = builder.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        return builder;
    }

    public static void display(Context context, ImageView imageView, String url, int placeholder) {
        load(context, url, placeholder).centerCrop().into(imageView);
    }

    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder) {
        displayCorners(context, imageView, url, placeholder, DisplayUtil.dip2px(DEFAULT_RADIUS_DP));
    }

    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder, int radius) {
        // Glide's RoundedCorners rejects a radius of 0 or less, so at least 1 is used; CenterCrop
        // runs first so the corners are cut on the cropped image.
        load(context, url, placeholder).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(imageView);
    }

    public static void displayCornersnos(Context context, ImageView imageView, String url) {
        displayCorners(context, imageView, url, 0);
    }

    public static void displayFITXY(Context context, ImageView imageView, String url, int placeholder) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // dontTransform stops Glide adding its own transform from the view's scale type, so the
        // image is stretched by FIT_XY alone.
        load(context, url, placeholder).dontTransform().into(imageView);
    }

    public static void displayNoCorners(Context context, ImageView imageView, String url, int placeholder) {
        load(context, url, placeholder).into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int placeholder) {
        load(context, url, placeholder).circleCrop().into(imageView);
    }
}
