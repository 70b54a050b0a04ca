/*
 * Sends the news module the set of domains that belong to the user's chosen appliances, which
 * arrive as packets on the autobus. invoke first subscribes to UserAppliancePacket and only then
 * publishes an IdentityPacket naming that packet type, so the listener exists before the
 * announcement goes out. NewsGateway comes from Koin lazily, on first use inside the subscription.
 */
package com.zensavo.cookeat.user.usecase.withuserstatus.news

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.modapplianceselection.integration.autobus.UserAppliancePacket
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnews.api.NewsGateway
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Invoke when modules are initialized
 */
class UpdateNewsWithUserSelectionUseCaseImpl constructor(
    coordinator: PostModulesInitializationCoordinator,
    private val autoBus: IAutoBus<BusPacket>
) : PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val newsGateway by inject<NewsGateway>()

    override fun invoke() {
        // Each distinct packet pushes a fresh domain set to newsGateway.domains. Appliances with a
        // null firstDomainId are skipped and duplicates collapse, so ids 3, null, 3, 5 give {3,
        // 5}.
        autoBus
            .listen(UserAppliancePacket::class.java)
            .distinctUntilChanged()
            .subscribeBy(onError = Timber::e,
                onNext = { userAppliancePacket->
                    newsGateway.domains.onNext(
                        userAppliancePacket.userAppliance
                            .mapNotNull { it.appliance.firstDomainId }
                            .toSet()
                    )
                }
            ).ignoreDisposable()

        // The first list names UserAppliancePacket, the second list is empty, and the class name
        // is passed as a string.
        autoBus.publish(
            IdentityPacket(
                listOf(UserAppliancePacket::class.java),
                emptyList(),
                "UpdateNewsWithUserSelectionUseCaseImpl"
            )
        )
    }

    override fun dispose() {
    }
}
