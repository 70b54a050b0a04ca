/*
 * Renders a list of recommendation items as tiles, choosing a layout and a view holder for each
 * item subtype. setItems stores the items, the tile width and the click listeners, then refreshes
 * the whole list. getItemViewType maps each item to a type code, onCreateViewHolder inflates and
 * sizes the matching layout, and onBindViewHolder passes the item and the listeners to that
 * holder. setItems must run before any row is bound, because binding reads the listeners it sets.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationRedirectionToDetailClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.modcore.extension.isTablet
import timber.log.Timber

/**
 * View type codes returned by getItemViewType and switched on when creating and binding rows; any
 * code onCreateViewHolder does not match gets the opt-in info layout.
 */
private const val TYPE_GALLERY_RECIPE = 0

private const val TYPE_SUGGESTION_RECIPE = 1

private const val TYPE_OPTIN = 2

private const val TYPE_ACTION = 3

private const val TYPE_RECO_DETAIL = 4

private const val TYPE_DEFAULT = -1

private const val TYPE_RECO_SUBSCRIBE = 5

class RecommendationBlockItemsAdapter(
    private val showApplianceLogo: Boolean,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<RecommendationItem> = emptyList()
    /**
     * Width given to most inflated tiles; it stays -1 until setItems supplies a value.
     */
    private var tileSize: Int = -1
    /**
     * Only setItems assigns this, so binding a recipe, action or subscribe tile before setItems
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendationItemClickedListener: RecommendationItemClickedListener
    /**
     * May be null: detail tiles are then still created but left unbound, and a warning is logged.
     */
    private var toDetailListener: RecommendationRedirectionToDetailClickListener? = null
    lateinit var mShowBottomSheetListener: ShowBottomSheetListener

    fun setItems(
        items: List<RecommendationItem>,
        tileWidth: Int,
        recommendationItemClickedListener: RecommendationItemClickedListener,
        toDetailListener: RecommendationRedirectionToDetailClickListener?,
        showBottomSheetListener: ShowBottomSheetListener
    ) {
        this.items = items
        this.recommendationItemClickedListener = recommendationItemClickedListener
        this.toDetailListener = toDetailListener
        this.mShowBottomSheetListener = showBottomSheetListener
        this.tileSize = tileWidth
        // Every row is rebound because the items, width and listeners may all change together, but
        // the width is applied in onCreateViewHolder, so it only reaches tiles created after this
        // call.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ACTION -> LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_recommendation_action, viewGroup, false).also {
                it.setWidth(tileSize)
            }.run {
                ActionItemViewHolder(this)
            }
            TYPE_GALLERY_RECIPE -> LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_recommendation_block, viewGroup, false).also {
                it.setWidth(tileSize)
            }.run {
                RecommendationBlockItemsViewHolder(this, showApplianceLogo)
            }
            TYPE_SUGGESTION_RECIPE -> LayoutInflater.from(viewGroup.context).inflate(R.layout.item_inspiration_recipe, viewGroup, false).also {
                it.setWidth(tileSize)
            }.run {
                // The solo image ratio is chosen only if the list holds exactly one item when this
                // holder is created; a holder created for a longer list keeps the default ratio
                // even when it is reused later.
                RecommendationBlockItemsViewHolder(this, showApplianceLogo, if (itemCount == 1) R.string.recipe_list_tile_solo_image_ratio else -1)
            }
            TYPE_RECO_SUBSCRIBE -> LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_recommendation_compose_view, viewGroup, false).also {
                // Subscribe tiles take tileSize only on tablets; on other devices they keep the
                // width set in their layout.
                if (it.context.isTablet) {
                    it.setWidth(tileSize)
                }
            }.run {
                RecommendationSubscribeViewHolder(this, showApplianceLogo)
            }
            // Detail tiles keep their layout width and ignore tileSize.
            TYPE_RECO_DETAIL -> LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_recommendation_to_detail, viewGroup, false).run {
                RecommendationToDetailViewHolder(this)
            }
            else -> {
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_list_recommendation_info, viewGroup, false).also {
                    it.setWidth(tileSize)
                }.run {
                    RecommendationLastOptInViewHolder(this)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so every RecommendationItem subtype must be listed; mixed
        // and plain gallery recipes share one layout and holder.
        return when (items[position]) {
            is RecommendationItem.RecipeItem.SuggestionRecipeItem -> TYPE_SUGGESTION_RECIPE
            is RecommendationItem.RecipeItem.MixedGalleryRecipeItem -> TYPE_GALLERY_RECIPE
            is RecommendationItem.RecipeItem.GalleryRecipeItem -> TYPE_GALLERY_RECIPE
            is RecommendationItem.GalleryInfoItem -> TYPE_OPTIN
            is RecommendationItem.ActionItem -> TYPE_ACTION
            is RecommendationItem.GalleryToDetailItem -> TYPE_RECO_DETAIL
            is RecommendationItem.SubscribeItem -> TYPE_RECO_SUBSCRIBE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the item, and each branch also checks the holder's class, so
        // a holder of an unexpected class is skipped instead of being cast.
        when (getItemViewType(position)) {
            TYPE_GALLERY_RECIPE,
            TYPE_SUGGESTION_RECIPE -> {
                if (holder is RecommendationBlockItemsViewHolder) {
                    holder.bind(items[position] as RecommendationItem.RecipeItem, position, recommendationItemClickedListener, mShowBottomSheetListener, recipeTileFeaturesToHide)
                }
            }

            TYPE_OPTIN -> {
                if (holder is RecommendationLastOptInViewHolder) {
                    holder.bind()
                }
            }

            TYPE_ACTION -> {
                if (holder is ActionItemViewHolder) {
                    holder.bind(items[position] as RecommendationItem.ActionItem, position, recommendationItemClickedListener)
                }
            }

            TYPE_RECO_SUBSCRIBE -> {
                if (holder is RecommendationSubscribeViewHolder) {
                    holder.bind(items[position] as RecommendationItem.SubscribeItem, position, recommendationItemClickedListener)
                }
            }

            TYPE_RECO_DETAIL -> {
                if (holder is RecommendationToDetailViewHolder) {
                    // Copied into a local so the null check can smart-cast the mutable property.
                    val listener = toDetailListener
                    if (listener != null) {
                        holder.bind(items[position] as RecommendationItem.GalleryToDetailItem, listener)
                    } else {
                        Timber.w("RecommendationRedirectionToDetailClickListener should be initialized to show RecommendationToDetail tile")
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // A recipe tile stops its pending image load here, so a reused tile does not go on loading
        // the image of its previous recipe.
        if (holder is RecommendationBlockItemsViewHolder) {
            holder.recycle()
        }
    }

}
