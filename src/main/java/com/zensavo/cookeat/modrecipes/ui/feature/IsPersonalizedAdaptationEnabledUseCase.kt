package com.zensavo.cookeat.modrecipes.ui.feature

/**
 * Tells whether personalized adaptation is offered, on [scopedDomainKey] or, when null, on any of
 * the user's domains.
 */
interface IsPersonalizedAdaptationEnabledUseCase {
    operator fun invoke(scopedDomainKey: String?): Boolean
}
