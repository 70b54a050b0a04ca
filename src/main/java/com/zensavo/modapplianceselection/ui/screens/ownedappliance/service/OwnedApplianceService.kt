package com.zensavo.modapplianceselection.ui.screens.ownedappliance.service

import com.zensavo.modapplianceselection.api.gateway.OwnedApplianceRemote
import io.reactivex.Single

/**
 * Supplied by the app: the appliances the user owns according to their account, and their pairing
 * state.
 */
interface OwnedApplianceService {

    fun getOwnedAppliances(): Single<List<OwnedApplianceRemote>>

    fun isAppliancePaired(productId: String): Single<Boolean>
}
