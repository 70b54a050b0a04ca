/*
 * Analytics exposure event for the home screen's mixed carousel. It records the number of recipes
 * and one parameter map per recipe, in list order.
 */
package com.zensavo.cookeat.analytics.events.inspiration

import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The mixed recommendation of the home screen was shown: one entry per recipe, ranked from 1.
 */
class InspirationBlockShowMixedRecommendationEvent(
    content: List<RecommendationItem.RecipeItem.MixedGalleryRecipeItem>
) : GSEventImpl("CAROUSEL_EXPOSURE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters["carousel_type"] = "home_mixed_recommendation"
        parameters["nb_display_elements"] = content.size.toString()
        // The ranking is one-based, so index 0 becomes "1". A missing gallery or algorithm gives
        // an empty string, and a null fallback counts as nominal.
        parameters["carousel_elements"] = content.mapIndexed { index, item ->
            hashMapOf(
                "element_id" to item.topRecipeId,
                "ranking" to (index + 1).toString(),
                "gallery_id" to item.galleryId.orEmpty(),
                "algo_code" to item.algoCode.orEmpty(),
                "algo_version" to item.algoVersion.orEmpty(),
                "reco_type" to if (item.fallback == true) "fallback" else "nominal"
            )
        }
    }
}
