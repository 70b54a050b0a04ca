/*
 * Hosts the appliance-selection orchestrator fragment from another module inside this onboarding
 * screen, passing it the user nickname from the navigation arguments and asking it to show detail
 * information during edition.
 */
package com.zensavo.cookeat.onboarding.v2.applianceselection

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.zensavo.cookeat.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment

private val FRAGMENT_TAG = ApplianceSelectionV3OrchestratorFragment::class.java.simpleName

class OnBoardingV2ApplianceSelectionFragment : Fragment(R.layout.fragment_onboardingv2_applianceselection) {

    private val args: OnBoardingV2ApplianceSelectionFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()

        // onStart runs again whenever the screen becomes visible, and the child may already be
        // restored after recreation; the tag lookup prevents replacing it with a fresh instance.
        if (childFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            val fragment = ApplianceSelectionV3OrchestratorFragment.newInstance(
                    userNickname = args.userNickname,
                    shouldShowDetailInformationDuringEdition = true
            )

            // The container id comes from the layout passed to this Fragment's constructor.
            childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, FRAGMENT_TAG)
                    .commit()
        }
    }
}
