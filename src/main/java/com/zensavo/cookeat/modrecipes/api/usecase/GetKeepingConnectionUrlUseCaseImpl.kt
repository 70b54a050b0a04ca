package com.zensavo.cookeat.modrecipes.api.usecase

import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Maybe

class GetKeepingConnectionUrlUseCaseImpl(private val userApi: UserApi) : GetKeepingConnectionUrlUseCase {
    override fun invoke(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String> =
        userApi.getKeepingConnectionUrl(url, shouldUseRcuBrandedUrl)
}
