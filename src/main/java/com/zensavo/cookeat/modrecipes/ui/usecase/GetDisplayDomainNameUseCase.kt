package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.modcore.ui.TextResource
import io.reactivex.Single

/**
 * Gives the name to show for a domain key.
 */
interface GetDisplayDomainNameUseCase {
    operator fun invoke(domainKey: String): Single<TextResource>
}
