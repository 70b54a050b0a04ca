package com.zensavo.modapplianceselection.api.gateway

import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The environment of the appliance selection, as it reaches it from the AutoBus.
 */
interface ApplianceSelectionGateway {
    val language: Observable<String>
    val market: Observable<String>
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val draftAppliancesAreAllowed: Observable<Boolean>
    val ownedAppliances: Observable<List<OwnedApplianceRemote>>

    /** The default appliance of each domain, by domain id. */
    val defaultUserAppliances: Observable<Map<String, DefaultAppliance>>

    /** Emits when the locale, the host, the client or the draft setting changes. */
    val configurationChanges: Observable<Unit>
    val domainKey: Observable<String>
    val productDomains: Observable<List<ProductDomain>>
    val appliancesSelected: Observable<ApplianceSelectedPacket>

    fun isMultiApplianceEnabled(): Observable<Boolean>
}
