/*
 * Forwards the pack key unchanged to the pack repository and returns its Single as is, with no
 * mapping, caching or error handling.
 */
package com.zensavo.cookeat.pack.ui.detail.usecase

import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

class GetPackDetailUseCaseImpl(private val packRepository: PackRepository) : GetPackDetailUseCase {
    override fun invoke(packKey: String): Single<Pack> = packRepository.getPackDetail(packKey)
}
