/*
 * Adds a Koin factory for GetDisplayDomainNameUseCase, built by DisplayDomainNameUseCaseFactory,
 * to whichever module it is invoked on.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetDisplayDomainNameUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

object SearchModuleDeclaration : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    // Factory scope makes Koin rerun the definition on every lookup.
    module.factory<GetDisplayDomainNameUseCase>(definition = DisplayDomainNameUseCaseFactory)
  }
}
