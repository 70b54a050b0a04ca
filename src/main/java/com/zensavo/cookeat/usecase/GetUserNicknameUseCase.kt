package com.zensavo.cookeat.usecase

import io.reactivex.Maybe

/**
 * The signed-in user's nickname; empty when nobody is signed in.
 */
interface GetUserNicknameUseCase {
    operator fun invoke(): Maybe<String>
}
