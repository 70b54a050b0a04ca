/*
 * Fetches appliances from the remote API through a Retrofit interface built from the gateway's
 * base URL and HTTP client. Reads combine that interface with the gateway's market, language and
 * draft flag, take the first complete snapshot and call syncAppliances once; lookup by id searches
 * that full list. Filtered queries and write operations all return an
 * UnsupportedOperationException error.
 */
package com.zensavo.modapplianceselection.api.data.remote.appliance.datasource

import com.zensavo.modapplianceselection.api.data.remote.appliance.datasource.retrofit.ApplianceRetrofitInterface
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modiotseb.utils.RetrofitServiceInitializer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient

/**
 * [ApplianceDataSource] implementation fetching all appliances, or a single one by id,
 * for the selected market and language from the remote API
 *
 * @see ApplianceDataSource
 */
internal class ApplianceRemoteDataSource(
        private val gateway: ApplianceSelectionGateway,
        private val retrofitBuilder: RetrofitServiceInitializer
) : ApplianceDataSource {

    /**
     * A new Retrofit service is built each time the base URL or HTTP client emits, once both have
     * emitted at least once.
     */
    private val retrofitInterface: Observable<ApplianceRetrofitInterface> = Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction { baseUrl: String, httpClient: OkHttpClient ->
                retrofitBuilder.createRetrofitBuilder(baseUrl, httpClient).build().create(ApplianceRetrofitInterface::class.java)
            })

    /**
     * first throws NoSuchElementException when no appliance has this id, and map delivers that as
     * an error signal.
     */
    override fun getApplianceById(applianceId: String): Single<Appliance> =
            getAppliances().map { appliances -> appliances.first { it.id == applianceId } }

    /**
     * The combiner only builds the syncAppliances Single (arguments: language, market, status);
     * flatMap subscribes to it on io after firstOrError fixes the first set of values, and the
     * response's appliances list is emitted.
     */
    override fun getAppliances(): Single<List<Appliance>> = Observable.combineLatest(
            retrofitInterface,
            gateway.market,
            gateway.language,
            gateway.draftAppliancesAreAllowed,
            Function4 { retrofitInterface: ApplianceRetrofitInterface, market: String, language: String, areDraftAppliancesAllowed: Boolean ->
                retrofitInterface.syncAppliances(language, market, ApplianceStatus.getStatus(areDraftAppliancesAllowed).technicalValue).subscribeOn(Schedulers.io())
            })
            .firstOrError()
            .flatMap { it }
            .map { applianceList -> applianceList.appliances }

    /**
     * The error is delivered on subscription rather than thrown by the call itself.
     */
    override fun getAppliancesByDomain(domainId: String): Single<List<Appliance>> =
            Single.error(UnsupportedOperationException())

    override fun getAppliancesByFamilyId(applianceFamilyId: String): Single<List<Appliance>> =
            Single.error(UnsupportedOperationException())

    override fun removeAppliances(list: List<Appliance>): Completable = Completable.error(UnsupportedOperationException())

    override fun addAppliances(list: List<Appliance>): Single<List<Appliance>> = Single.error(UnsupportedOperationException())

    override fun clearData(): Completable = Completable.error(UnsupportedOperationException())

}
