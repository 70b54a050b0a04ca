/*
 * Registers the locale-refresh use case and the appliance-selection publishing use case as Koin
 * factory definitions, each backed by its own factory object.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.PublishApplianceSelectionPacketUseCase
import com.zensavo.cookeat.usecase.RefreshDataOnLocaleChangeUseCase
import org.koin.core.module.Module

internal object RefreshDataOnLocaleChangeModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Definitions are resolved lazily, so the order of these two registrations does not
        // matter.
        module.factory<RefreshDataOnLocaleChangeUseCase>(definition = RefreshDataOnLocaleChangeUseCaseFactory)
        module.factory<PublishApplianceSelectionPacketUseCase>(definition = PublishApplianceSelectionPacketUseCaseFactory)
    }
}
