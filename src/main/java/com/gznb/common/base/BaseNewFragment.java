package com.gznb.common.base;

/**
 * The tab fragments' base; it behaves as BaseFragment.
 */
public abstract class BaseNewFragment<P extends BasePresenter> extends BaseFragment<P> {
}
