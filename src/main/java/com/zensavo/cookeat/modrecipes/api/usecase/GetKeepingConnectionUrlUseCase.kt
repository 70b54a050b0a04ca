package com.zensavo.cookeat.modrecipes.api.usecase

import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Maybe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The URL wrapped so that the web page opens with the user's session.
 */
class GetKeepingConnectionUrlUseCase : KoinComponent {

    private val userApi: UserApi by inject()

    operator fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String> =
        userApi.getKeepingConnectionUrl(url, shouldUseRcuBrandedUrl)
}
