/*
 * Keeps the content gateway's domain set in step with the user's selected appliances. When
 * invoked, it listens on the bus for user appliance packets, turns each packet that differs from
 * the one before it into a set of domain ids and pushes that set to the content gateway. After the
 * listener is attached, it publishes an identity packet that names this class and lists the user
 * appliance packet type.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.content

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.mod.content.api.gateway.ContentGateway
import com.zensavo.modapplianceselection.integration.autobus.UserAppliancePacket
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * This UseCase holds the user domain subscriptions and update Content with.
 */
class UpdateContentWithUserSelectionUseCaseImpl(
        coordinator: PostModulesInitializationCoordinator,
        private val autoBus: IAutoBus<BusPacket>
) : PostModulesInitializationUseCase(coordinator), KoinComponent {

    /**
     * Resolved through Koin the first time it is read, which here is when the first packet
     * arrives.
     */
    private val contentGateway: ContentGateway by inject()

    override fun invoke() {
        // Appliances whose firstDomainId is null are skipped and repeated ids collapse in the set,
        // so appliances with domains 4, 4 and none give {4}; an error is logged and ends the
        // listening.
        autoBus.listen(UserAppliancePacket::class.java)
                .distinctUntilChanged()
                .subscribeBy(onError = Timber.Forest::e,
                             onNext = { packet ->
                                 val userDomainList = packet.userAppliance.mapNotNull { it.appliance.firstDomainId }
                                 contentGateway.domains.onNext(userDomainList.toSet())
                             })
                .ignoreDisposable()

        // Sent only once the listener above is attached.
        autoBus.publish(IdentityPacket(listOf(UserAppliancePacket::class.java),
                                       emptyList(),
                                       UpdateContentWithUserSelectionUseCaseImpl::class.java.simpleName))
    }

    /**
     * The subscription made in invoke is not kept, so there is nothing to release here.
     */
    override fun dispose() {
    }

}
