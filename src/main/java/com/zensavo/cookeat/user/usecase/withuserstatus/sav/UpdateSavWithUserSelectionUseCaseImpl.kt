/*
 * Keeps the SavGateway domain set in step with the user's appliance selection carried on AutoBus.
 * When invoked, it subscribes to UserAppliancePacket before publishing an IdentityPacket that
 * names that packet type, so listening is in place before the identity is announced. Each distinct
 * packet is turned into a set of domain ids and pushed into the gateway's domains stream.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.sav

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.mod_android_sav.api.gateway.SavGateway
import com.zensavo.modapplianceselection.integration.autobus.UserAppliancePacket
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Used the list of [UserAppliancePacket] from AutoBus to set the SavGateway [SavGateway.domains]
 * params.
 */
class UpdateSavWithUserSelectionUseCaseImpl(
    coordinator: PostModulesInitializationCoordinator,
    private val autoBus: IAutoBus<BusPacket>
) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val savGateway: SavGateway by inject()

    override fun invoke() {
        // Repeated equal packets are skipped, and errors are only logged; the subscription is
        // never disposed, and dispose below does nothing.
        autoBus.listen(UserAppliancePacket::class.java)
            .distinctUntilChanged()
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = ::onUserAppliancePacketAvailable
            )
            .ignoreDisposable()

        autoBus.publish(
            IdentityPacket(
                listOf(UserAppliancePacket::class.java),
                emptyList(),
                UpdateSavWithUserSelectionUseCaseImpl::class.java.simpleName
            )
        )
    }

    override fun dispose() = Unit

    private fun onUserAppliancePacketAvailable(userAppliancePacket: UserAppliancePacket) {
        // Appliances without a firstDomainId are dropped and duplicates collapse, so ids A, null,
        // A give the set {A}.
        savGateway.domains.onNext(userAppliancePacket.userAppliance.mapNotNull { it.appliance.firstDomainId }.toSet())
    }
}
