/*
 * Gives ViewPager2 one fragment per slide, in list order. The WELCOME slide gets its own fragment,
 * and each one-image slide gets a slide fragment built from that slide.
 */
package com.zensavo.cookeat.onboarding.v2.welcome.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.OnBoardingV2SlideFragment
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.fragment.welcome.SlideWelcomeFragment
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide

/**
 * One page per slide, in the order given.
 */
class SlidePagerAdapter(activity: FragmentActivity, private val slides: List<Slide>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = slides.size

    /**
     * FragmentStateAdapter asks for positions from 0 to slides.size - 1. The when has no else, so
     * a new Slide kind must get a branch here before this compiles.
     */
    override fun createFragment(position: Int): Fragment =
        when (val slide = slides[position]) {
            Slide.WELCOME -> SlideWelcomeFragment()
            is Slide.SlideOneImage -> OnBoardingV2SlideFragment.newInstance(slide)
        }
}
