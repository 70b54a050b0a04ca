/*
 * Declares the operations one appliance store offers, as RxJava Single and Completable. They
 * mirror ApplianceRepository, except that the domain and family lookups end in By rather than
 * From.
 */
package com.zensavo.modapplianceselection.api.data.remote.appliance.datasource

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Completable
import io.reactivex.Single

interface ApplianceDataSource {

    fun getApplianceById(applianceId: String): Single<Appliance>

    fun getAppliances(): Single<List<Appliance>>

    fun getAppliancesByDomain(domainId: String): Single<List<Appliance>>

    fun getAppliancesByFamilyId(applianceFamilyId: String): Single<List<Appliance>>

    fun removeAppliances(list: List<Appliance>): Completable

    /**
     * Emits the list back in a Single, so callers can chain on it once it is stored.
     */
    fun addAppliances(list: List<Appliance>): Single<List<Appliance>>

    fun clearData(): Completable
}
