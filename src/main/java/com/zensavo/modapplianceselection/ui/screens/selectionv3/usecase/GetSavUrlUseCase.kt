package com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase

import io.reactivex.Single

/**
 * Use Case to get the SAV URL.
 */
interface GetSavUrlUseCase {
    /**
     * Get SAV URL
     *
     * @return [Single] with url of SAV
     */
    operator fun invoke(): Single<String> = Single.just("")

    /**
     * DefaultImpl keeps the interface default, so it emits an empty string.
     */
    object DefaultImpl : GetSavUrlUseCase
}
