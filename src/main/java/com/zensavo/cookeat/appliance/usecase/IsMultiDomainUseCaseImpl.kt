package com.zensavo.cookeat.appliance.usecase

import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway

/**
 * The app's multi appliance setting, false until it is known.
 */
class IsMultiDomainUseCaseImpl(
    private val gateway: ApplianceSelectionGateway
) : IsMultiDomainUseCase {

    override fun invoke(): Boolean = gateway.isMultiApplianceEnabled().blockingFirst(false)
}
