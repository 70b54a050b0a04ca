/*
 * Puts the kitchenware catalogue behind a cache. Reads of a group or a key go through
 * getListThroughCacheManagement or getThroughCacheManagement of AbsDataSourceCacheHelper, each
 * given the local and the remote read. The whole catalogue, the writes and clearing use
 * localDataSource alone. The helper calls back into this class through getTimestamp, removeList
 * and saveList.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware

import com.zensavo.modapplianceselection.api.data.core.AbsDataSourceCacheHelper
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource.KitchenwareDataSource
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Serves the kitchenware of an appliance group from the device while it is fresh, and fetches
 * them again from [remoteDataSource] otherwise.
 */
class KitchenwareRepositoryImpl(
    private val localDataSource: KitchenwareDataSource,
    private val remoteDataSource: KitchenwareDataSource
) : AbsDataSourceCacheHelper<Kitchenware>(), KitchenwareRepository {

    /**
     * Reads localDataSource only, so nothing is fetched here.
     */
    override fun getAllKitchenware(): Single<List<Kitchenware>> = localDataSource.getAllKitchenware()

    /**
     * The server gives every kitchenware of the group; the filters are applied to what is stored.
     */
    override fun getKitchenwareListFromApplianceGroupId(
        applianceGroupId: String,
        isSelectable: Boolean?,
        type: EnumKitchenwareType?
    ): Single<List<Kitchenware>> =
        getListThroughCacheManagement(
            localDataSource.getKitchenwareListFromApplianceGroupId(applianceGroupId),
            remoteDataSource.getKitchenwareListFromApplianceGroupId(applianceGroupId)
        ).flatMap { localDataSource.getKitchenwareListFromApplianceGroupId(applianceGroupId, isSelectable, type) }

    /**
     * Unlike the group read, the result of the cache helper is returned as it is, with no second
     * local read.
     */
    override fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware> =
        getThroughCacheManagement(
            localDataSource.getKitchenwareByKey(key, applianceGroupId),
            remoteDataSource.getKitchenwareByKey(key, applianceGroupId)
        )

    /**
     * Writes go to the device store only, never to remoteDataSource.
     */
    override fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable =
        localDataSource.removeKitchenwareList(kitchenwareList)

    override fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>> =
        localDataSource.addKitchenwareList(kitchenwareList)

    override fun clearData(): Completable = localDataSource.clearData()

    /**
     * The cache helper reads each item's saved time through this hook.
     */
    override fun getTimestamp(data: Kitchenware): Long = data.timestamp

    /**
     * The helper's remove and save hooks also map to the local store, so fetched data is written
     * and dropped only there.
     */
    override fun removeList(dataList: List<Kitchenware>): Completable = localDataSource.removeKitchenwareList(dataList)

    override fun saveList(dataList: List<Kitchenware>): Single<List<Kitchenware>> = localDataSource.addKitchenwareList(dataList)
}
