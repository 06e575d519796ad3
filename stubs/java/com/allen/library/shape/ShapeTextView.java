// Stand-in for SuperTextView's ShapeTextView (com.allen.library), which no registry serves: a TextView whose
// rounded background is given by android:background or by ShapeBuilder.into().
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
