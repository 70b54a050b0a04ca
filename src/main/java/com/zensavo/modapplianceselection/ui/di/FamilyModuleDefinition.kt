/*
 * Applied to a Koin module, this adds a factory that builds a new family selection presenter on
 * each lookup, forwarding the lookup parameters.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.familyselection.FamilySelectionContract
import org.koin.core.module.Module

internal object FamilyModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            factory<FamilySelectionContract.Presenter> { FamilyPresenterFactory(this, it) }
        }
    }
}
