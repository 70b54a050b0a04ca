/*
 * Holds one row of the recipe history list, either a recipe entry or the empty-history
 * placeholder. Each of the two constructors keeps exactly one layout binding, and create picks the
 * constructor from the view type. Each bind overload works only on the binding it needs, so
 * calling the wrong one on a holder does nothing. Recipe binding fills the text, the click
 * handler, the thumbnail, the domain icon, the accessibility text and the icons from the shared
 * illustration.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemSearchFocusEmptyHistoryBinding
import com.zensavo.cookeat.databinding.ItemSearchFocusRecipeHistoryBinding
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.model.SearchFocusRecipeHistoryAdapterItem
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

class SearchFocusRecipeHistoryViewHolder : RecyclerView.ViewHolder {

    /**
     * These values must match what the adapter's getItemViewType returns, because create tests
     * only for RECIPE and treats any other value as the empty layout.
     */
    enum class Type(val value: Int) { EMPTY(value = 0), RECIPE(value = 1) }

    /**
     * Exactly one of the two bindings is non-null, set by whichever constructor ran, and that
     * tells the holder which kind it is.
     */
    private var recipeBinding: ItemSearchFocusRecipeHistoryBinding? = null
    private var emptyBinding: ItemSearchFocusEmptyHistoryBinding? = null
    private val searchRecipesIllustration: SearchRecipesIllustration

    constructor(
        viewBinding: ItemSearchFocusRecipeHistoryBinding,
        searchRecipesIllustration: SearchRecipesIllustration
    ) : super(viewBinding.root) {
        this.recipeBinding = viewBinding
        this.searchRecipesIllustration = searchRecipesIllustration
    }

    constructor(
        viewBinding: ItemSearchFocusEmptyHistoryBinding,
        searchRecipesIllustration: SearchRecipesIllustration
    ) : super(viewBinding.root) {
        this.emptyBinding = viewBinding
        this.searchRecipesIllustration = searchRecipesIllustration
    }

    /**
     * Sets only the placeholder message; on a recipe holder emptyBinding is null and nothing
     * happens.
     */
    fun bind(text: String) {
        emptyBinding?.let {
            emptyBinding!!.tvTitle.text = text
        }
    }

    /**
     * Does nothing on a placeholder holder, because recipeBinding is null there.
     */
    fun bind(
        item: SearchFocusRecipeHistoryAdapterItem,
        onItemClicked: (SearchFocusRecipeHistoryAdapterItem) -> Unit
    ) {
        val context = this.itemView.context
        recipeBinding?.let {
            recipeBinding!!.tvTitle.text = item.title
            recipeBinding!!.tvTitle.contentDescription = context.getString(
                R.string.common_list_lock_label_accessibility
            )
            recipeBinding!!.tvStar.text = item.rating
            recipeBinding!!.tvDuration.text = RecipesUtils.formatDuration(context, item.duration)

            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows and not an earlier one.
            recipeBinding!!.root.setOnClickListenerWithThrottle {
                onItemClicked(item)
            }

            // Tablets load the FULL resolution of the thumbnail and other devices load HALF.
            val resolutionType =
                if (context.isTablet()) Resolution.ResolutionType.FULL else Resolution.ResolutionType.HALF
            GSImageLoaderManager.instance.loadImage(
                recipeBinding!!.ivSearchFocusRecipeHistoryThumbnail,
                item.imageUrl,
                resolutionType
            )

            // A null domainImage falls back to the unknown-domain drawable, so the icon view is
            // never left with a null id.
            val domainDrawableId =
                if (item.domainImage == null) R.drawable.ic_unknown_domain else item.domainImage

            recipeBinding!!.ivSearchFocusRecipeHistoryDevice.setImageDrawable(
                ContextCompat.getDrawable(recipeBinding!!.ivSearchFocusRecipeHistoryDevice.context, domainDrawableId)
            )

            // isDigitsOnly is true for an empty string, which would not parse as a float
            val accessibilityHint =
                if (item.rating.isNotEmpty() && TextUtils.isDigitsOnly(item.rating))
                    // The rating is read as a value out of 5. For example, "4" gives 4.0f, while
                    // "4.5" fails the digits check and gives an empty hint.
                    RecipesHelper.getRatingForAccessibility(context, item.rating.toFloat(), 5)
                else ""

            // With an empty hint, the description is the title followed by one space.
            recipeBinding!!.root.contentDescription = item.title + " " + accessibilityHint

            // The star and duration icons come from the illustration passed to every holder, so
            // all rows use the same icon set.
            recipeBinding!!.ivSearchFocusRecipeHistoryStar.setImageResource(searchRecipesIllustration.ratingResId)
            recipeBinding!!.ivSearchFocusRecipeHistoryDuration.setImageResource(searchRecipesIllustration.durationResId)
        }
    }

    companion object {
        /**
         * attachToParent is false because RecyclerView attaches the inflated row itself. A RECIPE
         * viewType gives the recipe layout, and every other value gives the empty layout.
         */
        fun create(
            parent: ViewGroup,
            viewType: Int,
            searchRecipesIllustration: SearchRecipesIllustration
        ): SearchFocusRecipeHistoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == Type.RECIPE.value) {
                SearchFocusRecipeHistoryViewHolder(
                    ItemSearchFocusRecipeHistoryBinding.inflate(inflater, parent, false),
                    searchRecipesIllustration
                )
            } else {
                SearchFocusRecipeHistoryViewHolder(
                    ItemSearchFocusEmptyHistoryBinding.inflate(inflater, parent, false),
                    searchRecipesIllustration
                )
            }
        }
    }
}
