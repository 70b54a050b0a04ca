/*
 * Builds a carousel exposure event from a list of gallery recipe items, doing all the work in the
 * constructor. The top-level parameters hold the carousel type, the item count as a string and a
 * list of per-item maps. Each map repeats the gallery id, algorithm code, algorithm version and
 * recommendation type alongside the item's own id and one-based rank.
 */
package com.zensavo.cookeat.analytics.events.recommendation

import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.modeventcollector.events.GSEventImpl

import timber.log.Timber

class RecommendationDetailBlockShowRecommendationEvent(
    carouselType: String, galleryId: String, algoCode: String, algoVersion: String,
    isFallback: Boolean, galleryRecipeItems: List<RecommendationItem.RecipeItem.GalleryRecipeItem>
) : GSEventImpl("CAROUSEL_EXPOSURE", "DATATRACKING_SEBANALYTICS") {

    /**
     * A plain string map for one displayed element, fully filled at construction. The fallback
     * flag chooses which of two reco type values is stored.
     */
    private class CarouselElementParameters(
        elementId: String, ranking: String, galleryId: String,
        algoCode: String, algoVersion: String, isFallback: Boolean
    ) :
        HashMap<String, String>() {
        init {
            this[PARAM_ELEMENT_ID_NAME] = elementId
            this[PARAM_RANKING_NAME] = ranking
            this[PARAM_GALLERY_ID_NAME] = galleryId
            this[PARAM_ALGO_CODE_NAME] = algoCode
            this[PARAM_ALGO_VERSION_NAME] = algoVersion
            if (isFallback) {
                this[PARAM_RECO_TYPE_NAME] = PARAM_RECO_TYPE_NAME_VALUE_FALLBACK
            } else {
                this[PARAM_RECO_TYPE_NAME] = PARAM_RECO_TYPE_NAME_VALUE_NOMINAL
            }
        }
    }

    init {
        parameters[PARAM_CAROUSEL_TYPE_NAME] = carouselType
        // An empty item list gives "0" here and an empty element list below.
        parameters[PARAM_NB_DISPLAY_ELEMENTS_NAME] = galleryRecipeItems.size.toString()
        // Maps each item to its element parameters in list order. Ranking is one-based, so index 0
        // becomes "1" and index 2 becomes "3".
        val list = galleryRecipeItems
            .mapIndexed { index, galleryRecipeItem ->
                CarouselElementParameters(
                    galleryRecipeItem.topRecipeId,
                    (index + 1).toString(),
                    galleryId,
                    algoCode,
                    algoVersion,
                    isFallback
                )
            }
        // The value stored under this key is a list of maps, not a string.
        parameters[PARAM_CAROUSEL_ELEMENTS_NAME] = list
        Timber.d(list.toString())
    }

    companion object {
        private const val PARAM_CAROUSEL_TYPE_NAME = "carousel_type"
        private const val PARAM_CAROUSEL_ELEMENTS_NAME = "carousel_elements"
        private const val PARAM_NB_DISPLAY_ELEMENTS_NAME = "nb_display_elements"
        private const val PARAM_ELEMENT_ID_NAME = "element_id"
        private const val PARAM_RANKING_NAME = "ranking"
        private const val PARAM_GALLERY_ID_NAME = "gallery_id"
        private const val PARAM_ALGO_CODE_NAME = "algo_code"
        private const val PARAM_ALGO_VERSION_NAME = "algo_version"
        private const val PARAM_RECO_TYPE_NAME = "reco_type"
        private const val PARAM_RECO_TYPE_NAME_VALUE_FALLBACK = "fallback"
        private const val PARAM_RECO_TYPE_NAME_VALUE_NOMINAL = "nominal"
    }
}
