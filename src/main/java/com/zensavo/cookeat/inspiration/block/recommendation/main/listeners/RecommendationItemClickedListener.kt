/*
 * Receives a recommendation tile click with its adapter position; each implementation acts on the
 * item's kind.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.listeners

import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem

interface RecommendationItemClickedListener {
    fun onItemClicked(item: RecommendationItem, position: Int)
}
