/*
 * Backs an expandable list of help topics. Each ServiceBean in groups becomes a header row with
 * its title and, for three known titles, a matching icon. Each group expands to exactly one child
 * row that shows that group's items text. Both kinds of row reuse convertView and keep their views
 * in a holder stored as the tag. addData appends to the lists and redraws everything.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeto.trading.R;
import com.raldeto.trading.bean.ServiceBean;

import java.util.List;

public class DemoAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<ServiceBean> groups;
    /**
     * getChild reads this list by group position, so its entries are expected to line up
     * one-to-one with groups.
     */
    public List<ServiceBean> childItems;

    /**
     * The lists are stored, not copied, so addData and any outside changes act on the caller's own
     * lists.
     */
    public DemoAdapter(Context context, List<ServiceBean> groups, List<ServiceBean> childItems) {
        this.groups = groups;
        this.childItems = childItems;
        this.context = context;
    }

    /**
     * Both lists grow in place, and the whole list is redrawn because this adapter type offers no
     * range notifications.
     */
    public void addData(List<ServiceBean> groups, List<ServiceBean> childItems) {
        this.groups.addAll(groups);
        this.childItems.addAll(childItems);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, whatever its data.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childItems.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the sum of the two positions; with one child per group, child 0 of group 3
        // gets id 3.
        return groupPosition + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Header rows are inflated only when no recycled view is given, and the holder in the tag
        // saves repeated view lookups.
        Holder holder = null;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.def_section_head, parent, false);
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        ServiceBean bean = groups.get(groupPosition);
        // The icon is chosen by exact title match; a title that matches none of the three leaves
        // the image background as it already was.
        if (bean.getText().equals("我们拥有哪些类型的账号")) {
            holder.getImageHeader().setBackground(context.getResources().getDrawable(R.mipmap.ptwt_icon));
        } else if (bean.getText().equals("礼包怎么领取怎么使用")) {
            holder.getImageHeader().setBackground(context.getResources().getDrawable(R.mipmap.ic_welfare_center_yellow));
        } else if (bean.getText().equals("优惠券的获得与使用")) {
            holder.getImageHeader().setBackground(context.getResources().getDrawable(R.mipmap.mydjj_icon));
        }
        holder.getHeader().setText(bean.getText());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Holders holders;
        if (convertView == null) {
            holders = new Holders();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_content, parent, false);
            holders.bindView(convertView);
            convertView.setTag(holders);
        } else {
            holders = (Holders) convertView.getTag();
        }
        // The child text comes from the group bean's items, not from childItems.
        String items = groups.get(groupPosition).getItems();
        StringBuffer stringBuffer = new StringBuffer().append(items);
        holders.getTv().setText(stringBuffer.toString());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Views of a header row, filled in by bindView before first use.
     */
    public class Holder {
        public TextView header;
        public ImageView image_header;

        public void bindView(View view) {
            header = view.findViewById(R.id.header);
            image_header = view.findViewById(R.id.image_header);
        }

        public TextView getHeader() {
            return header;
        }

        public ImageView getImageHeader() {
            return image_header;
        }
    }

    /**
     * View of a child row, a single text view filled in by bindView.
     */
    public class Holders {
        public TextView tv;

        public TextView getTv() {
            return tv;
        }

        public void bindView(View view) {
            tv = view.findViewById(R.id.tv);
        }
    }
}
