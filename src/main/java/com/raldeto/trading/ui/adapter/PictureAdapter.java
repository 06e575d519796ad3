/*
 * Backs a grid of picture cells built from a list of path strings, optionally followed by an add
 * cell, for a BaseAdapter-based view. setSelectPaths, setShowAdd and setDeleteView replace state
 * and redraw through notifyDataSetChanged. setMaxPics and setComm only store values, so they
 * should be called before the grid next draws or a delete icon is tapped. getView inflates a cell,
 * shows either the add icon or the path's image, and passes delete-icon taps to the callback
 * listener with the cell position.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

import java.util.ArrayList;

public class PictureAdapter extends BaseAdapter {
	public int selectedPosition = -1;// 选中的位置
	public OnCallBackListener comm;
	public LayoutInflater inflater;
	public Context mContext;
	public ArrayList<String> selectPaths = new ArrayList<>();
	public int maxPics;
	public boolean isShowAdd = true;
	public boolean isDelete = false;

	public PictureAdapter(Context context, boolean isShowAdd) {
		this.mContext = context;
		this.isShowAdd = isShowAdd;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * With the add cell on, the count is the number of paths plus one until the list reaches
	 * maxPics, and then exactly maxPics, which drops the add cell. For example, maxPics 9 with 3
	 * paths gives 4 cells, and with 9 paths gives 9.
	 */
	public int getCount() {
		if (isShowAdd) {
			if (selectPaths.size() == maxPics) {
				return maxPics;
			}
			return (selectPaths.size() + 1);

		}
		return selectPaths.size();
	}

	public Object getItem(int position) {

		return null;
	}

	public long getItemId(int position) {

		return 0;
	}

	public class ViewHolder {
		public ImageView image;
		public ImageView delete_image;
	}

	/**
	 * ListView Item设置
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new view is inflated on every call and convertView is never reused, so the ViewHolder
		// only lives for this call.
		convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
		ViewHolder holder = new ViewHolder();
		holder.image = convertView.findViewById(R.id.item_grida_image);
		holder.delete_image = convertView.findViewById(R.id.delete_image);
		holder.delete_image.setVisibility(isDelete ? View.VISIBLE : View.GONE);
		// The cell just past the last path is the add cell, with no delete icon. Every other
		// position indexes directly into selectPaths.
		if (position == selectPaths.size() && isShowAdd) {
			holder.image.setImageResource(R.mipmap.photo_add_icon);
			holder.delete_image.setVisibility(View.GONE);
		} else {
			ImageLoaderUtils.display(mContext, holder.image, selectPaths.get(position), R.mipmap.zhan_game);
		}

		holder.delete_image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// comm must be set through setComm before a delete icon is tapped; the position
				// passed is the cell index, which equals the path's index in selectPaths.
				comm.callBack(position);
			}
		});

		return convertView;

	}

	public void setDeleteView(boolean isDelete) {
		this.isDelete = isDelete;
		notifyDataSetChanged();
	}

	/**
	 * This is stored without a redraw; getCount only sees it on the next notify or layout pass.
	 */
	public void setMaxPics(int maxPics) {
		this.maxPics = maxPics;
	}


	public void setSelectPaths(ArrayList<String> selectPaths) {
		this.selectPaths = selectPaths;
		notifyDataSetChanged();
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}


	public void setShowAdd(boolean showAdd) {
		isShowAdd = showAdd;
		notifyDataSetChanged();
	}

	public void setComm(OnCallBackListener comm) {
		this.comm = comm;
	}
}
