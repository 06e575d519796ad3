package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;

/**
 * Contract for paging accounts for sale of one type, filtered by keyword and sorted.
 */
public interface AccountListCommentContract {

    public interface View extends BaseView {

        void requestMenuListSuccess(AccountListCommentBean data);

        void requestMenuListFail();
    }

    public static abstract class Presenter extends
            BasePresenter<AccountListCommentContract.View> {

        public abstract void requestMenuList(String type, String keyword, String sortOrder, Pagination pagination);
    }

}
