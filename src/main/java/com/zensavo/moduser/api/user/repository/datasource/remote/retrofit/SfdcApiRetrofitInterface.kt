/*
 * Retrofit declarations of the RCU OAuth2 and account calls. Token revocation and refresh are
 * form-encoded POSTs that declare no Authorization header. The account read and update put the API
 * version and account id into the path and do declare that header. The key set at id/keys takes no
 * arguments.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcPublicKeysResponseBody
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcRefreshTokenResponseBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The RCU (Salesforce) identity and account API; paths are relative to the RCU base URL.
 */
interface SfdcApiRetrofitInterface {

    /**
     * Sends the refresh token as the form field "token"; the Completable ignores any response
     * body.
     */
    @FormUrlEncoded
    @POST("services/oauth2/revoke")
    fun logout(@Field("token") refreshToken: String): Completable

    /**
     * grant_type is fixed in the query string, while client_id and refresh_token go in the form
     * body.
     */
    @FormUrlEncoded
    @POST("services/oauth2/token?grant_type=refresh_token")
    fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String
    ): Single<SfdcRefreshTokenResponseBody>

    @Headers("Authorization: ")
    @GET("services/data/{apiVersion}/sobjects/Account/{accountId}")
    fun getAccount(@Path("apiVersion") apiVersion: String, @Path("accountId") accountId: String): Single<SfdcAccount>

    /**
     * SfdcAccount.cloneForUpdate gives a body that holds only the editable name fields.
     */
    @Headers("Authorization: ")
    @PATCH("services/data/{apiVersion}/sobjects/Account/{accountId}")
    fun updateAccount(
        @Path("apiVersion") apiVersion: String,
        @Path("accountId") accountId: String,
        @Body account: SfdcAccount
    ): Completable

    @GET("id/keys")
    fun getPublicKeys(): Single<SfdcPublicKeysResponseBody>
}
