/*
 * Serves kitchenware records parsed once from the bundled "kitchenware.json" asset, answering
 * every query from that in-memory list and wrapping results in RxJava Single or Completable.
 * Parsing runs in the property initializer, so constructing the data source reads the asset and
 * throws if it is empty. Group-based lookups rely on Kitchenware.getApplianceGroupId, which reads
 * only the first availability's first compatibility.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.utils.loadStringFromAssetFile

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Kitchenware Data source that get data from a stub JSON file.
 */
class KitchenwareStubDataSource(private val context: Context) : KitchenwareDataSource {

    /**
     * Filled during construction, so a missing or empty asset makes the constructor throw
     * IllegalStateException.
     */
    private val kitchenware: MutableList<Kitchenware> = parseKitchenwareFile()

    override fun getAllKitchenware(): Single<List<Kitchenware>> =
        Single.just(kitchenware)

    override fun getKitchenwareListFromApplianceGroupId(
        applianceGroupId: String,
        isSelectable: Boolean?,
        type: EnumKitchenwareType?,
    ): Single<List<Kitchenware>> =
        Single.just(kitchenware.filter {
            // A null isSelectable or type disables that filter. For example, isSelectable=null
            // with type=IN_PACK keeps each item of the group whose first compatibility type equals
            // "in_pack" ignoring case. Items whose group is null never match, because
            // applianceGroupId is non-null.
            it.getApplianceGroupId() == applianceGroupId
                    && (isSelectable == null || it.isSelectable == isSelectable)
                    && (type == null || it.isType(type))
        })

    override fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware> {
        // A missing match becomes onError rather than a null value. Both key and group must match.
        return Single.create { emitter ->
            val kitchenware = kitchenware.firstOrNull { it.key == key && it.getApplianceGroupId() == applianceGroupId }
            if (kitchenware != null) {
                emitter.onSuccess(kitchenware)
            } else {
                emitter.onError(IllegalStateException("No kitchenware with id $key " +
                        "and applianceGroup $applianceGroupId found"))
            }
        }
    }

    override fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable {
        return Completable.complete()
    }

    override fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>> {
        return Single.just(kitchenwareList)
    }

    override fun clearData(): Completable {
        // Subscribers always receive UnsupportedOperationException.
        return Completable.error(UnsupportedOperationException())
    }

    private fun parseKitchenwareFile(): MutableList<Kitchenware> {
        val jsonString = loadStringFromAssetFile(context, "kitchenware.json")
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(jsonString)) {
            throw IllegalStateException("Not supposed to be null")
        }

        // The anonymous TypeToken subclass keeps the generic list type so Gson builds Kitchenware
        // elements.
        return Gson().fromJson(jsonString, object : TypeToken<MutableList<Kitchenware>>() {}.type)
    }
}
