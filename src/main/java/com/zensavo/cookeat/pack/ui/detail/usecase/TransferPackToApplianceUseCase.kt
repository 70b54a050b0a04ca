package com.zensavo.cookeat.pack.ui.detail.usecase

import io.reactivex.Completable

/**
 * Sends the downloaded binaries of the pack to the user's appliance of [packDomain].
 */
interface TransferPackToApplianceUseCase {
    operator fun invoke(packKey: String, packDomain: String, packName: String): Completable
}
