package com.zensavo.mod.content.ui.contents.adapter.bean;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavo.mod.content.R;
import com.zensavo.mod.content.data.model.ContentObject;
import com.zensavo.mod.content.ui.contents.adapter.OnMenuItemClickListener;
import com.zensavo.mod.content.util.CharteUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean class used by {@link ContentsAdapter} as an item containing the content's title.
 */
public class MenuItem extends StatelessSection {
    /**
     * Position of the last clicked item, -1 if none.
     */
    private int selectedElementPosition = -1;

    /**
     * The view represented by this item.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The view's title.
         */
        TextView tvTitle;
        /**
         * Item root view.
         */
        View rootView;
        /**
         * Separator between two items.
         */
        final View divider;

        /**
         * Constructor of the view holder.
         *
         * @param view The root view of the item.
         */
        ItemViewHolder(View view) {
            super(view);
            rootView = view;

            this.tvTitle = view.findViewById(R.id.tv_menu_item);
            this.divider = view.findViewById(R.id.v_divider);
        }
    }

    /**
     * Listener to notify when an {@link ItemViewHolder} is triggered.
     */
    private OnMenuItemClickListener mListener;
    /**
     * Menu contents to be displayed for this item.
     */
    private final List<ContentObject> mContentObjects;
    /**
     * Context of item.
     */
    private Context mContext;

    /**
     * Constructor of the class.
     *
     * @param context        The context used to inflate the view
     * @param contentObjects The list of contents to display.
     * @param listener       The click listener.
     */
    public MenuItem(Context context, List<ContentObject> contentObjects, OnMenuItemClickListener listener) {
        super(new SectionParameters.Builder(R.layout.content_menu_item)
                .build());
        // The list is copied so that later changes to the caller's list do not alter item counts
        // or positions in this section.
        mContentObjects = new ArrayList<>(contentObjects);
        this.mListener = listener;
        mContext = context;
    }

    @Override
    public int getContentItemsTotal() {
        return mContentObjects.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.tvTitle.setText(mContentObjects.get(position).getTitle());

        // The position is the one captured at bind time, and it is relative to this section. The
        // new selection is not redrawn here; the selected state only changes when items are bound
        // again.
        itemHolder.rootView.setOnClickListener(view -> {
            selectedElementPosition = position;
            mListener.onItemClicked(position, mContentObjects.get(position));
        });

        TypedValue value = new TypedValue();
        Resources.Theme currentTheme = mContext.getTheme();
        // Background depends on place in the list. With 3 items, position 0 uses
        // gs_card_background_top, 1 uses gs_card_background_not_round and 2 uses
        // gs_card_background_bottom. A single item uses gs_card_background.
        if (position == 0 && position == mContentObjects.size() - 1) {
            currentTheme.resolveAttribute(com.zensavo.modchartev2.R.attr.gs_card_background, value, true);
        } else if (position == 0) {
            currentTheme.resolveAttribute(com.zensavo.modchartev2.R.attr.gs_card_background_top, value, true);
        } else if (position == mContentObjects.size() - 1) {
            currentTheme.resolveAttribute(com.zensavo.modchartev2.R.attr.gs_card_background_bottom, value, true);
        } else {
            currentTheme.resolveAttribute(com.zensavo.modchartev2.R.attr.gs_card_background_not_round, value, true);
        }

        // resourceId comes from the resolved theme attribute, so the theme must define all four
        // background attributes for this lookup to find a drawable.
        Drawable drawable = ContextCompat.getDrawable(mContext, value.resourceId);
        itemHolder.rootView.setBackground(drawable);

        // The last item has no divider below it. Every other position sets the divider explicitly
        // because view holders are recycled.
        if (position == mContentObjects.size() - 1) {
            itemHolder.divider.setVisibility(View.GONE);
        } else {
            itemHolder.divider.setVisibility(View.VISIBLE);
            itemHolder.divider.setBackground(AppCompatResources.getDrawable(mContext,
                    CharteUtil.getResourceId(mContext, com.zensavo.modchartev2.R.attr.gs_list_item_divider)));
        }

        // This is set on every bind so that a recycled holder does not keep the selected state
        // from another position.
        itemHolder.tvTitle.setSelected(position == selectedElementPosition);
    }
}
