/*
 * Serves appliances from a local store and a remote source, with list reads going through the
 * inherited cache helper. Filtered reads run that helper first and then query the local store
 * again. Writes and the overridden hooks getTimestamp, removeList and saveList act only on the
 * local source.
 */
package com.zensavo.modapplianceselection.api.data.remote.appliance

import com.zensavo.modapplianceselection.api.data.core.AbsDataSourceCacheHelper
import com.zensavo.modapplianceselection.api.data.remote.appliance.datasource.ApplianceDataSource
import com.zensavo.modapplianceselection.api.data.remote.appliance.datasource.ApplianceLocalDataSource
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance

import io.reactivex.Completable
import io.reactivex.Single

class ApplianceRepositoryImpl(
    private val localDataSource: ApplianceLocalDataSource,
    private val remoteDataSource: ApplianceDataSource
) : AbsDataSourceCacheHelper<Appliance>(), ApplianceRepository {

    override fun getApplianceById(applianceId: String): Single<Appliance> {
        // The full list fetch runs first only for its effect on the cache, and its result is
        // discarded.
        return getAppliances().flatMap {
            // A local lookup error becomes an empty Appliance, whose null or empty id sends the
            // next step to the remote source instead of failing.
            localDataSource.getApplianceById(applianceId).onErrorReturn { Appliance() }
        }.flatMap { appliance ->
            if(appliance.id.isNullOrEmpty()) {
                remoteDataSource.getApplianceById(applianceId)
            } else {
                Single.just(appliance)
            }
        }
    }

    override fun getAppliances(): Single<List<Appliance>> {
        return getListThroughCacheManagement(
            localDataSource.getAppliances(),
            remoteDataSource.getAppliances()
        )
    }

    override fun clearData(): Completable = localDataSource.clearData()

    override fun getAppliancesFromDomain(domainId: String): Single<List<Appliance>> {
        // The domain filter applies only to the local query, while the remote side fetches every
        // appliance. The local query runs again after the cache step, so the result is read from
        // the store as it then stands.
        return getListThroughCacheManagement(localDataSource.getAppliancesByDomain(domainId), remoteDataSource.getAppliances())
                .flatMap { localDataSource.getAppliancesByDomain(domainId) }
    }

    override fun getAppliancesFromFamilyId(applianceFamilyId: String): Single<List<Appliance>> {
        // Same pattern as the domain read, filtered by family id.
        return getListThroughCacheManagement(localDataSource.getAppliancesByFamilyId(applianceFamilyId), remoteDataSource.getAppliances())
            .flatMap { localDataSource.getAppliancesByFamilyId(applianceFamilyId) }
    }

    override fun removeAppliances(appliancesToRemove: List<Appliance>): Completable {
        return localDataSource.removeAppliances(appliancesToRemove)
    }

    override fun addAppliances(appliancesToAdd: List<Appliance>): Single<List<Appliance>> {
        return localDataSource.addAppliances(appliancesToAdd)
    }

    /**
     * Each appliance supplies its own stored timestamp to the cache helper.
     */
    override fun getTimestamp(data: Appliance): Long = data.timestamp

    override fun removeList(dataList: List<Appliance>): Completable = localDataSource.removeAppliances(dataList)

    override fun saveList(dataList: List<Appliance>): Single<List<Appliance>> = localDataSource.addAppliances(dataList)
}
