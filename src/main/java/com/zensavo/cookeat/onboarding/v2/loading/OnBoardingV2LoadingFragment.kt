/*
 * Onboarding loading screen; its view comes from the layout ID passed to Fragment's constructor.
 */
package com.zensavo.cookeat.onboarding.v2.loading

import androidx.fragment.app.Fragment

import com.zensavo.cookeat.R

class OnBoardingV2LoadingFragment : Fragment(R.layout.fragment_on_boarding_v2_loading)
