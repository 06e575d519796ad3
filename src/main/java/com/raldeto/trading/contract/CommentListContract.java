/*
 * Pairs a presenter that loads one page of comments for a topic with the view it reports to, which
 * receives either the CommentListBean or a bare failure call.
 */
package com.raldeto.trading.contract;

import com.gznb.common.base.BasePresenter;
import com.gznb.common.base.BaseView;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.bean.Pagination;

public interface CommentListContract {

    public interface View extends BaseView {

        void getNewCommentListSuccess(CommentListBean newCommentListBean);
        void getNewCommentListFail();
    }

    public static abstract class Presenter extends
            BasePresenter<CommentListContract.View> {

        public abstract void getNewCommentList(String topicId, Pagination pagination);
    }

}
