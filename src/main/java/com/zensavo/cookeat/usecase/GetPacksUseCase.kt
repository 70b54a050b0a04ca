/*
 * Fetches the packs as a list, delivered once through a Single.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

interface GetPacksUseCase {
    operator fun invoke(): Single<List<Pack>>
}
