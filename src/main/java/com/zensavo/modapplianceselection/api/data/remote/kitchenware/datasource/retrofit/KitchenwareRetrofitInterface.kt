/*
 * Declares a Retrofit GET call for the kitchenware of one appliance group, in one language and
 * market. The call can be narrowed by selectability and type, and the response body is a bare JSON
 * array of Kitchenware.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource.retrofit

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface KitchenwareRetrofitInterface {

    /**
     * A null filter is not sent.
     */
    @GET("/common-api/v3/datarefs/kitchenwares")
    fun syncKitchenware(
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("applianceGroup") applianceGroupId: String,
        @Query("isSelectable") isSelectable: Boolean?,
        @Query("type") type: String?
    ): Single<List<Kitchenware>>
}
