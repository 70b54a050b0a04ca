/*
 * Declares the MVI types for the welcome slide. The state carries the product illustrations for
 * the branded product view and the brand name that is formatted into the title and subtitle
 * strings.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.productdomain.ProductIllustration

interface SlideWelcomeContract {
    sealed class SlideWelcomeUserIntent : MviUserIntent
    data class SlideWelcomeState(
        val productsIllustration: List<ProductIllustration>,
        val brandName: String
    ) : MviState
    sealed class SlideWelcomeEvent : MviEvent
}
