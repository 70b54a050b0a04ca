/*
 * Retrofit declarations of the pack endpoints; each returns a Single of the decoded response.
 */
package com.zensavo.cookeat.modrecipes.api.packs.remote

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.modrecipes.api.beans.search.body.PacksSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesPacksBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Pack search and the binaries of a pack for the appliances.
 */
interface RetrofitPacksInterface {

    /**
     * lang and market go in the query string, while the search criteria travel as the POST body.
     */
    @POST("/common-api/v3/packs/search")
    fun getPacks(@Query("lang") lang: String,
                 @Query("market") market: String,
                 @Body body: PacksSearchBody): Single<RecipesPacksBody>

    /**
     * packId is substituted into the path; unlike the search, this call sends no lang or market.
     */
    @GET("/common-api/v3/packs/{packId}/binaries")
    fun getPackBinaries(@Path("packId") packId: String): Single<List<RecipesPackBinary>>
}
