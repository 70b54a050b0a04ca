/*
 * Binds the profile partner presenter contract as a Koin factory and leaves construction to
 * ProfilePartnerPresenterFactory.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.partner.ui.ProfilePartnerContract
import org.koin.core.module.Module

/**
 * Koin module for Profile Partner feature
 */
internal object ProfilePartnerModule : Function1<Module, Unit> {

    override operator fun invoke(module: Module) {
        module.factory<ProfilePartnerContract.Presenter>(definition = ProfilePartnerPresenterFactory)
    }
}
