// Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: the media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAudio() {
        return 3;
    }
}
