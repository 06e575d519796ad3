package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;

/**
 * Contract for the user's games, one page per call; type "0" all, "1"-"3" one kind.
 */
public interface MyGameContract {

    public interface View extends BaseView {

        void MyGameSuccess(MyGameBean myGameBean);

        void MyGameFail();

    }

    public static abstract class Presenter extends
            BasePresenter<MyGameContract.View> {

        public abstract void getMyGameAccountList(String type, Pagination pagination);

    }

}
