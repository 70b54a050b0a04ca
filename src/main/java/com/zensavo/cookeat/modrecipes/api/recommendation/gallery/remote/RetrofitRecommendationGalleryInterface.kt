/*
 * Declares two Retrofit POST calls to the recommendation endpoints. Each sends lang and market as
 * query parameters plus a search body whose filters the recommended recipes must pass. Each
 * returns one response as an RxJava Single.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery.DcpRecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.mixed.DcpMixedRecommendation
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Recommended recipes among those passing the body's filters: one gallery type, or a mix.
 */
interface RetrofitRecommendationGalleryInterface {

    /**
     * Single gallery call: only one gallery type comes back.
     */
    @POST("/common-api/v4/recommendations")
    @Headers("Authorization: ",
            "x-anonymous-user-id: ")
    /**
     * The type, minRating, size and page query values are sent exactly as the caller gives them.
     * Nothing here checks their ranges or sets defaults.
     */
    fun fetchRecommendation(@Query("lang") lang: String,
                            @Query("market") market: String,
                            @Query("type") type: String,
                            @Query("minRating") minRating: Int,
                            @Query("size") size: Int,
                            @Query("page") page: Int,
                            @Body body: RecipesSearchBody): Single<DcpRecommendationGallery>

    /**
     * Mixed call: it has no type, rating or paging parameters, so only lang, market and the body
     * shape its result.
     */
    @POST("/common-api/v4/recommendations/mixed")
    @Headers("Authorization: ",
            "x-anonymous-user-id: ")
    fun fetchMixedRecommendation(@Query("lang") lang: String,
                                 @Query("market") market: String,
                                 @Body body: RecipesSearchBody): Single<DcpMixedRecommendation>
}
