// Stand-in for SuperTextView's shape helper (com.allen.library), which no registry serves: the drawable's shape.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;

public enum ShapeType {
    RECTANGLE(GradientDrawable.RECTANGLE);

    final int gradientShape;

    ShapeType(int gradientShape) {
        this.gradientShape = gradientShape;
    }
}
