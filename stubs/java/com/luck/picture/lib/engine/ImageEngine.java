// Stand-in for PictureSelector v2 (com.luck.picture.lib), which no registry serves: the picker's image
// loader type. The device's own gallery does the showing here, so it is never called.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
