/*
 * Emits one pack's detail, looked up by its key, as a Single.
 */
package com.zensavo.cookeat.pack.ui.detail.usecase

import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

interface GetPackDetailUseCase {
    operator fun invoke(packKey: String): Single<Pack>
}
