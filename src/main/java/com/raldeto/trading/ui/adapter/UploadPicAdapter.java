/*
 * Drives a RecyclerView grid of chosen media items from a LocalMedia list, with a trailing add
 * cell while fewer than selectMax items are chosen. Both cell kinds share one layout, and
 * getItemViewType tells them apart by position. The add cell reports taps as "0,position", and
 * picture cells remove themselves from the list and report "1,position" through the callback
 * listener. The list is held by reference, so removals here also change the caller's list; update
 * swaps in a new list and redraws everything.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.gznb.common.commonutils.ImageLoaderUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

import java.io.File;
import java.util.List;

public class UploadPicAdapter extends RecyclerView.Adapter<UploadPicAdapter.ViewHolder> {
    /**
     * The default of 5 applies when the three-argument constructor is used.
     */
    public int selectMax = 5;

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    public Context mContext;
    public List<LocalMedia> mList;
    public OnCallBackListener onCallBackListener;

    public UploadPicAdapter(Context context, List<LocalMedia> mList, OnCallBackListener onCallBackListener) {
        this.mContext = context;
        this.mList = mList;
        this.onCallBackListener = onCallBackListener;
    }

    public UploadPicAdapter(Context context, List<LocalMedia> mList, int selectMax, OnCallBackListener onCallBackListener) {
        this.mContext = context;
        this.mList = mList;
        this.selectMax = selectMax;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_pic, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add cell can only sit at index size, one past the last item.
     */
    private boolean isShowAddItem(int position) {
        return position == mList.size();
    }

    @Override
    public int getItemCount() {
        // For selectMax 5, three items give four cells and five items give five cells with no add
        // cell.
        if (mList.size() < selectMax) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public void update(List<LocalMedia> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.image.setImageResource(R.mipmap.photo_add_icon);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCallBackListener.callBack("0,"+position);
                }
            });
        } else {
            holder.deleteImage.setVisibility(View.VISIBLE);
            holder.deleteImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier removals shift items;
                    // NO_POSITION means the holder has no current adapter position, so nothing is
                    // removed.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        mList.remove(index);
                        notifyItemRemoved(index);
                        // A full grid has no add cell; it comes back once one picture is gone.
                        if (mList.size() == selectMax - 1) {
                            notifyItemInserted(mList.size());
                        }
                        // This rebinds the cells from index onward, so their captured positions
                        // and click handlers match the shifted list.
                        notifyItemRangeChanged(index, mList.size());
                        // The message carries the position captured when the cell was bound, not
                        // the index that was just removed.
                        onCallBackListener.callBack("1,"+position);
                    }
                }
            });
            final LocalMedia media = mList.get(position);
            int chooseModel = media.getChooseModel();
            String path;
            // Picks the display path. A cut item that was not compressed uses the cut path, any
            // compressed item uses the compressed path, and everything else uses the original
            // path.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }

            // 图片
            if (media.isCompressed()) {
                // The compressed file's size is logged in whole kilobytes through integer
                // division, so 2047 bytes logs as "1k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }

            long duration = media.getDuration();
            // Audio items show a placeholder drawable instead of loading their path as an image.
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                ImageLoaderUtils.displayCornersnos(mContext,holder.image,path);
            }
            //itemView 的点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        }

    }

    /**
     * The itemView field hides the base class field. It holds the R.id.itemView group found inside
     * the inflated row, and onBindViewHolder's click listener is set on that group.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup itemView;
        public ImageView image, deleteImage;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView.findViewById(R.id.itemView);
            this.image = itemView.findViewById(R.id.img);
            this.deleteImage = itemView.findViewById(R.id.img_del);
        }
    }

}
