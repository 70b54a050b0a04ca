/*
 * Registers the mandatory-account dependencies on the Koin module it is given. The
 * informative-popup use case and the view model are both bound as factories, so each lookup runs
 * its definition object again and yields a new instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.mandatoryaccount.MandatoryAccountViewModel
import com.zensavo.cookeat.mandatoryaccount.usecase.ShouldDisplayMandatoryAccountInformativePopupUseCase
import org.koin.core.module.Module

internal object MandatoryAccountModuleInit : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    module.factory<ShouldDisplayMandatoryAccountInformativePopupUseCase>(definition = ShouldDisplayMandatoryAccountInformativePopupUseCaseFactory)
    module.factory<MandatoryAccountViewModel>(definition = MandatoryAccountViewModelFactory)
  }
}
