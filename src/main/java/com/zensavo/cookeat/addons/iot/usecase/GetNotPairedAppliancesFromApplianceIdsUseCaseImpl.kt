/*
 * Reduces a list of appliances to those the IoT appliance service reports as not paired, and
 * returns them together as one list.
 */
package com.zensavo.cookeat.addons.iot.usecase

import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import io.reactivex.Observable
import io.reactivex.Single

class GetNotPairedAppliancesFromApplianceIdsUseCaseImpl(private val iotApplianceService: IotApplianceService) : GetNotPairedAppliancesFromApplianceIdsUseCase {

    override operator fun invoke(appliances: List<Appliance>): Single<List<Appliance>> {
        // Entries with a null id are dropped before the lookup, so id!! cannot throw. Lookups are
        // merged as they finish, so the output order may differ from the input order. One failed
        // lookup fails the whole Single, and an empty input gives an empty list.
        return Observable.fromIterable<Appliance>(appliances)
            .filter { it.id != null }
            .flatMapSingle { appliance ->
                iotApplianceService.isApplianceMatchingWithApplianceIdPaired(appliance.id!!)
                    .map { isPaired: Boolean -> Pair(appliance, isPaired) }
            }
            .filter { !it.second }
            .map { it.first }
            .toList()
    }
}
