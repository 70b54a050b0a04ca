package com.zensavo.moddatatracking.api.legal.usecase

import io.reactivex.Single

interface CheckCookiesValidityUseCase {

    /**
     * INVALID is also returned when clearing the tracker selection fails, so it does not prove the
     * deletion happened.
     */
    enum class CookiesValidity {
        VALID,
        INVALID
    }

    /**
     * This method checks if the current cookies are still considered as valid. If not, the
     * inventory will be cleared.
     *
     * To determine configuration, the following factors are checked:
     *      - The user agreement has expired.
     *      - The legal webview version has changed.
     */
    operator fun invoke(): Single<CookiesValidity>

}
