package com.zensavo.modapplianceselection.api.data.remote.appliance

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The appliance catalogue of the market, kept on the device and refreshed from the server.
 */
interface ApplianceRepository {

    fun getApplianceById(applianceId: String): Single<Appliance>

    fun getAppliances(): Single<List<Appliance>>

    fun getAppliancesFromDomain(domainId: String): Single<List<Appliance>>

    fun getAppliancesFromFamilyId(applianceFamilyId: String): Single<List<Appliance>>

    fun removeAppliances(appliancesToRemove: List<Appliance>): Completable

    fun addAppliances(appliancesToAdd: List<Appliance>): Single<List<Appliance>>

    fun clearData(): Completable
}
