/*
 * Declares the operation that yields localized domains as a single list emission.
 */
package com.zensavo.cookeat.inspiration.block.product.usecase

import com.zensavo.cookeat.inspiration.api.model.LocalizedDomain
import io.reactivex.Single

interface GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase {
    operator fun invoke(): Single<List<LocalizedDomain>>
}
