/*
 * Adds four user use case bindings to a Koin module. Each is a factory that hands the resolving
 * scope and parameters to the matching factory object, so every injection builds a fresh use case.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.GetUserNicknameUseCase
import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCase
import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.moduser.ui.incitement.usecase.GetLogIncitementIllustrationUseCase
import org.koin.core.module.Module

// Registers the user use cases as factories in the root scope.
internal object UserModuleDefinition : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        module.run {
            // factory means no use case instance is cached. Changing any of these to single would
            // make all callers share one instance of that use case.
            factory<SaveGuestCountIntoProfileUseCase> { SaveGuestCountIntoProfileFactory(this, it) }
            factory<GetProductsFromProfileUseCase> { GetProductsFromProfileFactory(this, it) }
            factory<GetUserNicknameUseCase> { GetUserNicknameFactory(this, it) }
            factory<GetLogIncitementIllustrationUseCase> { GetLogIncitementIllustrationFactory(this, it) }
        }
    }
}
