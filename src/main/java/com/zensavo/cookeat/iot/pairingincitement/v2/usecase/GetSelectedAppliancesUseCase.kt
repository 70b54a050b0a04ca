/*
 * Contract returning, as a one-shot Single, wrapped selected appliances for a nullable appliance
 * id.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.usecase

import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper
import io.reactivex.Single

interface GetSelectedAppliancesUseCase {
    operator fun invoke(
        applianceId: String?
    ): Single<List<SelectedApplianceWrapper>>
}
