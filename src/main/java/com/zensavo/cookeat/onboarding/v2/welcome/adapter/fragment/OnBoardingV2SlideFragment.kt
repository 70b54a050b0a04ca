/*
 * Shows one of the three single-image onboarding slides, choosing its title, subtitle and
 * illustration by a slide order number. newInstance stores that number in the fragment arguments,
 * and onCreateView reads it back before filling the inflated layout. Both text and image resource
 * ids come from Koin-injected use cases, invoked again for each field set.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.databinding.FragmentWelcomeSlideshowBinding
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2IllustrationUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCase
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide
import org.koin.android.ext.android.inject

class OnBoardingV2SlideFragment : Fragment() {

    private val getOnBoardingV2Text: GetOnBoardingV2TextUseCase by inject()

    private val getOnBoardingV2Illustration: GetOnBoardingV2IllustrationUseCase by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = FragmentWelcomeSlideshowBinding.inflate(inflater, container, false)
        // When arguments are absent, the order defaults to 1. The view is filled only once here
        // and is not refreshed later.
        updateTitleMessage(arguments?.getInt(BUNDLE_ARG_SLIDE_ORDER) ?: 1, dataBinding)
        return dataBinding.root
    }

    /**
     * The when takes the first branch whose SlideOneImage order equals order. An unmatched number
     * sets nothing, so the layout keeps its inflated defaults.
     */
    private fun updateTitleMessage(order: Int, dataBinding: FragmentWelcomeSlideshowBinding) {
        when (order) {
            Slide.SlideOneImage.NEWS.order -> {
                // getString turns the id into text before setText.
                dataBinding.tvTitle.setText(getString(getOnBoardingV2Text().slideNewsTitleResId))
                dataBinding.tvSubTitle.setText(getString(getOnBoardingV2Text().slideNewsMessageResId))
                dataBinding.ivSlideshowImage.setImageResource(getOnBoardingV2Illustration().slideNewsResId)
            }
            Slide.SlideOneImage.EXPERIENCE.order -> {
                dataBinding.tvTitle.setText(getString(getOnBoardingV2Text().slideExperiencesTitleResId))
                dataBinding.tvSubTitle.setText(getString(getOnBoardingV2Text().slideExperiencesMessageResId))
                dataBinding.ivSlideshowImage.setImageResource(getOnBoardingV2Illustration().slideExperiencesResId)
            }
            Slide.SlideOneImage.COOKING.order -> {
                dataBinding.tvTitle.setText(getString(getOnBoardingV2Text().slideCookingTitleResId))
                dataBinding.tvSubTitle.setText(getString(getOnBoardingV2Text().slideCookingMessageResId))
                dataBinding.ivSlideshowImage.setImageResource(getOnBoardingV2Illustration().slideCookingResId)
            }
        }
    }

    companion object {
        /**
         * This is the single key that newInstance writes and onCreateView reads, so the two always
         * agree.
         */
        private const val BUNDLE_ARG_SLIDE_ORDER = "SLIDE_ORDER"

        /**
         * Only the slide's order Int is stored, not the enum itself. This lets the fragment be
         * rebuilt from its arguments Bundle when the system recreates it.
         */
        fun newInstance(slide: Slide.SlideOneImage): OnBoardingV2SlideFragment {
            val onBoardingSlideFragment = OnBoardingV2SlideFragment()
            val args = Bundle()
            args.putInt(BUNDLE_ARG_SLIDE_ORDER, slide.order)
            onBoardingSlideFragment.arguments = args
            return onBoardingSlideFragment
        }
    }
}
