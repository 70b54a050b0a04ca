/*
 * Sends member requests through a Retrofit interface built from the gateway's base URL and HTTP
 * client streams. Every request first takes the current source system string and interface
 * together. The source system is then passed as the first argument of the Retrofit call, and
 * errors go through mapNetworkError. A request waits until both the source system and the
 * interface have a value, and if either stream completes first without a value, the request fails.
 */
package com.zensavo.moduser.api.member.repository.datasource.remote

import com.google.gson.Gson
import com.zensavo.moduser.api.error.mapNetworkError
import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMember
import com.zensavo.moduser.api.member.repository.model.dcpmodel.DcpHouseHoldMemberBody
import com.zensavo.moduser.api.user.UserGateway
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class MemberRemoteDataSourceImpl(private val gateway: UserGateway,
                                          private val gson: Gson) : MemberRemoteDataSource {

    /**
     * This stream is neither shared nor replayed, so each subscription calls
     * buildRetrofitInterface again for the latest URL and client it receives.
     */
    private val memberRetrofitInterface = BehaviorRelay.combineLatest(gateway.dcpBaseUrl, gateway.userHttpClient, BiFunction<String, OkHttpClient, MemberRetrofitInterface> { url, client -> buildRetrofitInterface(url, gson, client) })

    override fun getMember(memberId: String): Single<DcpHouseHoldMember> {
        return getRetrofitInterfaceAndDcpSourceSystem()
                .flatMap { (retrofitInterface, dcpSourceSystem) -> retrofitInterface.getMember(dcpSourceSystem, memberId) }
                .mapNetworkError()
    }

    override fun getAllMembers(householdId: String): Single<List<DcpHouseHoldMember>> {
        return getRetrofitInterfaceAndDcpSourceSystem()
                .flatMap { (retrofitInterface, dcpSourceSystem) -> retrofitInterface.getAllMembers(dcpSourceSystem, householdId) }
                .mapNetworkError()
    }

    override fun createMember(householdId: String, houseHoldMembers: List<DcpHouseHoldMember>, onlyCreated: Boolean): Single<List<DcpHouseHoldMember>> {
        // The members are sent wrapped in the collection field of a body object, not as a bare
        // list.
        val body = DcpHouseHoldMemberBody().apply { collection = houseHoldMembers }
        return getRetrofitInterfaceAndDcpSourceSystem()
                .flatMap { (retrofitInterface, dcpSourceSystem) -> retrofitInterface.createMember(dcpSourceSystem, householdId, body, onlyCreated) }
                .mapNetworkError()
    }

    override fun updateMember(member: DcpHouseHoldMember): Completable {
        return getRetrofitInterfaceAndDcpSourceSystem()
                .flatMapCompletable { (retrofitInterface, dcpSourceSystem) -> retrofitInterface.updateMember(dcpSourceSystem, member.key, member) }
                .mapNetworkError()
    }

    override fun removeMember(houseHoldId: String, memberId: String): Completable {
        return getRetrofitInterfaceAndDcpSourceSystem()
                .flatMap { (retrofitInterface, dcpSourceSystem) -> retrofitInterface.removeMember(dcpSourceSystem, houseHoldId, memberId) }
                .ignoreElement()
                .mapNetworkError()
    }

    private fun getRetrofitInterfaceAndDcpSourceSystem(): Single<Pair<MemberRetrofitInterface, String>> {
        // Builds the Pair with the interface first and the source system second, the reverse of
        // the argument order. firstOrError takes the first combination and unsubscribes, and it
        // errors if the combined stream completes empty. flatMap then unwraps the Single.just
        // created in the combiner.
        return Observable.combineLatest(gateway.dcpSourceSystem, memberRetrofitInterface, BiFunction<String, MemberRetrofitInterface, Single<Pair<MemberRetrofitInterface, String>>> { t1, t2 -> Single.just(Pair(t2, t1)) })
                .firstOrError()
                .flatMap { it }
    }

    private fun buildRetrofitInterface(baseUrl: String, gson: Gson, httpClient: OkHttpClient): MemberRetrofitInterface {
        // Calls are adapted to RxJava with the io scheduler, bodies are converted with the
        // supplied Gson, and requests go out through the gateway's client.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
                .create(MemberRetrofitInterface::class.java)
    }
}
