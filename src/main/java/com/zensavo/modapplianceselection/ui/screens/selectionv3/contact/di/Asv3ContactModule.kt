/*
 * Registers a Koin factory that builds a new ApplianceSelectionV3ContactViewModel on each request,
 * from two injected dependencies and a caller-supplied String at parameter index 0.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.ApplianceSelectionV3ContactViewModel
import org.koin.dsl.module

val asv3ContactModule = module {
    factory { args ->
        ApplianceSelectionV3ContactViewModel(get(), get(), args.get<String>(0))
    }
}
