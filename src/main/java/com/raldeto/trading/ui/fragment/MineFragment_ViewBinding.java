/*
 * Binds MineFragment's views and menu clicks, and later releases them. The constructor finds each
 * view by id in source and stores ten of them on the fragment's fields. It attaches a click
 * listener to eight views, and every listener forwards to target.onClick, where the view id picks
 * the action. Two clickable views, account_parent and ll_clearCache, have no fragment field and
 * are kept only here so that unbind can detach their listeners. unbind is valid once per binding.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raldeto.trading.R;
import com.raldeto.trading.ui.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null here as a second call and
     * rejects it.
     */
    public MineFragment target;

    /**
     * These eight references let unbind reach each clickable view and remove its listener,
     * including the two views that have no field on the fragment.
     */
    public View viewLlMyGame;
    public View viewLlMyDjj;
    public View viewLlMyHope;
    public View viewLlAbout;
    public View viewLlUserAgreement;
    public View viewLlUserPrivacy;
    public View viewAccountParent;
    public View viewLlClearCache;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class, so a mismatched fragment_mine layout fails during binding.
        target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImage'", CircleImageView.class);
        target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", TextView.class);
        // A view that is both a field and a click target is looked up once, cast for the field,
        // and kept untyped here for the listener.
        view = Utils.findRequiredView(source, R.id.ll_my_game, "field 'llMyGame' and method 'onClick'");
        target.llMyGame = Utils.castView(view, R.id.ll_my_game, "field 'llMyGame'", LinearLayout.class);
        viewLlMyGame = view;
        // The debouncing listener suppresses a repeat click that arrives before the earlier one is
        // dispatched; the fragment then dispatches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_djj, "field 'llMyDjj' and method 'onClick'");
        target.llMyDjj = Utils.castView(view, R.id.ll_my_djj, "field 'llMyDjj'", LinearLayout.class);
        viewLlMyDjj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_hope, "field 'llMyHope' and method 'onClick'");
        target.llMyHope = Utils.castView(view, R.id.ll_my_hope, "field 'llMyHope'", LinearLayout.class);
        viewLlMyHope = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        viewLlAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_agreement, "field 'llUserAgreement' and method 'onClick'");
        target.llUserAgreement = Utils.castView(view, R.id.ll_user_agreement, "field 'llUserAgreement'", LinearLayout.class);
        viewLlUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_privacy, "field 'llUserPrivacy' and method 'onClick'");
        target.llUserPrivacy = Utils.castView(view, R.id.ll_user_privacy, "field 'llUserPrivacy'", LinearLayout.class);
        viewLlUserPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);
        target.djj_num = Utils.findRequiredViewAsType(source, R.id.djj_num, "field 'djj_num'", TextView.class);
        // account_parent is bound only for its click: the fragment declares no field for it, so
        // there is no cast.
        view = Utils.findRequiredView(source, R.id.account_parent, "method 'onClick'");
        viewAccountParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clearCache, "method 'onClick'");
        viewLlClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later unbind throws above instead of running a second
        // time.
        this.target = null;

        // The fragment's view fields are cleared so it no longer references the views once
        // unbound; reading them afterwards gives null.
        target.avatarImage = null;
        target.tvPhoneText = null;
        target.llMyGame = null;
        target.llMyDjj = null;
        target.llMyHope = null;
        target.llAbout = null;
        target.llUserAgreement = null;
        target.llUserPrivacy = null;
        target.tv_cache = null;
        target.djj_num = null;

        // Each listener captures target, so it is detached from its view before this binding drops
        // its reference to that view.
        viewLlMyGame.setOnClickListener(null);
        viewLlMyGame = null;
        viewLlMyDjj.setOnClickListener(null);
        viewLlMyDjj = null;
        viewLlMyHope.setOnClickListener(null);
        viewLlMyHope = null;
        viewLlAbout.setOnClickListener(null);
        viewLlAbout = null;
        viewLlUserAgreement.setOnClickListener(null);
        viewLlUserAgreement = null;
        viewLlUserPrivacy.setOnClickListener(null);
        viewLlUserPrivacy = null;
        viewAccountParent.setOnClickListener(null);
        viewAccountParent = null;
        viewLlClearCache.setOnClickListener(null);
        viewLlClearCache = null;
    }
}
