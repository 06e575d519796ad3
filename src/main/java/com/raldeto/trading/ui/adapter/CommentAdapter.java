/*
 * Binds community comment items into RecyclerView rows, each showing an avatar, nickname, relative
 * time, text, a photo grid, the device name and a like counter. convert runs for each bound row
 * and wires three interactions: expanding or collapsing long text, opening a full-screen preview
 * of the tapped photo, and toggling a like through DataRequestUtil. A like toggle updates the bean
 * and redraws the row only after the request's callback arrives. Users who are not logged in are
 * sent to LoginActivity instead.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.TimeUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.widget.CircleImageView;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentAdapter extends BaseQuickAdapter<CommentListBean.ListBean, BaseViewHolder> {
    /**
     * Used for image loading, the grid layout manager, the photo preview, the like requests and
     * the login navigation.
     */
    public Context context;


    public CommentAdapter(Context context) {
        super(R.layout.item_community_list);
        this.context = context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull CommentListBean.ListBean bean) {
        CircleImageView iv_logo =  holder.getView(R.id.img_user);
        TextView tv_userName =  holder.getView(R.id.tv_userName);
        TextView tv_time = holder.getView(R.id.tv_time);
        TextView tv_content = holder.getView(R.id.tv_content);
        RecyclerView rv_photo = holder.getView(R.id.rv_photo);
        TextView tv_more = holder.getView(R.id.tv_more);
        ImageView img_more = holder.getView(R.id.img_more);
        LinearLayout ll_more = holder.getView(R.id.ll_more);
        TextView tv_topicName = holder.getView(R.id.tv_topicName);
        TextView tv_zanNum = holder.getView(R.id.tv_zanNum);
        ImageView img_zan = holder.getView(R.id.img_zan);

        if (bean.getAvatar() != null) {
            ImageLoaderUtils.displayRound(context, iv_logo, bean.getAvatar(), R.mipmap.zhan_game);
        }
        tv_userName.setText(bean.getNickname() + "");
        // The time arrives as a string of seconds, which Long.decode reads as a decimal number and
        // which is then scaled to milliseconds; for example, "1000" becomes 1000000 before
        // TimeUtil turns it into a time relative to now.
        tv_time.setText(TimeUtil.getDateCompareNow(Long.decode(bean.getTime()) * 1000));
        tv_content.setText(bean.getContent());
        // The length is counted on the trimmed text. With 101 characters or more, the toggle
        // appears and the text is clamped to 3 lines; with 100 or fewer, the toggle is hidden.
        if (tv_content.getText().toString().trim().length() > 100) {
            ll_more.setVisibility(View.VISIBLE);
            tv_content.setMaxLines(3);
        } else
            ll_more.setVisibility(View.GONE);

        //展开
        ll_more.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {

                                           // The label text holds the state. "更多" means collapsed,
                                           // so a tap expands the text to 500 lines and switches
                                           // the label to "收起". Any other label collapses the text
                                           // back to 3 lines and restores "更多".
                                           if ("更多".equals(tv_more.getText().toString().trim())) {
                                               tv_content.setMaxLines(500);
                                               tv_more.setText("收起");
                                               img_more.setImageResource(R.mipmap.sq_icon);
                                           } else {
                                               tv_content.setMaxLines(3);
                                               tv_more.setText("更多");
                                               img_more.setImageResource(R.mipmap.zkgd_icon);
                                           }

                                       }
                                   }
        );

        List<String> imgs = bean.getImgs();
        if (imgs != null && imgs.size() > 0) {
            rv_photo.setVisibility(View.VISIBLE);
            // Three columns laid out vertically, so five images fill two rows.
            rv_photo.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            CommunityPhotoAdapter communityAdapter = new CommunityPhotoAdapter(imgs);
            rv_photo.setAdapter(communityAdapter);

            //图片点击事件
            communityAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The preview opens at the tapped position within the same imgs list the grid
                    // shows.
                    ImagePreview
                            .getInstance()
                            .setContext(context)
                            .setIndex(position)
                            .setImageList(imgs)
                            .setEnableDragClose(true)
                            .setShowCloseButton(true)
                            .start();
                }
            });
        } else
            rv_photo.setVisibility(View.GONE);


        tv_topicName.setText(bean.getDevice_name());
        tv_zanNum.setText(bean.getLike_count() + "");

        // Only the value 1 counts as liked, and any other value draws the empty icon.
        if (bean.getIs_like() == 1)
            img_zan.setImageResource(R.mipmap.zan_icon);
        else
            img_zan.setImageResource(R.mipmap.zan_kong);

        img_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DataUtil.isLogin(context)) {
                    // The current state picks the request: an unliked item sends forum_click_agree
                    // and a liked one sends cancelLikeComment, each with the comment's cid.
                    if (bean.getIs_like() != 1)
                        DataRequestUtil.getInstance(context).forum_click_agree(bean.getCid(), new OnCallBackListener() {
                            @Override
                            public void callBack(Object obj) {

                                img_zan.setImageResource(R.mipmap.zan_icon);
                                // like_count is stored as a string, so it is parsed, raised by one
                                // and written back; for example, "7" becomes "8". parseInt throws
                                // if the string is not a whole number.
                                int likeCount = Integer.parseInt(bean.getLike_count()) + 1;
                                bean.setLike_count(String.valueOf(likeCount));
                                bean.setIs_like(1);
                                // Rebinding the row from the updated bean redraws the count and
                                // the icon through convert.
                                notifyItemChanged(holder.getAdapterPosition());

                            }
                        });
                    else
                        DataRequestUtil.getInstance(context).cancelLikeComment(bean.getCid(), new OnCallBackListener() {
                            @Override
                            public void callBack(Object obj) {
                                img_zan.setImageResource(R.mipmap.zan_kong);
                                // Mirrors the like branch, so "8" becomes "7" and is_like drops to
                                // 0 before the row is redrawn.
                                int likeCount = Integer.parseInt(bean.getLike_count()) - 1;
                                bean.setLike_count(String.valueOf(likeCount));
                                bean.setIs_like(0);
                                notifyItemChanged(holder.getAdapterPosition());
                            }
                        });
                } else {
                    LoginActivity.startAction(context);

                }
            }
        });


    }

}
