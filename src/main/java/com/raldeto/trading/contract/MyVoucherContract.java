package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.Pagination;

/**
 * Contract for the user's vouchers, one page per call; type "1" usable, "2" used, "3" expired.
 */
public interface MyVoucherContract {

    public interface View extends BaseView {

        void getMyVoucherListSuccess(MyVoucherBean myVoucherBean);

        void getMyVoucherListFail();

    }

    public static abstract class Presenter extends
            BasePresenter<MyVoucherContract.View> {

        public abstract void getMyVoucherList(String type, Pagination pagination);

    }

}
