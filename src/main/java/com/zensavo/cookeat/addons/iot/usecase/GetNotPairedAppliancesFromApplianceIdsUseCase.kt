/*
 * Turns a list of appliances into one emitted list of appliances; implementations hold the
 * selection logic.
 */
package com.zensavo.cookeat.addons.iot.usecase

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Single

interface GetNotPairedAppliancesFromApplianceIdsUseCase {
    operator fun invoke(appliances: List<Appliance>): Single<List<Appliance>>
}
