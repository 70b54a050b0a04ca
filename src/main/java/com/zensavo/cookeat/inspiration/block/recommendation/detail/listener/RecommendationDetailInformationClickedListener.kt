/*
 * Called with the uniqueId of the recommendation detail whose information was touched.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.listener

interface RecommendationDetailInformationClickedListener {
    fun onRecommendationDetailInformationClicked(uniqueId: Int)
}
