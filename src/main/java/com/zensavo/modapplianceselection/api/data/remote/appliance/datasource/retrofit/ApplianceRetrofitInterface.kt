/*
 * Declares a Retrofit GET call for the appliance catalogue of one language and market. The
 * statuses go as one comma separated string, like ApplianceStatus.Status.technicalValue. Gson
 * reads the response's "appliances" array into ApplianceList.
 */
package com.zensavo.modapplianceselection.api.data.remote.appliance.datasource.retrofit

import com.google.gson.annotations.SerializedName
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ApplianceRetrofitInterface {

    /**
     * @param status the statuses of the appliances, comma separated.
     */
    @GET("/common-api/v3/datarefs/appliances")
    fun syncAppliances(
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("status") status: String
    ): Single<ApplianceList>

    /**
     * When the field is absent from the response, the empty list default stays.
     */
    class ApplianceList {
        @SerializedName("appliances")
        var appliances: List<Appliance> = emptyList()
    }
}
