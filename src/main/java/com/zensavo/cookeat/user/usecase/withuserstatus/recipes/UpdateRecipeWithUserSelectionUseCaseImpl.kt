/*
 * Bridges appliance-selection packets from the auto bus into the recipes gateway. On invoke it
 * subscribes to two packet streams, each passed through distinctUntilChanged so an equal packet
 * arriving twice in a row is not pushed again. User appliance packets become a set of recipe
 * appliances, and kitchenware packets become recipe kitchenware with the user's selection applied.
 * Both subscriptions are dropped through ignoreDisposable, so dispose has nothing to release.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.recipes

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.module.mapper.MODApplianceMapper
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modapplianceselection.integration.autobus.KitchenwarePacket
import com.zensavo.modapplianceselection.integration.autobus.UserAppliancePacket
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 *  Use case that listens to [UserAppliancePacket] and [KitchenwarePacket] published on the auto bus.
 *  Then distributes data to [RecipesGateway] in order for module recipes to get this data.
 */
class UpdateRecipeWithUserSelectionUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator,
    private val autoBus: IAutoBus<BusPacket>
) :
    PostModulesInitializationUseCase(coordinator), KoinComponent {

    private val recipesGateway: RecipesGateway by inject()

    /**
     * Both listeners are attached before the identity packet is published, so they are already in
     * place when the bus learns of this consumer.
     */
    override fun invoke() {
        ignoreDisposable(
            autoBus.listen(UserAppliancePacket::class.java)
                .distinctUntilChanged()
                .subscribeBy(onError = Timber::e,
                    onNext = { packet ->
                        val recipeAppliances =
                            packet.userAppliance.map {
                                // Each entry pairs an appliance with its selected capacity, and
                                // both go into the recipe appliance; toSet below collapses equal
                                // results.
                                MODApplianceMapper.toRecipeAppliance(it.appliance, it.userAppliance.selectedCapacity)
                            }
                        recipesGateway.selectedAppliances.onNext(recipeAppliances.toSet())
                    })
        )

        // The full kitchenware list for the user's appliances is mapped first;
        // setSelectionFromKitchenwareKeys is called for its effect on that list, which is then
        // emitted as a set.
        ignoreDisposable(
            autoBus.listen(KitchenwarePacket::class.java)
                .distinctUntilChanged()
                .subscribeBy(onError = Timber::e,
                    onNext = { packet ->
                        val kitchenware = packet.userKitchenware.map { it.kitchenwareKey }
                        val recipeKitchenware =
                            MODApplianceMapper.toRecipesKitchenware(packet.allKitchenwareByUserAppliances)
                        MODApplianceMapper.setSelectionFromKitchenwareKeys(recipeKitchenware, kitchenware)
                        recipesGateway.kitchenware.onNext(recipeKitchenware.toSet())
                    })
        )

        // Names the two packet types listened to above, with an empty second list and this class
        // name as label.
        val identityPacket = IdentityPacket(
            listOf(UserAppliancePacket::class.java, KitchenwarePacket::class.java),
            emptyList(),
            "UpdateRecipeWithUserSelectionUseCaseImpl"
        )
        autoBus.publish(identityPacket)
    }

    override fun dispose() {
        // Nothing to dispose
    }
}
