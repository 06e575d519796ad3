package com.raldeto.trading.ui.adapter;

import com.raldeto.trading.bean.AccountListCommentBean;

import java.util.List;

/**
 * One game's accounts for sale: the same rows as the paid-account list.
 */
public class GameLibraryGameAccountNumberAdapter extends KryptonGoldNumberAdapter {

    public GameLibraryGameAccountNumberAdapter(List<AccountListCommentBean.ItemsBean> data) {
        super(data);
    }
}
