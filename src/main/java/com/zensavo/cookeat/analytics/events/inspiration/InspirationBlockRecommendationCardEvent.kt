package com.zensavo.cookeat.analytics.events.inspiration

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * A recommended recipe was opened: its rank (one-based) among [maxRanking], and the gallery and
 * algorithm that recommended it. Absent values are left out.
 */
class InspirationBlockRecommendationCardEvent(
    galleryId: String?,
    algoCode: String?,
    algoVersion: String?,
    isFallback: Boolean?,
    ranking: Int,
    maxRanking: Int,
    elementId: String
) : GSEventImpl("CAROUSEL_CLICK", "DATATRACKING_SEBANALYTICS") {
    init {
        galleryId?.let { parameters["gallery_id"] = it }
        algoCode?.let { parameters["algo_code"] = it }
        algoVersion?.let { parameters["algo_version"] = it }
        isFallback?.let { parameters["reco_type"] = if (it) "fallback" else "nominal" }
        parameters["ranking"] = ranking.toString()
        parameters["max_ranking"] = maxRanking.toString()
        parameters["element_id"] = elementId
    }
}
