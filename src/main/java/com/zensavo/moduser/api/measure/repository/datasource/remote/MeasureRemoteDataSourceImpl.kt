/*
 * Sends measure requests through a Retrofit interface built from the gateway's current base URL
 * and HTTP client. measureRetrofitInterface combines those two observables, so a new interface is
 * built each time either emits. Each request takes the first available interface through
 * firstOrError and then calls the endpoint. Create and delete also need the gateway's
 * dcpSourceSystem, paired with the interface, while listing does not. Every result passes through
 * mapNetworkError.
 */
package com.zensavo.moduser.api.measure.repository.datasource.remote

import com.google.gson.Gson
import com.zensavo.moduser.api.error.mapNetworkError
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasure
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureBody
import com.zensavo.moduser.api.measure.repository.model.dcpmodel.DcpMeasureResponseBody
import com.zensavo.moduser.api.user.UserGateway
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body

internal class MeasureRemoteDataSourceImpl(private val gateway: UserGateway, private val gson: Gson) : MeasureRemoteDataSource {

    // Rebuilt whenever the base URL or the HTTP client changes
    private val measureRetrofitInterface = Observable.combineLatest(gateway.dcpBaseUrl,
        gateway.userHttpClient, BiFunction<String, OkHttpClient, MeasureRetrofitInterface> { baseUrl, httpClient ->
        return@BiFunction buildRetrofitInterface(baseUrl, gson, httpClient)
    })

    /**
     * Waits for the first interface and source system pair, then posts body for profileId.
     * Failures from any step, including a source that never emits, reach mapNetworkError.
     */
    override fun createMeasure(profileId: String, @Body body: DcpMeasureBody): Single<List<DcpMeasure>>
                = getRetrofitInterfaceAndDcpSourceSystem()
                    .flatMap { createMeasureRequest(profileId, body, it) }
                    .mapNetworkError()

    override fun getMeasures(timestamp: Long, page: Int, size: Int, householdId: String)
                : Single<DcpMeasureResponseBody> {
        // Needs only the interface, so it skips the dcpSourceSystem lookup that create and delete
        // wait for.
        return measureRetrofitInterface.firstOrError()
                .flatMap { getMeasuresRequest(timestamp, page, size, householdId, it) }
                .mapNetworkError()
    }

    override fun deleteMeasure(measureId: String): Completable
                = getRetrofitInterfaceAndDcpSourceSystem()
                    .flatMapCompletable { deleteMeasureRequest(measureId, it) }
                    .mapNetworkError()

    /**
     * combineLatest emits only after both dcpSourceSystem and the interface observable have
     * emitted at least once. firstOrError takes that first pair, and flatMap unwraps the
     * Single.just. If either source completes without emitting, the result fails with
     * NoSuchElementException.
     */
    private fun getRetrofitInterfaceAndDcpSourceSystem(): Single<Pair<MeasureRetrofitInterface, String>>
                = Observable.combineLatest(gateway.dcpSourceSystem, measureRetrofitInterface,
                    BiFunction<String, MeasureRetrofitInterface, Single<Pair<MeasureRetrofitInterface, String>>> { sourceSystem, retrofitInterface ->
                        return@BiFunction Single.just(Pair(retrofitInterface, sourceSystem))
                    })
                    .firstOrError()
                    .flatMap { it }


    private fun createMeasureRequest(profileId: String, body: DcpMeasureBody,
                                     retrofitInterfaceAndSourceSystem: Pair<MeasureRetrofitInterface, String>)
                : Single<List<DcpMeasure>> {
        // first is the interface and second is the source system, matching the Pair built in
        // getRetrofitInterfaceAndDcpSourceSystem.
        val (retrofitInterface, sourceSystem) = retrofitInterfaceAndSourceSystem
        return retrofitInterface.createMeasure(sourceSystem, profileId, body)
    }

    /**
     * Reorders the arguments so householdId comes first, as MeasureRetrofitInterface.getMeasures
     * takes them.
     */
    private fun getMeasuresRequest(timestamp: Long, page: Int, size: Int, householdId: String,
                                   retrofitInterface: MeasureRetrofitInterface): Single<DcpMeasureResponseBody>
                = retrofitInterface.getMeasures(householdId, timestamp, page, size)

    private fun deleteMeasureRequest(measureId: String,
                                     retrofitInterfaceAndSourceSystem: Pair<MeasureRetrofitInterface, String>): Completable {
        // Same Pair layout as in createMeasureRequest; the source system goes before measureId in
        // the call.
        val (retrofitInterface, sourceSystem) = retrofitInterfaceAndSourceSystem
        return retrofitInterface.deleteMeasure(sourceSystem, measureId)
    }

    /**
     * The call adapter subscribes each request on Schedulers.io(), and bodies are converted with
     * the injected gson. Retrofit throws IllegalArgumentException for an invalid base URL, for
     * example one whose path lacks a trailing slash. Because this runs inside the combineLatest
     * combiner, such a throw reaches subscribers as an error.
     */
    private fun buildRetrofitInterface(baseUrl: String, gson: Gson, httpClient: OkHttpClient): MeasureRetrofitInterface {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build()
                .create(MeasureRetrofitInterface::class.java)
    }
}
