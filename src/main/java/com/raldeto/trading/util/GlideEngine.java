package com.raldeto.trading.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picker's image engine: one shared instance handed to PictureSelector.
 */
public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }
}
