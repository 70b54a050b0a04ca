/*
 * Retrofit declarations of the DCP household member endpoints; all five calls put sourceSystem in
 * the path and carry an empty Authorization header that UserHeaderInterceptor fills with the
 * user's token.
 */
package com.zensavo.moduser.api.member.repository.datasource.remote

import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMember
import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMemberBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MemberRetrofitInterface {

    /**
     * Reads one member by its id alone, outside any household path.
     */
    @Headers("Authorization: ")
    @GET("/common-api/v4/members/{sourceSystem}/{memberId}")
    fun getMember(@Path("sourceSystem") sourceSystem: String, @Path("memberId") memberId: String): Single<DcpHouseHoldMember>

    @Headers("Authorization: ")
    @GET("/common-api/v4/households/{sourceSystem}/{householdId}/members")
    fun getAllMembers(
        @Path("sourceSystem") sourceSystem: String,
        @Path("householdId") householdId: String
    ): Single<List<DcpHouseHoldMember>>

    /**
     * The members go wrapped in a DcpHouseHoldMemberBody under "collection"; onlyCreated is sent
     * as a query flag.
     */
    @Headers("Authorization: ")
    @POST("/common-api/v4/households/{sourceSystem}/{householdId}/members")
    fun createMember(
        @Path("sourceSystem") sourceSystem: String,
        @Path("householdId") householdId: String,
        @Body body: DcpHouseHoldMemberBody,
        @Query("onlyCreated") onlyCreated: Boolean
    ): Single<List<DcpHouseHoldMember>>

    /**
     * The path key and the body are passed separately, so the member's key is not taken from the
     * body.
     */
    @Headers("Authorization: ")
    @PUT("/common-api/v4/members/{sourceSystem}/{key}")
    fun updateMember(
        @Path("sourceSystem") sourceSystem: String,
        @Path("key") key: String,
        @Body member: DcpHouseHoldMember
    ): Completable

    /**
     * The three path segments locate the member within its household; the answer is a single
     * member body.
     */
    @Headers("Authorization: ")
    @DELETE("/common-api/v4/households/{sourceSystem}/{householdId}/members/{memberId}")
    fun removeMember(
        @Path("sourceSystem") sourceSystem: String,
        @Path("householdId") householdId: String,
        @Path("memberId") memberId: String
    ): Single<DcpHouseHoldMember>
}
