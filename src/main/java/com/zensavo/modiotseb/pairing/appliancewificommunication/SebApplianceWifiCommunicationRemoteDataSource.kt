/*
 * Retrofit interface for the appliance hotspot REST API. Each method maps one relative path,
 * resolved against the client's base URL, to a Single that emits the parsed response or fails. The
 * repository reads info and ssids, posts WiFi credentials to connect, polls connected for the
 * outcome, then posts to pair.
 */
package com.zensavo.modiotseb.pairing.appliancewificommunication

import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationConnect
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationConnectBody
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationConnected
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationPair
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationPairBody
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.GetApplianceInformationResponse
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.SebCommunicationSSIDs
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SebApplianceWifiCommunicationRemoteDataSource {

    @GET("info")
    fun getApplianceInformation(): Single<GetApplianceInformationResponse>

    @POST("connect")
    fun connect(@Body body: CommunicationConnectBody): Single<CommunicationConnect>

    /**
     * Called repeatedly by the repository's polling loop, so each call must be a fresh request.
     */
    @GET("connected")
    fun connected(): Single<CommunicationConnected>

    @POST("pair")
    fun pair(@Body body: CommunicationPairBody): Single<CommunicationPair>

    @GET("ssids")
    fun getSsids(): Single<SebCommunicationSSIDs>

}
