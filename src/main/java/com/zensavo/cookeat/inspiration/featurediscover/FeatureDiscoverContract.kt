/*
 * The view and presenter of a feature pop-up; the presenter calls goToRedirectionScreen after the
 * action click.
 */
package com.zensavo.cookeat.inspiration.featurediscover

interface FeatureDiscoverContract {

    interface View {
        fun goToRedirectionScreen()
    }

    interface Presenter {
        fun getIllustrationResId(): Int

        fun onActionButtonClick()

        fun onIgnoreButtonClick()
    }
}
