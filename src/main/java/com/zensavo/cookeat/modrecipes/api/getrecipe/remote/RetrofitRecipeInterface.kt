/*
 * Retrofit description of the recipe variant endpoint: a GET that returns the recipe and a DELETE
 * that removes it. Both are addressed by source system and variant id.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.remote

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * One recipe variant. A null appliance group or status leaves the query parameter out.
 */
interface RetrofitRecipeInterface {

    @GET("/common-api/v4/recipes/{sourceSystem}/{variantId}")
    @Headers("Authorization: ",
            "x-anonymous-user-id: ")
    /**
     * Retrofit URL-encodes path values by default, so a variant id that contains a slash stays a
     * single path segment.
     */
    fun getRecipe(@Path("sourceSystem") sourceSystem: String,
                  @Path("variantId") variantId: String,
                  @Query("applianceGroup") applianceGroupId: String?,
                  @Query("status") status: String?): Single<RecipesRecipe>

    /**
     * Same path as the GET, but only the status narrows the deletion; no appliance group is sent.
     */
    @DELETE("/common-api/v4/recipes/{sourceSystem}/{variantId}")
    @Headers("Authorization: ")
    fun deleteRecipe(@Path("sourceSystem") sourceSystem: String,
                     @Path("variantId") variantId: String,
                     @Query("status") status: String?): Completable
}
