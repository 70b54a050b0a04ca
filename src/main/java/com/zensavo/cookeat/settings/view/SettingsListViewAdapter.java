/*
 * Builds the rows of a settings section as one grouped card from a list that the caller owns and
 * appends to. Each row's background depends on its position and on the list size. A tap first
 * reports the row's UUID to the section callback and then runs the row's own click listener.
 * Selection state lives on each item and is drawn through setSelected, and on tablets only the
 * tapped row is marked.
 */
package com.zensavo.cookeat.settings.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zensavo.cookeat.R;
import com.zensavo.modchartev2.CharteUtils;
import com.zensavo.modcore.component.CompatibilityUtil;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SettingsListViewAdapter extends BaseAdapter {

    /**
     * This is the caller's list, not a copy, so its size can grow between layouts.
     */
    private List<ViewHolderItem> mData;
    private Context mContext;
    private OnItemClick mOnItemClick;

    public SettingsListViewAdapter(Context context, List<ViewHolderItem> data, OnItemClick onItemClick) {
        mData = data;
        mContext = context;
        mOnItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ViewHolderItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay stable if rows are reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_settings_custom_list_item, viewGroup, false);
        }

        // A recycled view already carries its holder as a tag, which avoids a second findViewById.
        // A freshly inflated view has none yet.
        SettingViewHolder holder = (SettingViewHolder) view.getTag();

        if (holder == null) {
            holder = new SettingViewHolder(view);
            view.setTag(holder);
        }

        final ViewHolderItem item = getItem(position);
        String content = item.mContent;
        final View.OnClickListener clickListener = item.mClickListener;

        // The listener is set again on every bind because a recycled view may still hold another
        // row's item. Both mOnItemClick and the item's listener must be non-null, or the tap
        // throws.
        view.setOnClickListener(v -> {
        	mOnItemClick.onItemClick(item.uniqueId);
        	clickListener.onClick(v);
        });

        // With three items, position 0 gets the top-rounded background, position 1 the square one,
        // and position 2 the bottom-rounded one. A single item gets the fully rounded card and
        // upper-case text.
        if (mData.size() == 1) {
            content = content.toUpperCase(Locale.ROOT);
            holder.name.setBackgroundResource(CharteUtils.getResourceId(mContext, com.zensavo.modchartev2.R.attr.gs_card_background));
        } else {
            if (position == 0) {
                holder.name.setBackgroundResource(CharteUtils.getResourceId(mContext, com.zensavo.modchartev2.R.attr.gs_card_background_top));
            } else if (position == mData.size() - 1) {
                holder.name.setBackgroundResource(CharteUtils.getResourceId(mContext, com.zensavo.modchartev2.R.attr.gs_card_background_bottom));
            } else {
                holder.name.setBackgroundResource(CharteUtils.getResourceId(mContext, com.zensavo.modchartev2.R.attr.gs_card_background_not_round));
            }
        }

        holder.name.setText(content);
        // Selected state is set on every bind, so a recycled view never keeps a stale highlight.
        holder.name.setSelected(item.isSelected);
        return view;
    }

    public void updateIsSelectedItems(UUID uniqueId) {
        // On phones a tap leaves every item's selection unchanged.
        if (CompatibilityUtil.isTablet(mContext)) {
            for(int i = 0; i < getCount(); i++) {
                final ViewHolderItem item = getItem(i);
                // The UUIDs are compared by reference, which matches only when the caller passes
                // back the very instance stored on the item, as the click listener in getView
                // does.
                item.isSelected = (item.uniqueId == uniqueId);
            }
            notifyDataSetChanged();
        }
    }

    public void highlightFirstElement() {
        // This throws IndexOutOfBoundsException when the list is empty.
        mData.get(0).isSelected = true;
        notifyDataSetChanged();
    }

    private class SettingViewHolder {

        TextView name;

        private SettingViewHolder (View view) {
            name = view.findViewById(R.id.tv_settings_list_view_item);
        }
    }

    /**
     * Holds one row's data. The adapter reads the package-private fields directly, and isSelected
     * changes after construction.
     */
    public static class ViewHolderItem {
    	String mContent;
        boolean isSelected;
        UUID uniqueId;
        View.OnClickListener mClickListener;

        public ViewHolderItem(String content, View.OnClickListener clickListener) {
            mContent = content;
            mClickListener = clickListener;
            // A random id per item keeps rows distinct even when two have the same text.
            uniqueId = UUID.randomUUID();
        }
    }

    public interface OnItemClick {
        void onItemClick(UUID uniqueId);
    }
}
