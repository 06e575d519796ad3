/*
 * Shows a list of user comments, each with avatar, nickname, relative time, text that collapses
 * past 100 characters, a three-column photo grid and a like button. Callers append pages with
 * addData, which inserts rows after the existing ones without touching them. onBindViewHolder
 * fills a recycled CommentHolder from the bean at its position and wires its click handlers.
 * Tapping a photo opens ImagePreview at that image. Tapping the like icon when logged in sends a
 * like or unlike request, and the callback updates the bean's count and flag and then rebinds the
 * row; logged-out users are sent to LoginActivity instead.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.TimeUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.widget.CircleImageView;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentHolder> {
    public Context context;
    /**
     * Backing list shared by binding and the like callbacks, which change its beans in place; it
     * starts empty and only grows through addData.
     */
    public List<CommentListBean.ListBean> mList;

    public CommentListAdapter(Context context) {
        this.context = context;
        mList = new ArrayList<>();
    }

    /**
     * The insert starts at the old size, so with 10 rows and 5 new beans the notified range is
     * positions 10 to 14. commentDatas must not be null; an empty list notifies a zero-length
     * range.
     */
    public void addData(List<CommentListBean.ListBean> commentDatas) {
        int position = mList.size();
        mList.addAll(commentDatas);
        notifyItemRangeInserted(position, commentDatas.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        CommentListBean.ListBean bean = mList.get(position);
        // Rows without an avatar show the placeholder, not a recycled row's avatar.
        if (bean.getAvatar() != null) {
            //设置图片圆角角度
            ImageLoaderUtils.displayRound(context, holder.getImgUser(), bean.getAvatar()
                    , R.mipmap.zhan_game);
        } else {
            holder.getImgUser().setImageResource(R.mipmap.zhan_game);
        }
        holder.getTvUserName().setText(bean.getNickname() + "");
        // The bean time is read as a whole number of seconds and multiplied by 1000 to get the
        // millisecond value that TimeUtil compares with now, so "60" becomes 60000.
        holder.getTvTime().setText(TimeUtil.getDateCompareNow(Long.decode(bean.getTime()) * 1000));
        holder.getTvContent().setText(bean.getContent());

        // The 100-character limit counts the trimmed text, so surrounding whitespace is ignored.
        // Longer text is clamped to three lines and the toggle is shown, collapsed.
        if (holder.getTvContent().getText().toString().trim().length() > 100) {
            holder.getLlMore().setVisibility(View.VISIBLE);
            holder.getTvContent().setMaxLines(3);
            holder.getTvMore().setText("更多");
            holder.getImgMore().setImageResource(R.mipmap.zkgd_icon);
        } else {
            holder.getLlMore().setVisibility(View.GONE);
        }
        // The expand state is kept only in the label text, and the click reads it back to choose
        // between expanding and collapsing, so the label, icon and line limit must always change
        // together.
        holder.getLlMore().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("更多".equals(holder.getTvMore().getText().toString().trim())) {
                    // Expanding uses a 500-line cap rather than no limit; collapsing restores the
                    // same three lines set during binding.
                    holder.getTvContent().setMaxLines(500);
                    holder.getTvMore().setText("收起");
                    holder.getImgMore().setImageResource(R.mipmap.sq_icon);
                } else {
                    holder.getTvContent().setMaxLines(3);
                    holder.getTvMore().setText("更多");
                    holder.getImgMore().setImageResource(R.mipmap.zkgd_icon);
                }
            }
        });

        //图片
        List<String> imgs = bean.getImgs();
        if (imgs != null && imgs.size() > 0) {
            holder.getRvPhoto().setVisibility(View.VISIBLE);
            // A new three-column vertical grid and a new CommunityPhotoAdapter are created on
            // every bind, so the nested list shows this bean's images and not a recycled row's.
            holder.getRvPhoto().setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL,
                    false));
            CommunityPhotoAdapter photoAdapter = new CommunityPhotoAdapter(imgs);
            holder.getRvPhoto().setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    // The preview gets the whole image list and the tapped index, so tapping the
                    // second thumbnail opens at index 1 and the rest can be swiped through.
                    ImagePreview.getInstance()
                            .setContext(context) // 上下文
                            .setIndex(position) // 从第几张图片开始
                            .setImageList(imgs) // 图片的路径
                            .setEnableDragClose(true) // 启用上拉/下拉关闭
                            .setShowCloseButton(true) // 显示关闭按钮
                            .start(); // 启动
                }
            });
        } else {
            holder.getRvPhoto().setVisibility(View.GONE);
        }
        holder.getTvTopicName().setText(bean.getDevice_name());
        //赞
        holder.getTvZanNum().setText(bean.getLike_count() + "");
        // Only an is_like of exactly 1 counts as liked; any other value shows the empty icon.
        if (bean.getIs_like() == 1) {
            holder.getImgZan().setImageResource(R.mipmap.zan_icon);
        } else {
            holder.getImgZan().setImageResource(R.mipmap.zan_kong);
        }
        holder.getImgZan().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether to like or unlike is decided from the bean's is_like at tap time, which
                // the callbacks keep current.
                if (DataUtil.isLogin(context)) {
                    if (bean.getIs_like() != 1) {//点赞
                        DataRequestUtil.getInstance(context).forum_click_agree(bean.getCid(), new OnCallBackListener() {
                            @Override
                            public void callBack(Object bean) {
                                holder.getImgZan().setImageResource(R.mipmap.zan_icon);
                                // The count is stored as a string, so it is parsed, raised by one
                                // and written back: "7" becomes "8". A non-numeric count throws
                                // NumberFormatException. notifyItemChanged then rebinds the row at
                                // the position captured when it was bound, which refreshes the
                                // number text from the bean.
                                int count = Integer.parseInt(mList.get(position).getLike_count()) + 1;
                                mList.get(position).setLike_count(count + "");
                                mList.get(position).setIs_like(1);
                                notifyItemChanged(position);
                            }
                        });
                    } else {//取消点赞
                        DataRequestUtil.getInstance(context).cancelLikeComment(bean.getCid(), new OnCallBackListener() {
                            @Override
                            public void callBack(Object bean) {
                                holder.getImgZan().setImageResource(R.mipmap.zan_kong);
                                // Mirrors the like path: the count drops by one, so "8" becomes
                                // "7", and is_like is set to 0 before the row is rebound.
                                int count = Integer.parseInt(mList.get(position).getLike_count()) - 1;
                                mList.get(position).setLike_count(count + "");
                                mList.get(position).setIs_like(0);
                                notifyItemChanged(position);
                            }
                        });
                    }
                } else {
                    // When not logged in, no request is sent and the login screen opens.
                    LoginActivity.startAction(context);
                }
            }
        });
        holder.mPosition = position;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_community_list, parent, false);
        return new CommentHolder(view);
    }

    public interface setOnItemClickListener {
        void onItemClick();
    }

    /**
     * Holds the row's views, looked up once when the row is created so that binding needs no
     * findViewById calls.
     */
    public class CommentHolder extends RecyclerView.ViewHolder {
        public CircleImageView img_user;
        public TextView tv_userName, tv_time, tv_content, tv_more, tv_topicName, tv_zanNum;
        public ImageView img_zan, img_more;
        public LinearLayout ll_more;
        public RecyclerView rv_photo;
        public int mPosition;

        public CommentHolder(View itemView) {
            super(itemView);
            //初始化View操作
            itemView.setTag(this);

            img_user = itemView.findViewById(R.id.img_user);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            rv_photo = itemView.findViewById(R.id.rv_photo);
            tv_more = itemView.findViewById(R.id.tv_more);
            img_more = itemView.findViewById(R.id.img_more);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_topicName = itemView.findViewById(R.id.tv_topicName);
            tv_zanNum = itemView.findViewById(R.id.tv_zanNum);
            img_zan = itemView.findViewById(R.id.img_zan);
        }

        public TextView getTvContent() {
            return tv_content;
        }

        public LinearLayout getLlMore() {
            return ll_more;
        }

        public TextView getTvMore() {
            return tv_more;
        }

        public ImageView getImgMore() {
            return img_more;
        }

        public RecyclerView getRvPhoto() {
            return rv_photo;
        }

        public CircleImageView getImgUser() {
            return img_user;
        }

        public TextView getTvTopicName() {
            return tv_topicName;
        }

        public TextView getTvZanNum() {
            return tv_zanNum;
        }

        public ImageView getImgZan() {
            return img_zan;
        }

        public TextView getTvUserName() {
            return tv_userName;
        }

        public TextView getTvTime() {
            return tv_time;
        }
    }
}
