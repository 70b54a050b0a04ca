/*
 * Shows a mixed list of search results in a RecyclerView: recipe tiles, a count and search-context
 * header, create-recipe and disliked-food prompts in subscribed and freemium forms, and a
 * spellcheck suggestion. getItemViewType turns each model's runtime class into an integer view
 * type. onCreateViewHolder inflates the layout and builds the holder for that type, and
 * onBindViewHolder fills the holder and sends clicks to clickListener along with the bound model.
 * ListAdapter uses AbsAdapterModelDiffCallback to work out list changes. freemiumTileHeight is
 * state shared across holder creations: it is set from a measured recipe tile and handed to
 * freemium create-recipe holders.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.dislikedfood.recipes.DislikedFoodRecipesGridViewHolder
import com.zensavo.cookeat.dislikedfood.recipes.DislikedFoodRecipesNotSubscribedViewHolder
import com.zensavo.cookeat.inspiration.block.recipe.adapter.lookForRecipeTileHeight
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipesCountAndSearchContextAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeFoodCookingAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.SpellcheckRecipesAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.CreateRecipeViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.FreemiumCreateRecipeViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipeFoodCookingViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipesCountAndSearchContextViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipesViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.SpellcheckRecipesViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.ClickListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import timber.log.Timber

/**
 * View type ids returned by getItemViewType. RecyclerView keeps a separate recycling pool for each
 * type, so the tooltip tile (9) never reuses a plain tile holder (1), even though both inflate the
 * same layout.
 */
private const val RECIPE_TYPE = 1
private const val RECIPE_FOOD_COOKING_TYPE = 2
private const val RECIPE_COUNT_TYPE = 3
private const val CREATE_UGC_TYPE = 4
private const val CREATE_UGC_FREEMIUM_TYPE = 5
private const val DISLIKED_FOOD_TYPE = 6
private const val DISLIKED_FOOD_NOT_SUBSCRIBED_TYPE = 7
private const val SPELLCHECK_TYPE = 8
private const val RECIPE_TOOLTIP_TYPE = 9

/**
 * Each item's model decides its view type and binding, so adding a new model class means extending
 * getItemViewType and, when it needs its own holder, onCreateViewHolder and possibly
 * onBindViewHolder.
 */
class SearchRecipeListAdapter(
    private val clickListener: ClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>,
    private val loadRecipeTileAddIconTooltipAnchor: (View) -> Unit
) : ListAdapter<AbsAdapterModel, RecyclerView.ViewHolder>(AbsAdapterModelDiffCallback) {

    /**
     * Stays null until the lookForRecipeTileHeight callback reports a height. A
     * FreemiumCreateRecipeViewHolder gets the value current at its creation, so one created before
     * any report receives null.
     */
    private var freemiumTileHeight: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        (parent as RecyclerView).apply {
            // Called on every holder creation with the cached height, a filter that accepts only
            // RecipesViewHolder, and a callback that stores whatever height it reports.
            lookForRecipeTileHeight(
                freemiumTileHeight,
                { viewHolder -> viewHolder is RecipesViewHolder },
                { height ->
                    freemiumTileHeight = height
                }
            )
        }

        val inflater = LayoutInflater.from(parent.context)
        // An unknown type, including the -1 that getItemViewType returns for unmapped models,
        // falls to the else branch and gets a food-cooking holder.
        return when (viewType) {
            RECIPE_TYPE -> {
                val view =
                    inflater.inflate(R.layout.view_search_recipe_tile, parent, false)
                RecipesViewHolder(view)
            }
            RECIPE_FOOD_COOKING_TYPE -> {
                val view =
                    inflater.inflate(R.layout.item_recipes_food_cooking, parent, false)
                RecipeFoodCookingViewHolder(view)
            }
            RECIPE_COUNT_TYPE -> {
                val view =
                    inflater.inflate(R.layout.view_search_recipes_header, parent, false)
                RecipesCountAndSearchContextViewHolder(view)
            }
            CREATE_UGC_TYPE -> {
                val view =
                    inflater.inflate(R.layout.item_recipes_create_ugc_recipe, parent, false)
                CreateRecipeViewHolder(view)
            }
            CREATE_UGC_FREEMIUM_TYPE -> {
                val view =
                    inflater.inflate(R.layout.item_search_freemium_create_ugc_recipe, parent, false)
                FreemiumCreateRecipeViewHolder(view, freemiumTileHeight)
            }
            DISLIKED_FOOD_TYPE -> {
                val view =
                    inflater.inflate(R.layout.view_recipes_grid_disliked_food, parent, false)
                DislikedFoodRecipesGridViewHolder(view)
            }
            DISLIKED_FOOD_NOT_SUBSCRIBED_TYPE -> {
                val view =
                    inflater.inflate(R.layout.view_recipes_grid_not_subscribed_disliked_food, parent, false)
                DislikedFoodRecipesNotSubscribedViewHolder(view)
            }
            SPELLCHECK_TYPE -> {
                val view =
                    inflater.inflate(R.layout.view_recipes_grid_spellcheck, parent, false)
                SpellcheckRecipesViewHolder(view)
            }
            // Same tile layout as RECIPE_TYPE, but the holder also gets a callback that passes the
            // tile's add-icon view to loadRecipeTileAddIconTooltipAnchor.
            RECIPE_TOOLTIP_TYPE -> {
                val view =
                    inflater.inflate(R.layout.view_search_recipe_tile, parent, false)
                RecipesViewHolder(view) { addIconView ->
                    loadRecipeTileAddIconTooltipAnchor(addIconView)
                }
            }
            else -> {
                val view =
                    inflater.inflate(R.layout.item_recipes_food_cooking, parent, false)
                RecipeFoodCookingViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each click lambda below captures this model, so a click reports the item that was bound
        // at that moment.
        val absAdapterModel = getItem(position)

        // Dispatch goes by holder class rather than model class. The first four branches cover
        // holders whose bind takes their own click callbacks. Every other holder falls to else.
        when (holder) {
            is FreemiumCreateRecipeViewHolder -> holder.bind {
                clickListener.onAdapterItemClick(
                    absAdapterModel
                )
            }
            is DislikedFoodRecipesNotSubscribedViewHolder -> holder.bind {
                clickListener.onAdapterItemClick(
                    absAdapterModel
                )
            }
            is DislikedFoodRecipesGridViewHolder -> holder.bind(
                object : DislikedFoodRecipesGridViewHolder.OnClickListener {
                    override fun onClick() {
                        clickListener.onAdapterItemClick(
                            absAdapterModel
                        )
                    }

                    override fun onClose() {
                        clickListener.closeDislikedFoodClicked()
                    }
                }
            )
            is SpellcheckRecipesViewHolder -> {
                // The cast holds because SpellcheckRecipesViewHolder is only created for
                // SPELLCHECK_TYPE, which getItemViewType gives only to
                // SpellcheckRecipesAdapterModel. After the cast, Kotlin smart-casts the model for
                // the fields read next.
                absAdapterModel as SpellcheckRecipesAdapterModel
                holder.bind(absAdapterModel.spellcheck, absAdapterModel.currentQuery, absAdapterModel.isAutomaticallySearched) {
                    clickListener.onAdapterItemClick(absAdapterModel)
                }
            }
            else -> {
                // Recipe models are bound explicitly with selection state, the bottom-sheet
                // listener and the features to hide. If the holder is not a RecipesViewHolder, the
                // safe cast skips binding, but the click listener is still set.
                if (absAdapterModel is RecipeAdapterModelV2) {
                    (holder as? RecipesViewHolder)?.bind(
                        absAdapterModel.recipe,
                        absAdapterModel.isSelectable,
                        absAdapterModel.isSelected,
                        showBottomSheetListener,
                        recipeTileFeaturesToHide
                    )
                } else {
                    // Every other model fills its holder through its own configureViewHolder.
                    absAdapterModel.configureViewHolder(holder)
                }
                // The whole item view is clickable here. The throttled setter is used so that
                // rapid repeated taps are not all passed straight to onAdapterItemClick.
                holder.itemView.setOnClickListenerWithThrottle {
                    clickListener.onAdapterItemClick(absAdapterModel)
                }
            }
        }
        // Full span is only supported by StaggeredGridLayoutManager layout params
        try {
            // With any other layout manager the cast throws ClassCastException. It is caught and
            // logged, so binding still completes without full span. Span is only ever set to true
            // here.
            if (absAdapterModel.isFullSpan) {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
            }
        } catch (e: ClassCastException) {
            Timber.e(e, "Can't set fullSpan")
        }
    }

    /**
     * For example, a RecipeAdapterModelV2 with showTooltip true maps to 9 and without it maps to
     * 1. Any model class not listed maps to -1.
     */
    override fun getItemViewType(position: Int) =
        when (val item = getItem(position)) {
            is RecipeAdapterModelV2 -> if (item.showTooltip) RECIPE_TOOLTIP_TYPE else RECIPE_TYPE
            is RecipeFoodCookingAdapterModelV2 -> RECIPE_FOOD_COOKING_TYPE
            is RecipesCountAndSearchContextAdapterModel -> RECIPE_COUNT_TYPE
            is DeclareDislikedFoodAdapterModelV2 -> DISLIKED_FOOD_TYPE
            is DeclareDislikedFoodFreemiumAdapterModelV2 -> DISLIKED_FOOD_NOT_SUBSCRIBED_TYPE
            is CreateRecipeAdapterModelV2 -> CREATE_UGC_TYPE
            is CreateRecipeFreemiumAdapterModelV2 -> CREATE_UGC_FREEMIUM_TYPE
            is SpellcheckRecipesAdapterModel -> SPELLCHECK_TYPE
            else -> -1
        }
}
