/*
 * Declares both sides of loading a page of free coupons. The presenter takes only a Pagination,
 * and the view receives either the FreeCouponBean or a failure call with no arguments.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;

public interface GetFreeCouponContract {

    public interface View extends BaseView {

        void getFreeCouponListSuccess(FreeCouponBean freeCouponBean);
        void getFreeCouponListFail();

    }

    public static abstract class Presenter extends
            BasePresenter<GetFreeCouponContract.View> {

        public abstract void getFreeCouponList(Pagination pagination);

    }

}
