// Stand-in for ezy.ui.layout.LoadingLayout, which no registry serves: a FrameLayout that shows either its
// content children or an empty view (image above text, centred) built in code.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private LinearLayout emptyView;
    private ImageView emptyImage;
    private TextView emptyText;

    /**
     * The AttributeSet is passed only to FrameLayout; the library's LoadingLayout also reads its
     * own empty-view attributes, such as the empty image and text, from it.
     */
    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensureEmptyView() {
        if (emptyView != null) {
            return;
        }
        emptyView = new LinearLayout(getContext());
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyImage = new ImageView(getContext());
        emptyText = new TextView(getContext());
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyText.setTextColor(0xFF999999);
        emptyText.setPadding(0, (int) (12 * getResources().getDisplayMetrics().density), 0, 0);
        emptyView.addView(emptyImage);
        emptyView.addView(emptyText);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyText(String text) {
        ensureEmptyView();
        emptyText.setText(text);
    }

    public void setEmptyImage(int resId) {
        ensureEmptyView();
        emptyImage.setImageResource(resId);
    }

    public void showContent() {
        show(false);
    }

    public void showEmpty() {
        ensureEmptyView();
        show(true);
    }

    private void show(boolean empty) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == emptyView) == empty ? VISIBLE : GONE);
        }
    }
}
