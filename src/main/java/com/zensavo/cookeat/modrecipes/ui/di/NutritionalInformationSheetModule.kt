/*
 * Adds the nutritional information sheet presenter to a Koin module it is given. It is written as
 * a function object, so callers apply it as NutritionalInformationSheetModule(module).
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.NutritionalInformationSheetContract
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.NutritionalInformationSheetPresenter
import org.koin.core.module.Module

/**
 * Koin module of the nutritional information sheet: the presenter takes its view as parameter 0.
 */
internal object NutritionalInformationSheetModule : Function1<Module, Unit> {

    override operator fun invoke(module: Module) {
        // A factory, so each request builds a new presenter. The request must supply the view as a
        // parameter.
        module.factory<NutritionalInformationSheetContract.Presenter> { params ->
            NutritionalInformationSheetPresenter(
                view = params.get(),
                getNutritionalInformationIllustration = get(),
                eventCollector = get()
            )
        }
    }
}
