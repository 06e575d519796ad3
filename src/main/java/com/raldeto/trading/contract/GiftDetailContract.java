/*
 * Declares a presenter with two id-based requests, one to load gift detail and one to claim an
 * account number, and the view callbacks that receive their results.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;

public interface GiftDetailContract {

    public interface View extends BaseView {

        void GiftDetailSuccess(GiftDetailBean giftDetailBean);

        void receiveAccountNumberFail(String msg);

        void receiveAccountNumberSuccess(ReceiveAccountNumberBean receiveAccountNumberBean);

    }

    public static abstract class Presenter extends
            BasePresenter<GiftDetailContract.View> {
        /**
         * GiftDetailPresenter sends id under raldeto_gameid when type is non-empty, and under
         * game_id otherwise.
         */
        public abstract void GiftDetailData(String id, String type);

        public abstract void receiveAccountNumber(String id);

    }

}
