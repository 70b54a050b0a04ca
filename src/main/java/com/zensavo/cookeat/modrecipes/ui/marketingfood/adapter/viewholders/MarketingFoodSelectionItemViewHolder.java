/*
 * Binds one ingredient row: a background resolved from a theme attribute, the name, an optional
 * separator, and a check mark plus accent text color when the item is selected. The check icon is
 * tinted once in the constructor; bind sets every other changing property on each call, so a
 * recycled row keeps nothing from its previous item.
 */
package com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionAdapter;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.MarketingFoodSelectionItem;
import com.zensavo.modchartev2.CharteUtils;

/**
 * View Holder used to show MarketingFoodSelectionItem managed by Adapter.
 */

public class MarketingFoodSelectionItemViewHolder extends RecyclerView.ViewHolder {

    private TextView mTvIngredientName;
    private ConstraintLayout mClRoot;
    private View mSeparator;
    private ImageView mIvCheck;

    public MarketingFoodSelectionItemViewHolder(View itemView) {
        super(itemView);
        mTvIngredientName = itemView.findViewById(R.id.tv_ingredient_name);
        mClRoot = itemView.findViewById(R.id.cl_root);
        mSeparator = itemView.findViewById(R.id.v_separator);
        mIvCheck = itemView.findViewById(R.id.iv_ingredient_selected);
        // The tint does not depend on the item, so it is applied once per holder rather than on
        // each bind.
        mIvCheck.setBackground(CharteUtils.getTintedDrawable(itemView.getContext(), R.drawable.ic_check_black_36dp, com.zensavo.modchartev2.R.attr.gs_accent_color_main));
    }

    /**
     * backgroundId is a theme attribute, not a drawable; CharteUtils.getResourceId turns it into a
     * resource against the item view's context before use.
     */
    public void bind(final MarketingFoodSelectionItem selectionItem, int backgroundId, boolean displaySeparator, final MarketingFoodSelectionAdapter.OnItemClickListener onItemClickListener) {

        mClRoot.setBackgroundResource(CharteUtils.getResourceId(itemView.getContext(), backgroundId));
        mTvIngredientName.setText(selectionItem.getName());
        if (displaySeparator) {
            mSeparator.setVisibility(View.VISIBLE);
        } else {
            mSeparator.setVisibility(View.GONE);
        }

        // Both branches set text color and check visibility, since a reused holder may still show
        // the previous item's selection.
        if (selectionItem.isSelected()){
            mTvIngredientName.setTextColor(CharteUtils.getColor(itemView.getContext(), com.zensavo.modchartev2.R.attr.gs_accent_color_main));
            mIvCheck.setVisibility(View.VISIBLE);
        } else {
            mTvIngredientName.setTextColor(CharteUtils.getColor(itemView.getContext(), com.zensavo.modchartev2.R.attr.gs_content_color_main));
            mIvCheck.setVisibility(View.GONE);
        }

        // The lambda captures this bind's item and replaces any earlier listener, so a recycled
        // row reports its current item; with a null listener a tap does nothing.
        itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(selectionItem);
            }
        });
    }
}
