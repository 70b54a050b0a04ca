/*
 * Holds three composable lambdas. Each one renders MandatoryAccountInformativeScreen with the
 * rounded Cookeat logo, an empty title and a sign-in callback that does nothing. The first two
 * show the button without its loader, and the third turns the loader on.
 */
package com.zensavo.cookeat.mandatoryaccount.compose

import androidx.compose.runtime.Composable

import com.zensavo.cookeat.R

@Suppress("ObjectPropertyName", "ObjectLiteralToLambda", "ClassName")
internal object ComposableSingletonsMandatoryAccountInformativeScreenKt {

    /**
     * lambda1 and lambda2 build the same screen, but each is a separate property, so editing one
     * leaves the other unchanged.
     */
    val lambda1: @Composable (() -> Unit) = @Composable {
        MandatoryAccountInformativeScreen(
                backgroundImage = R.drawable.rounded_logo_cookeat,
                title = "",
                buttonLoader = false,
                navigateToSignIn = { }
        )
    }

    @Suppress("EmptyFunctionBlock")
    val lambda2: @Composable (() -> Unit) = @Composable {
        MandatoryAccountInformativeScreen(
                backgroundImage = R.drawable.rounded_logo_cookeat,
                title = "",
                buttonLoader = false,
                navigateToSignIn = { }
        )
    }

    /**
     * Only this lambda passes buttonLoader as true, so it is the one that shows the button's
     * loading state.
     */
    val lambda3: @Composable (() -> Unit) = @Composable {
        MandatoryAccountInformativeScreen(
                backgroundImage = R.drawable.rounded_logo_cookeat,
                title = "",
                buttonLoader = true,
                navigateToSignIn = { }
        )
    }

}
