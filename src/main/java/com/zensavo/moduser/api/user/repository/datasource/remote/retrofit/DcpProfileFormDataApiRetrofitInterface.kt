package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfileFormData
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcProfile
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Url

/**
 * The user's profile form on the APIM profile API; [url] is the profile's full URL.
 */
interface DcpProfileFormDataApiRetrofitInterface {

    @Headers("Authorization: ")
    @GET
    fun getAuthenticatedProfile(@Url url: String): Single<SfdcProfile>

    @Headers("Authorization: ")
    @PATCH
    fun updateProfile(@Url url: String, @Body profile: DcpProfileFormData): Completable
}
