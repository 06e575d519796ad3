/*
 * Declares two searches whose results both arrive as SearchGameBean: a paged keyword search and a
 * keyword request with no parameters. Each reports to the view through its own success and failure
 * pair.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;

public interface SearchGameContract {

    public interface View extends BaseView {
        void searchSuccess(SearchGameBean searchGameBean);

        void searchFail();

        void searchKeyWordSuccess(SearchGameBean searchGameBean);

        void searchKeyWordFail();
    }

    public static abstract class Presenter extends
            BasePresenter<SearchGameContract.View> {

        public abstract void search(String keyword, Pagination pagination);
        public abstract void searchKeyWord();
    }

}
