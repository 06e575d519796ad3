package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.Pagination;

/**
 * Contract for paging one game's accounts for sale, sorted.
 */
public interface GameLibraryGameAccountNumberContract {

    public interface View extends BaseView {

        void requestGameLibraryGameAccountNumberSuccess(GameLibraryGameAccountNumberBean result);

        void requestGameLibraryGameAccountNumberFail();
    }

    public static abstract class Presenter extends
            BasePresenter<GameLibraryGameAccountNumberContract.View> {

        /**
         * hasRequested is false only for the first load, which shows the loading dialog.
         */
        public abstract void requestGameLibraryGameAccountNumber(String gameId, String sortType, Pagination pagination, boolean hasRequested);
    }

}
