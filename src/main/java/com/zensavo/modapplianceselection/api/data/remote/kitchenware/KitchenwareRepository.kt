package com.zensavo.modapplianceselection.api.data.remote.kitchenware

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The kitchenware catalogue, kept on the device and refreshed from the server.
 */
interface KitchenwareRepository {

    val allKitchenware: Single<List<Kitchenware>>

    fun getKitchenwareListFromApplianceGroupId(
        applianceGroupId: String,
        isSelectable: Boolean? = null,
        type: EnumKitchenwareType? = null
    ): Single<List<Kitchenware>>

    fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware>

    fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable

    fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>>

    fun clearData(): Completable
}
