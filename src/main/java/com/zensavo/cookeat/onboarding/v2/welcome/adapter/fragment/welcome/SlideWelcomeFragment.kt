/*
 * Renders the welcome slide from MVI state supplied by a Koin-provided view model. render passes
 * the product illustrations to the branded product view and formats the title and subtitle strings
 * with the brand name. The binding exists only between onCreateView and onDestroyView, and events
 * are received but ignored.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.databinding.FragmentSlideWelcomeBinding
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCase
import com.zensavo.cookeat.widget.brandedProductView.toBrandedProductViewIllustration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SlideWelcomeFragment : AbsMviFragment<SlideWelcomeContract.SlideWelcomeUserIntent, SlideWelcomeContract.SlideWelcomeState, SlideWelcomeContract.SlideWelcomeEvent>() {

    override val viewModel: SlideWelcomeViewModel by viewModel()
    private val getOnBoardingV2Text: GetOnBoardingV2TextUseCase by inject()

    /**
     * This is nullable so onDestroyView can clear it. The fragment can outlive its view, and
     * keeping the binding would hold the destroyed view hierarchy.
     */
    private var viewBinding: FragmentSlideWelcomeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSlideWelcomeBinding.inflate(inflater, container, false).apply { viewBinding = this }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun render(state: SlideWelcomeContract.SlideWelcomeState) {
        // The ?. skips rendering when a state arrives while no view exists.
        viewBinding?.apply {
            bpvBrandedProduct.setProducts(state.productsIllustration.toBrandedProductViewIllustration())
            tvTitle.text = getString(getOnBoardingV2Text().slideWelcomeTitleResId, state.brandName)
            tvSubTitle.text = getString(getOnBoardingV2Text().slideWelcomeMessageResId, state.brandName)
        }
    }

    override fun handleEvent(event: SlideWelcomeContract.SlideWelcomeEvent) {
        // No events to handle
    }
}
