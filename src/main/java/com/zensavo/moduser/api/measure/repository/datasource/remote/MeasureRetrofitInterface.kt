/*
 * Retrofit declarations of the DCP measure endpoints; each of the three calls carries an empty
 * Authorization header that UserHeaderInterceptor fills with the user's token.
 */
package com.zensavo.moduser.api.measure.repository.datasource.remote

import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasure
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureBody
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureResponseBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MeasureRetrofitInterface {

    /**
     * The empty value only marks the header: UserHeaderInterceptor puts "Bearer" and the access
     * token in it, or removes it when nobody is signed in.
     */
    @Headers("Authorization: ")
    @POST("/common-api/v4/measures/{sourceSystem}")
    fun createMeasure(
        @Path("sourceSystem") sourceSystem: String,
        @Query("profileId") profileId: String,
        @Body body: DcpMeasureBody
    ): Single<List<DcpMeasure>>

    /**
     * householdId travels as a query parameter here, not as a path segment, alongside since, page
     * and size.
     */
    @Headers("Authorization: ")
    @GET("/common-api/v4/measures")
    fun getMeasures(
        @Query("householdId") householdId: String,
        @Query("since") since: Long,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<DcpMeasureResponseBody>

    /**
     * sourceSystem and measureId both go in the path; the call answers no body.
     */
    @Headers("Authorization: ")
    @DELETE("/common-api/v4/measures/{sourceSystem}/{measureId}")
    fun deleteMeasure(@Path("sourceSystem") sourceSystem: String, @Path("measureId") measureId: String): Completable
}
