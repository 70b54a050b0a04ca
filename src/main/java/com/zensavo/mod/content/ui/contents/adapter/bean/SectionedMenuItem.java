package com.zensavo.mod.content.ui.contents.adapter.bean;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavo.mod.content.R;
import com.zensavo.mod.content.data.model.ContentObject;
import com.zensavo.mod.content.ui.contents.adapter.OnMenuItemClickListener;
import com.zensavo.mod.content.util.CharteUtil;
import com.zensavo.mod.content.util.NumberUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Bean class used by {@link ContentsAdapter} as a sectioned item containing a title (the section name)
 * and the list of {@link ContentObject}, with their title displayed.
 */
public class SectionedMenuItem extends StatelessSection {

    /**
     * Holds the views of the section header, created by {@link SectionedMenuItem#getHeaderViewHolder(View)}.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The section title.
         */
        TextView tvHeader;

        /**
         * Constructor.
         *
         * @param view The root view of the header.
         */
        HeaderViewHolder(View view) {
            super(view);

            this.tvHeader = view.findViewById(R.id.tv_menu_header);
        }
    }

    /**
     * The view represented by this item.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * The view's title.
         */
        final TextView tvTitle;
        final View divider;
        final RelativeLayout relativeLayout;
        View rootView;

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
            this.relativeLayout = view.findViewById(R.id.rl_menu_item);
        }
    }

    /**
     * The Section header title.
     */
    private final String mTitle;
    /**
     * List of {@link ContentObject} represented by this section.
     */
    private final List<ContentObject> mContentObjects;
    /**
     * Context of item.
     */
    private Context mContext;

    /**
     * Constructor of the class.
     *
     * @param title          The title of the section.
     * @param contentObjects The list of contents to display.
     * @param listener       The click listener.
     */
    public SectionedMenuItem(Context context, final String title, List<ContentObject> contentObjects, OnMenuItemClickListener listener) {
        // Unlike MenuItem, this section has a header layout showing mTitle above its items.
        super(new SectionParameters.Builder(R.layout.content_menu_item)
                .headerResourceId(R.layout.content_menu_section_item)
                .build());
        mContext = context;
        mTitle = title;
        // The list is copied so that later changes to the caller's list do not alter item counts
        // or positions in this section.
        mContentObjects = new ArrayList<>(contentObjects);
        this.mListener = listener;
    }

    /**
     * Listener to notify when an {@link ItemViewHolder} is triggered.
     */
    private OnMenuItemClickListener mListener;

    @Override
    public int getContentItemsTotal() {
        return mContentObjects.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvHeader.setText(mTitle);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tvTitle.setText(mContentObjects.get(position).getTitle());
        // No selection is tracked here, unlike MenuItem. The click only forwards the
        // section-relative position and its content.
        itemHolder.rootView.setOnClickListener(view -> mListener.onItemClicked(position, mContentObjects.get(position)));

        TypedValue value = new TypedValue();
        Resources.Theme currentTheme = mContext.getTheme();
        // Background depends on place in the section. With 3 items, position 0 uses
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
        // background attributes.
        Drawable drawable = ContextCompat.getDrawable(mContext, value.resourceId);
        itemHolder.rootView.setBackground(drawable);

        if (position == mContentObjects.size() - 1) {
            // Bottom margin after the last item of the section.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemHolder.relativeLayout.getLayoutParams();
            // Adds a 20 dp gap, converted to pixels, below the last item to separate it from the
            // next section.
            layoutParams.setMargins(0, 0, 0, NumberUtil.convertDpToPixel(20, mContext));
            itemHolder.relativeLayout.setLayoutParams(layoutParams);

            // Divider.
            itemHolder.divider.setVisibility(View.GONE);
        } else {
            // Every non-last position sets the margin and divider explicitly because view holders are
            // recycled across positions.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemHolder.relativeLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            itemHolder.relativeLayout.setLayoutParams(layoutParams);

            itemHolder.divider.setVisibility(View.VISIBLE);
            itemHolder.divider.setBackground(AppCompatResources.getDrawable(mContext,
                    CharteUtil.getResourceId(mContext, com.zensavo.modchartev2.R.attr.gs_list_item_divider)));
        }
    }
}
