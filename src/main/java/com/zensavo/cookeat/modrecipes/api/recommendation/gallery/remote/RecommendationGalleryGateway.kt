package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the recommendation calls, each filled once the matching bus packet arrives.
 */
interface RecommendationGalleryGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
