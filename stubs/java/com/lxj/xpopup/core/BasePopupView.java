// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a full-size overlay added on top of the
// activity's content (android.R.id.content) holding the inflated getImplLayoutId(); a tap on the shade or Back
// dismisses it unless the builder turned that off. Hooks: onCreate() once after the content is in place,
// onShow() when shown, onDismiss() when dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    // set by XPopup.Builder.asCustom
    public Context hostContext;
    public boolean hasShadowBg = true;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public XPopupCallback xPopupCallback;

    private Activity activity;
    private boolean created;
    private int savedSoftInputMode;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (dismissOnBackPressed && (xPopupCallback == null || !xPopupCallback.onBackPressed(BasePopupView.this))) {
                dismiss();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Gravity of the content inside the overlay. */
    abstract int getContentGravity();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /**
     * Shows at once, with no animation: onShow and the callback's onShow run before this returns,
     * where the library runs them after its show animation.
     */
    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        activity = findActivity(hostContext != null ? hostContext : getContext());
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            lp.gravity = getContentGravity();
            content.setClickable(true);
            addView(content, lp);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissOnTouchOutside) {
                        dismiss();
                    }
                }
            });
            created = true;
            onCreate();
            if (xPopupCallback != null) xPopupCallback.onCreated(this);
        }
        if (xPopupCallback != null) xPopupCallback.beforeShow(this);
        setBackgroundColor(hasShadowBg ? 0x7F000000 : 0);
        savedSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        if (moveUpToKeyboard) {
            activity.getWindow().setSoftInputMode((savedSoftInputMode & ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (xPopupCallback != null) xPopupCallback.onShow(this);
        return this;
    }

    /**
     * Removes the overlay at once: onDismiss and the callback's onDismiss run before this returns,
     * where the library waits for its dismiss animation.
     */
    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        if (xPopupCallback != null) xPopupCallback.beforeDismiss(this);
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        activity.getWindow().setSoftInputMode(savedSoftInputMode);
        onDismiss();
        if (xPopupCallback != null) xPopupCallback.onDismiss(this);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
