// Stand-in for SuperTextView's shape helper (com.allen.library), which no registry serves: builds a
// GradientDrawable (shape, corner radius, fill colour) and sets it as a view's background.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {

    private ShapeType shapeType = ShapeType.RECTANGLE;
    private float cornersRadius;
    private int solidColor;

    public ShapeBuilder setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int solidColor) {
        this.solidColor = solidColor;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shapeType.gradientShape);
        drawable.setCornerRadius(cornersRadius);
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
