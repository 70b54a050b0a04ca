/*
 * Lists the kitchenwares that belong to the user's selected appliances but that the user does not
 * own yet, for display. Each selected appliance's kitchenware list is checked against the owned
 * list by key, and the results are tagged with that appliance's domain and id. The results are
 * then merged, sorted newest first and filtered to items marked D2C visible.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware.usecases

import com.zensavo.cookeat.inspiration.block.kitchenware.models.KitchenwareWithDomain
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.KitchenwareRepository
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.reactivex.Observable
import io.reactivex.Single
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class GetUnselectedKitchenwaresFromUserAppliancesUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val getSelectedAppliances: GetSelectedApplianceUseCase,
    private val domainService: GSDomainService
) : GetUnselectedKitchenwaresFromUserAppliancesUseCase {

    /**
     * With no selected appliances the result is an empty list. The owned list is requested again
     * for each appliance.
     */
    override fun invoke(): Single<List<KitchenwareWithDomain>> {
        // flatMapSingle may emit per-appliance lists in any order; the later date sort makes the
        // final order depend on creation date instead. The same kitchenware reached through two
        // appliances appears twice, once per applianceId. The cast below requires
        // applianceSelectionApi to also implement KitchenwareRepository.
        return Observable.fromIterable(getSelectedAppliances())
            .flatMapSingle { appliance ->
                applianceSelectionApi
                    .getUserOwnedKitchenware()
                    .zipWith((applianceSelectionApi as KitchenwareRepository)
                        .getKitchenwareListFromApplianceGroupId(appliance.groupId))
                    { userOwnedKitchenwares, applianceKitchenwares ->
                        // Keep only the appliance kitchenwares the user does not own yet
                        applianceKitchenwares.filter { kitchenware ->
                            userOwnedKitchenwares.none { ownedKitchenware ->
                                ownedKitchenware.key == kitchenware.key
                            }
                        }
                    }
                    .mapSingleElementsList { kitchenware ->
                        kitchenware.toKitchenwareWithDomain(
                            domainKey = appliance.domain,
                            applianceId = appliance.id
                        )
                    }
            }
            .toList()
            .map { unownedKitchenwares ->
                unownedKitchenwares
                    .flatten()
                    .sortedByDescending { kitchenware -> kitchenware.creationDate }
            }
            .filterSingleElementsList { kitchenware -> kitchenware.isD2CVisible }
    }

    /**
     * Null source fields become empty strings or false, so the model never holds null except
     * creationDate. Items with a null creationDate sort after all dated ones.
     */
    internal fun Kitchenware.toKitchenwareWithDomain(domainKey: String, applianceId: String) : KitchenwareWithDomain {
        return KitchenwareWithDomain(
            key = this.key ?: "",
            name = this.translatedName ?: "",
            imageUrl = this.medias?.firstOrNull()?.media?.thumbnail ?: "",
            domain = domainService.getDomainByKey(domainKey),
            creationDate = this.creationDate?.toLocalDateTime(),
            isD2CVisible = this.isD2CVisible ?: false,
            applianceGroupId = this.getApplianceGroupId() ?: "",
            applianceId = applianceId
        )
    }

    private fun String.toLocalDateTime(): LocalDateTime {
        // Z expects an offset such as +0100. Text in any other shape throws during parsing and
        // fails the whole Single.
        val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // The offset is dropped without conversion, so a time written as 10:15:30.000+0100 becomes
        // 10:15:30.
        return ZonedDateTime.parse(this, dtf).toLocalDateTime()
    }
}
