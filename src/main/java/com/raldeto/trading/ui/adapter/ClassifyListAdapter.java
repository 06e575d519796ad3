/*
 * Adapts a list of game categories for a list view and highlights one row, whose index is held in
 * num. A tap, setleixing or addData with a type id can move the selection. Each path sets num and
 * calls notifyDataSetChanged, so every row rebinds and restyles. Rows directly next to the
 * selected one get one of two drawable backgrounds in place of a plain colour.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gznb.common.base.BaseAdapter;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListAdapter extends BaseAdapter {


    /**
     * The adapter's own list. Count, item lookup and row binding read only this list, while
     * clearData and removeItem also update the base class data.
     */
    public List<GameLibraryTypeBean> modelList = new ArrayList<>();
    public OnItemClickListener mOnItemClickListener = null;


    public ClassifyListAdapter(Context context) {
        super(context);
        modelList = new ArrayList<>();
    }

    public void addAllData(List<GameLibraryTypeBean> data) {
        // Replaces rather than appends. clearData empties both lists and notifies, and the second
        // notify then shows the new rows.
        clearData();
        modelList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends first, then searches the whole list, earlier rows included, for the first id equal
     * to typeId. For example, ids [a, b, c] with typeId "b" set num to 1. An empty or null typeId,
     * or no match, leaves num unchanged.
     */
    public void addData(List<GameLibraryTypeBean> data, String typeId) {
        modelList.addAll(data);
        for (int i = 0; i < modelList.size(); i++) {
            if (TextUtils.isEmpty(typeId)) {
                break;
            }
            if (typeId.equals(modelList.get(i).getId())) {
                num = i;
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        super.clearData();
        modelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void removeItem(int position) {
        super.removeItem(position);
        // Throws IndexOutOfBoundsException for a position outside modelList.
        modelList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @Override
    public Object getItem(int i) {
        return modelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when rows before it are added or
        // removed.
        return i;
    }

    /**
     * Starts at 0, so the first row shows as selected until something moves the selection.
     */
    public int num = 0;

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        final Holder holder;
        // Recycled rows reuse the Holder stored in the tag. Every property set below must
        // therefore be set on each bind, or it carries over from the row's previous item.
        if (convertView == null) {
            holder = new Holder();
            convertView = layoutInflater.inflate(R.layout.item_game_library_type, null);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        final GameLibraryTypeBean bean = modelList.get(position);
        holder.classify_name.setText(bean.getTagName());


        // Every row first gets either the selected style or the plain style, so a recycled row
        // never keeps old colours. The block below may then replace the background.
        if (position == num) {
            holder.img_check.setVisibility(View.VISIBLE);
            holder.classify_name.setBackgroundColor(mContext.getResources().getColor(R.color.color_f5f));
            holder.classify_name.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            holder.img_check.setVisibility(View.GONE);

            holder.classify_name.setTextColor(mContext.getResources().getColor(R.color.color_99));
            holder.classify_name.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }


        // For example, with 5 rows and num 2, row 3 gets xuanze_2 and row 1 gets xuanze_1. With
        // num 0, row 1 gets xuanze_2. With num 4 as the last row, only row 3 changes and gets
        // xuanze_1.
        if (num + 1 == position) {
            holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_2);

        } else if (num == getCount() - 1) {
            if (num - 1 == position) {
                holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_1);
            }
        } else {
            if ((num + 1 == position) && (num > 0)) {
                holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_2);
            } else if (num - 1 == position && (num > 0)) {
                holder.classify_name.setBackgroundResource(R.drawable.game_page_xuanze_1);
            }
        }

        // The click listener is attached only if one was set before this row was bound. A listener
        // set later takes effect as rows rebind.
        if (null != mOnItemClickListener) {
            holder.classify_name.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The selection moves and the list redraws before the callback receives the
                    // row's id and tag name.
                    num = position;
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(bean.getId(), bean.getTagName());
                }
            });

        }


        return convertView;
    }


    /**
     * Keeps looping after a match, so the last row with this id wins. No match leaves num as it
     * was. On a non-empty list, a null id throws NullPointerException.
     */
    public void setleixing(String id) {
        for (int i = 0; i < modelList.size(); i++) {


            if (id.equals(modelList.get(i).getId())) {
                num = i;

            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id, String tagName);
    }

    /**
     * Caches the row's two child views, so recycled rows skip findViewById.
     */
    public class Holder {
        public TextView classify_name;
        public ImageView img_check;

        public void bindViews(View view) {
            classify_name = view.findViewById(R.id.tv_type);
            img_check = view.findViewById(R.id.img_check);
        }
    }

}
