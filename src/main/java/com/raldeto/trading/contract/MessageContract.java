/*
 * Declares a presenter with two independent requests: the message center data, and a kwd/type
 * filtered page of MyGiftBean. Each request has its own pair of view callbacks, and its failure
 * callback takes no arguments.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;

public interface MessageContract {

    public interface View extends BaseView {
        void MessageSuccess(MessageBean messageBean);

        void MessageFail();

        void requestDataSuccess(MyGiftBean myGiftBean);

        void requestDataFail();

    }

    public static abstract class Presenter extends
            BasePresenter<MessageContract.View> {
        public abstract void getMessageCenterData();

        public abstract void requestData(String kwd, String type, Pagination pagination);

    }

}
