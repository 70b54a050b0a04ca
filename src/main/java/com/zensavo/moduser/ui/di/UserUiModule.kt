/*
 * Registers the user UI's navigator, link-URL use case and form manager as Koin singletons, and
 * the personal-information view model as a factory.
 */
package com.zensavo.moduser.ui.di

import com.zensavo.moduser.ui.information.RcuPersonalInformationViewModel
import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormManager
import com.zensavo.moduser.ui.information.form.RcuPersonalInformationFormManagerImpl
import com.zensavo.moduser.ui.information.usecase.FetchLinkUrlUseCase
import com.zensavo.moduser.ui.information.usecase.FetchLinkUrlUseCaseImpl
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.navigation.UserNavigatorImpl
import org.koin.dsl.module

val userUiModule = module {
    single<UserNavigator> { UserNavigatorImpl(get()) }
    single<FetchLinkUrlUseCase> { FetchLinkUrlUseCaseImpl(get(), get()) }
    single<RcuPersonalInformationFormManager> { RcuPersonalInformationFormManagerImpl() }
    // Callers must pass showProgressionBar when resolving the view model, and each resolution
    // builds a new instance whose four other dependencies come from the container.
    factory { (showProgressionBar: Boolean) ->
        RcuPersonalInformationViewModel(showProgressionBar,
            get(), get(), get(), get()
        )
    }
}
