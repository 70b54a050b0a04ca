/*
 * Supplies a Koin definition for the profile edition view model. It wires the shared bus, the user
 * API and two profile-saving use cases, all resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase
import com.zensavo.cookeat.profile.ProfileEditionViewModel
import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCase
import com.zensavo.moduser.api.user.UserApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileEditionViewModelFactory : Function2<Scope, ParametersHolder, ProfileEditionViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileEditionViewModel {
        // The view model receives both the combined disliked-foods-and-guest-count save use case
        // and the separate guest-count save use case. Arguments are positional and follow the
        // constructor's order.
        return ProfileEditionViewModel(
            scope.get<IAutoBus<BusPacket>>(),
            scope.get<UserApi>(),
            scope.get<SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase>(),
            scope.get<SaveGuestCountIntoProfileUseCase>()
        )
    }
}
