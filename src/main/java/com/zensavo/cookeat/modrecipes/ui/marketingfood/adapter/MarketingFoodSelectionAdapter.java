/*
 * Feeds a RecyclerView a flat list that mixes header rows and ingredient rows, together with a map
 * from header name to the first and last list positions of that header's ingredients.
 * getItemViewType picks the row type from each item's isHeader flag, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder uses the map to give each ingredient row a top,
 * bottom, fully rounded or square background so a section draws as one card. setItems replaces the
 * list and the map together, and clearView empties both; the positions stored in the map must
 * match indexes in the list. Taps go to the listener given at construction, and
 * updateIngredientSelected swaps in a changed item matched by name.
 */
package com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.viewholders.MarketingFoodSelectionHeaderViewHolder;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter.viewholders.MarketingFoodSelectionItemViewHolder;
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.MarketingFoodItemAndHeaderPosition;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for selection of list of ingredients, grouped under headers.
 */

public class MarketingFoodSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

    /**
     * Receives the bound item when an ingredient row is tapped; this adapter wires it only to
     * ingredient rows.
     */
    public interface OnItemClickListener {
        void onItemClickListener(MarketingFoodSelectionItem item);
    }

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int HEADER_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    /**
     * Headers and ingredients in display order; adapter position equals list index.
     */
    private List<MarketingFoodSelectionItem> mItems = new ArrayList<>();
    // First and last item positions of each section. The key is the header name.
    private Map<String, MarketingFoodItemAndHeaderPosition> mItemsHeadersIndexPositions = new HashMap<>();

    private OnItemClickListener mOnItemClickListener;

    /**
     * The listener may be null; the item view holder checks before calling it.
     */
    public MarketingFoodSelectionAdapter(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any value other than HEADER_VIEW falls through to the ingredient layout.
        switch (viewType) {
            case HEADER_VIEW:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfridge_ingredient_selection_header, parent, false);
                return new MarketingFoodSelectionHeaderViewHolder(headerView);
            case CONTENT_VIEW:
            default:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfridge_ingredient_selection_item, parent, false);
                return new MarketingFoodSelectionItemViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketingFoodSelectionItem myFridgeSelectionItem = mItems.get(position);

        // A null entry leaves the holder showing whatever it was last bound to.
        if (myFridgeSelectionItem == null) {
            return;
        }

        if (holder instanceof MarketingFoodSelectionHeaderViewHolder) {
            MarketingFoodSelectionHeaderViewHolder headerViewHolder = (MarketingFoodSelectionHeaderViewHolder) holder;
            headerViewHolder.bind(myFridgeSelectionItem.getHeaderName());
        }
        else if (holder instanceof MarketingFoodSelectionItemViewHolder) {
            MarketingFoodSelectionItemViewHolder itemViewHolder = (MarketingFoodSelectionItemViewHolder) holder;
            // The map must hold an entry for every item's header name, or sectionPositions is null here.
            MarketingFoodItemAndHeaderPosition sectionPositions = mItemsHeadersIndexPositions.get(myFridgeSelectionItem.getHeaderName());
            // For a section whose items sit at positions 3 to 5, position 3 gets the top
            // background with a separator, 4 the square one with a separator, 5 the bottom one
            // without. A one-item section at 7 to 7 gets the full card and no separator; that
            // check must come first because position 7 equals both first and last.
            if (sectionPositions.getFirstItemPosition() == position && sectionPositions.getLastItemPosition() == position) {
                itemViewHolder.bind(myFridgeSelectionItem, com.zensavo.modchartev2.R.attr.gs_card_background, false, mOnItemClickListener);
            } else if (sectionPositions.getFirstItemPosition() == position) {
                itemViewHolder.bind(myFridgeSelectionItem, com.zensavo.modchartev2.R.attr.gs_card_background_top, true, mOnItemClickListener);
            } else if (sectionPositions.getLastItemPosition() == position) {
                itemViewHolder.bind(myFridgeSelectionItem, com.zensavo.modchartev2.R.attr.gs_card_background_bottom, false, mOnItemClickListener);
            } else {
                itemViewHolder.bind(myFridgeSelectionItem, com.zensavo.modchartev2.R.attr.gs_card_background_not_round, true, mOnItemClickListener);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the item's isHeader flag decides the type; the map is not consulted.
        if (mItems.get(position).isHeader()) {
            return HEADER_VIEW;
        } else {
            return CONTENT_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Compares names ignoring case and returns the first match or -1; header rows in the list are
     * searched too, and of "Tomato" and "tomato" the earlier one wins.
     */
    private int getItemPosition(MarketingFoodSelectionItem item) {
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getName().equalsIgnoreCase(item.getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The elements are copied into the adapter's own containers, so later changes to the caller's
     * list or map do not show until the next setItems.
     */
    public void setItems(List<MarketingFoodSelectionItem> items, Map<String, MarketingFoodItemAndHeaderPosition> itemsWithIndexes) {
        mItems.clear();
        mItems.addAll(items);
        mItemsHeadersIndexPositions.clear();
        mItemsHeadersIndexPositions.putAll(itemsWithIndexes);
        notifyDataSetChanged();
    }

    public void clearView() {
        mItems.clear();
        mItemsHeadersIndexPositions.clear();
        notifyDataSetChanged();
    }

    // Fast Scroll Section for each item
    @Override
    public String getSectionName(int position) {
        // Header rows also return their header name, so the fast-scroll bubble shows the current
        // section whichever row is under it.
        return mItems.get(position).getHeaderName();
    }

    /**
     * The new item replaces the old one at the same index while the section map stays unchanged,
     * so it must keep its header; if no name matches, the data is left as is and every row is
     * rebound.
     */
    public void updateIngredientSelected(MarketingFoodSelectionItem item) {
        int updatedIngredientPosition = getItemPosition(item);
        if(updatedIngredientPosition >= 0) {
            mItems.set(updatedIngredientPosition, item);
            notifyItemChanged(updatedIngredientPosition);
        } else {
            notifyDataSetChanged();
        }
    }
}
