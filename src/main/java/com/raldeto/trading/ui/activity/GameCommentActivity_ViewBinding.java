/*
 * Connects GameCommentActivity's fields to views in its layout and routes clicks on the image
 * placeholder to onViewClicked. The constructor finds each required view by id. unbind later
 * clears those fields and the listener, and it throws if called a second time.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;

public class GameCommentActivity_ViewBinding implements Unbinder {
    public GameCommentActivity target;

    public View llSelectPicView;

    @UiThread
    public GameCommentActivity_ViewBinding(GameCommentActivity target) {
        // Uses the window's decor view as the root to search, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameCommentActivity_ViewBinding(final GameCommentActivity target, View source) {
        this.target = target;

        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.identity_card_edit, "field 'commentEdit'", EditText.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The placeholder is both a bound field and a click source, so the raw view is kept for
        // detaching its listener in unbind.
        View view = Utils.findRequiredView(source, R.id.ll_selectPic, "field 'll_selectPic' and method 'onViewClicked'");
        target.ll_selectPic = Utils.castView(view, R.id.ll_selectPic, "field 'll_selectPic'", LinearLayout.class);
        llSelectPicView = view;
        // The debouncing listener drops repeat clicks that arrive too quickly, so the chooser is
        // not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GameCommentActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentEdit = null;
        target.rv = null;
        target.ll_selectPic = null;

        llSelectPicView.setOnClickListener(null);
        llSelectPicView = null;
    }
}
