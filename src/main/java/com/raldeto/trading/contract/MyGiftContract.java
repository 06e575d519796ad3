/*
 * Declares the presenter request for a filtered, paged MyGiftBean list and the view's success and
 * failure callbacks; MessageContract repeats the same request and callback signatures.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;

public interface MyGiftContract {

    public interface View extends BaseView {
        void requestDataSuccess(MyGiftBean myGiftBean);

        void requestDataFail();

    }

    public static abstract class Presenter extends
            BasePresenter<MyGiftContract.View> {
        public abstract void requestData(String kwd, String type, Pagination pagination);

    }

}
