/*
 * Lays out a fridge summary as one header row, one row per ingredient and one footer row, so
 * adapter position p maps to ingredient index p - 1. The header is bound with the ingredient
 * count, each ingredient row gets a card background from its place in the list and sends delete
 * taps to an RxJava Observer, and the footer receives the add-button listener. The illustration
 * use case supplies the header's empty-page image and each item's delete icon when a holder is
 * created. setIngredients replaces the list and scrolls to the top, so it relies on
 * onAttachedToRecyclerView having stored the RecyclerView; updateDeletedIngredient removes by id
 * and rebinds every row.
 */
package com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensavo.cookeat.R;
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders.MyFridgeSummaryFooterViewHolder;
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders.MyFridgeSummaryHeaderViewHolder;
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders.MyFridgeSummaryItemViewHolder;
import com.zensavo.cookeat.modrecipes.ui.myfridge.usecase.GetMyFridgeIllustrationUseCase;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class MyFridgeSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_FOOTER = 1;
    private final int TYPE_ITEM = 2;

    private List<MyFridgeSummaryItem> mIngredients = new ArrayList<>();
    private OnButtonAddListener mOnButtonAddListener;
    private Observer<MyFridgeSummaryItem> mOnItemDeleteClicksObserver;
    private GetMyFridgeIllustrationUseCase mGetMyFridgeIllustrationUseCase;

    /**
     * Set only in onAttachedToRecyclerView, so it is null until the adapter is attached.
     */
    private RecyclerView mRecyclerView;

    public MyFridgeSummaryAdapter(OnButtonAddListener buttonAddListener, Observer<MyFridgeSummaryItem> onDeleteItemClicksObserver, GetMyFridgeIllustrationUseCase getMyFridgeIllustrationUseCase) {
        mOnButtonAddListener = buttonAddListener;
        mOnItemDeleteClicksObserver = onDeleteItemClicksObserver;
        mGetMyFridgeIllustrationUseCase = getMyFridgeIllustrationUseCase;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The illustrations are set at creation, not at bind, so each holder gets its image once
        // and keeps it while being reused.
        switch (viewType) {
            case TYPE_HEADER:
                View headerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfridge_summary_header, parent, false);
                ImageView emptyImageView = headerView.findViewById(R.id.iv_empty);
                emptyImageView.setImageResource(mGetMyFridgeIllustrationUseCase.invoke().getMyFridgeEmptyPageResId());
                return new MyFridgeSummaryHeaderViewHolder(headerView);
            case TYPE_FOOTER:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfridge_summary_footer, parent, false);
                return new MyFridgeSummaryFooterViewHolder(footerView);
            case TYPE_ITEM:
            default:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myfridge_summary_item, parent, false);
                ImageView deleteImageView = itemView.findViewById(R.id.iv_ingredient_delete);
                deleteImageView.setImageResource(mGetMyFridgeIllustrationUseCase.invoke().getDeleteResId());
                return new MyFridgeSummaryItemViewHolder(itemView);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the type
        // getItemViewType gave for this position.
        if (holder instanceof MyFridgeSummaryHeaderViewHolder) {
            ((MyFridgeSummaryHeaderViewHolder) holder).bind(getIngredientsCount());
        } else if (holder instanceof MyFridgeSummaryFooterViewHolder) {
            ((MyFridgeSummaryFooterViewHolder) holder).bind(mOnButtonAddListener);
        } else if(holder instanceof MyFridgeSummaryItemViewHolder) {
            MyFridgeSummaryItemViewHolder myFridgeSummaryItemViewHolder = (MyFridgeSummaryItemViewHolder) holder;
            // Shifts past the header: adapter position 1 is ingredient index 0.
            int ingredientPosition = position - 1;
            MyFridgeSummaryItem ingredient = getIngredientsCount() > 0 ? mIngredients.get(ingredientPosition) : null;

            // With three ingredients, adapter positions 1, 2 and 3 become indexes 0 (top,
            // separator), 1 (square, separator) and 2 (bottom, none). A single ingredient gets the
            // full card without a separator; that check comes first because index 0 would
            // otherwise match the top case.
            if (getIngredientsCount() == 1) {
                myFridgeSummaryItemViewHolder.bind(ingredient, com.zensavo.modchartev2.R.attr.gs_card_background, false, mOnItemDeleteClicksObserver);
            } else if (ingredientPosition == 0) {
                myFridgeSummaryItemViewHolder.bind(ingredient, com.zensavo.modchartev2.R.attr.gs_card_background_top, true, mOnItemDeleteClicksObserver);
            } else if (ingredientPosition == getIngredientsCount() - 1) {
                myFridgeSummaryItemViewHolder.bind(ingredient, com.zensavo.modchartev2.R.attr.gs_card_background_bottom, false, mOnItemDeleteClicksObserver);
            } else {
                myFridgeSummaryItemViewHolder.bind(ingredient, com.zensavo.modchartev2.R.attr.gs_card_background_not_round, true, mOnItemDeleteClicksObserver);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With two ingredients, position 0 is the header, 1 and 2 are items and 3 is the footer;
        // with none, position 1 is already the footer.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getIngredientsCount() + 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Header + Footer + Ingredients
        return 2 + getIngredientsCount();
    }

    public int getIngredientsCount() {
        return mIngredients.size();
    }

    /**
     * Reads mRecyclerView without a check, so it must only be called after the adapter is
     * attached.
     */
    public void setIngredients(List<MyFridgeSummaryItem> ingredients) {
        mIngredients.clear();
        mIngredients.addAll(ingredients);
        mRecyclerView.scrollToPosition(0);
        notifyDataSetChanged();
    }

    /**
     * A full refresh rather than a single removal also rebinds the header's count and the
     * neighbours whose first or last background changes; when the id is not found the list is
     * unchanged but still redrawn.
     */
    public void updateDeletedIngredient(MyFridgeSummaryItem deletedIngredient) {
        int deletedIngredientPosition = getItemPosition(deletedIngredient);
        if (deletedIngredientPosition >= 0) {
            mIngredients.remove(deletedIngredientPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * Compares ids ignoring case and returns an index into mIngredients, which is one less than
     * the adapter position, or -1 when absent.
     */
    private int getItemPosition(MyFridgeSummaryItem item) {
        for (int i = 0; i < mIngredients.size(); i++) {
            if (mIngredients.get(i).getId().equalsIgnoreCase(item.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Supplied at construction and handed to the footer holder on every bind.
     */
    public interface OnButtonAddListener {
        void onButtonAddListener();
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClickListener(MyFridgeSummaryItem myFridgeSummaryItem);
    }
}
