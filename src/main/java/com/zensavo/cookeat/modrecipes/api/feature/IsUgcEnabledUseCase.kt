package com.zensavo.cookeat.modrecipes.api.feature

/**
 * Whether UGC is enabled for a domain; a null domain asks for any of the user's domains.
 */
interface IsUgcEnabledUseCase {
    operator fun invoke(domainKey: String?): Boolean
}
