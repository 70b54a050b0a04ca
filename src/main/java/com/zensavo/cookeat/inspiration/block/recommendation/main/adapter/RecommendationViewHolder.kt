/*
 * Renders a recommendation block as a title row above a horizontally scrolling list of recipe
 * tiles. One items adapter is built per holder at construction, so the appliance-logo flag and the
 * hidden tile features stay fixed for the holder's lifetime. Each bind pushes the items, tile
 * width and listeners into that adapter, attaches it to the RecyclerView and then picks one of
 * three titles from canLoadRecommendation and isFallback. Every title path hides the icon and
 * builds its text the same way: a first-part string is formatted with a bolded second part, and
 * the result goes through html().
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationRedirectionToDetailClickListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.HorizontalSpaceItemDecorator
import com.zensavo.cookeat.utils.extensions.bold
import com.zensavo.cookeat.utils.extensions.html
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class RecommendationViewHolder(
        itemView: View,
        showApplianceLogo: Boolean,
        recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : BlockViewHolder(itemView) {

    private val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_block_recommendation)
    private val itRedirectionToRecommendationTitle: TextView = itemView.findViewById(R.id.tv_block_recommendation_title)
    private val ivRedirectionToRecommendationIcon: ImageView = itemView.findViewById(R.id.iv_block_recommendation_icon)
    /**
     * Only setItems data changes between binds; the constructor arguments are captured once here.
     */
    private val itemAdapter = RecommendationBlockItemsAdapter(showApplianceLogo, recipeTileFeaturesToHide)

    /**
     * These calls run once per holder and not in bind, because addItemDecoration adds another
     * decoration on every call and rebinding would stack extra spacing.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.addItemDecoration(HorizontalSpaceItemDecorator())
    }

    internal fun bind(recommendation: List<RecommendationItem>,
                      tileWidth: Int,
                      canLoadRecommendation: Boolean,
                      isFallback: Boolean,
                      isTablet: Boolean,
                      recommendationItemClickedListener: RecommendationItemClickedListener,
                      recommendationRedirectionToDetailClickListener: RecommendationRedirectionToDetailClickListener? = null,
                      showBottomSheetListener: ShowBottomSheetListener) {

        // Items, width and listeners are handed to the adapter before it is attached, so the list
        // lays out with the new data.
        itemAdapter.setItems(recommendation, tileWidth, recommendationItemClickedListener, recommendationRedirectionToDetailClickListener, showBottomSheetListener)
        // Forces the list to span the block's full width, whatever width the inflated layout
        // declared.
        recyclerView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        recyclerView.adapter = itemAdapter
        // isFallback only matters when canLoadRecommendation is true. For example,
        // canLoadRecommendation = false with isFallback = true still falls to the else branch and
        // shows the daily suggestion title.
        when {
            // Recommendations can be loaded and are not a fallback: recommendation title
            (canLoadRecommendation && !isFallback) -> displayMixedRecoTitle(recommendationRedirectionToDetailClickListener)

            // Recommendations can be loaded but are a fallback: trends title
            (canLoadRecommendation && isFallback) -> displayFallbackRecoTitle()

            // Otherwise: daily suggestion title
            else -> displaySuggestionTitle(isTablet)
        }
    }

    /**
     * Hides the icon and attaches empty throttled click handlers to both the icon and the title.
     */
    private fun displayMixedRecoTitle(clickListener: RecommendationRedirectionToDetailClickListener?) {
        ivRedirectionToRecommendationIcon.visibility = View.GONE
        ivRedirectionToRecommendationIcon.setOnClickListenerWithThrottle { }
        itRedirectionToRecommendationTitle.setOnClickListenerWithThrottle { }
        // The bolded recommendation-title part is passed as the format argument of the first-part
        // string, and html() is applied to the whole formatted string.
        itRedirectionToRecommendationTitle.text = String.format(itemView.context.getString(R.string.common_inspiration_discover_first_part),
                itemView.context.getString(R.string.common_inspiration_second_part_recommendation_title).bold()).html()
    }

    /**
     * Trends title, used when recommendations can load but are a fallback; it leaves the click
     * handlers as they are.
     */
    private fun displayFallbackRecoTitle() {
        ivRedirectionToRecommendationIcon.visibility = View.GONE
        itRedirectionToRecommendationTitle.text = String.format(itemView.context.getString(R.string.common_inspiration_first_part_trends_recipes_title),
                itemView.context.getString(R.string.common_inspiration_second_part_trends_recipes_title).bold()).html()
    }

    /**
     * Daily suggestion title, used whenever recommendations cannot be loaded; it reuses the same
     * first-part string as the mixed title.
     */
    private fun displaySuggestionTitle(isTablet: Boolean) {
        ivRedirectionToRecommendationIcon.visibility = View.GONE
        itRedirectionToRecommendationTitle.text = String.format(itemView.context.getString(R.string.common_inspiration_discover_first_part),
                itemView.context.getString(R.string.common_inspiration_second_part_daily_suggestion_title).bold()).html()
    }
}
