/*
 * Pairs a view of success and failure callbacks with a presenter holding two abstract requests,
 * and each request is answered by one of the view's callback pairs.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;

import java.util.List;

/**
 * Contract for the game library: the game types, then one type's games page by page.
 */
public interface GameLibraryContract {

    public interface View extends BaseView {

        /**
         * Receives the whole type list at once, with no paging.
         */
        void requestGameLibraryTypeSuccess(List<GameLibraryTypeBean> list);
        void requestGameLibraryTypeFail();

        void requestGameLibraryListSuccess(GameLibraryListBean gameLibraryList);
        void requestGameLibraryListFail();

    }

    public static abstract class Presenter extends
            BasePresenter<GameLibraryContract.View> {

        public abstract void requestGameLibraryType();

        /**
         * pagination supplies page and pageSize, which Pagination.getPageInfo sends as page and
         * count.
         */
        public abstract void requestGameLibraryList(String tag, Pagination pagination);

    }

}
