/*
 * Does the base setup in onCreateView and undoes it in onDestroyView, so a fragment whose view is
 * recreated, for example on returning from the back stack, gets a new presenter and a new EventBus
 * registration each time.
 */
package com.gznb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base fragment: inflates getLayoutResource(), binds ButterKnife, sets mContext (the activity),
 * creates and attaches the presenter and registers with EventBus, then calls initView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P mPresenter;
    public Context mContext;
    protected View rootView;

    public abstract int getLayoutResource();

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here: the fragment manager adds the returned view to the container itself.
        rootView = inflater.inflate(getLayoutResource(), container, false);
        // Not unbound: results from DataRequestUtil's never-cleared requests may still reach the views
        ButterKnife.bind(this, rootView);
        // The host activity, so the presenter is handed an activity context rather than the
        // fragment.
        mContext = getActivity();
        mPresenter = BasePresenter.create(this);
        if (mPresenter != null) {
            mPresenter.setVM(mContext, this);
        }
        EventBus.getDefault().register(this);
        initView();
        return rootView;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Paired with onCreateView rather than onDestroy, matching the per-view presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
