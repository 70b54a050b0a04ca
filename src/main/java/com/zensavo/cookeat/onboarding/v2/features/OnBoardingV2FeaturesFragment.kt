/*
 * Shows the onboarding features page and connects it to an injected presenter. Button clicks,
 * resumes and dialog choices go to the presenter as user intents, and each state the presenter
 * emits is drawn by render. The state subscription lives only from onStart to onStop, and the view
 * binding lives from onViewCreated to onDestroyView. So render does nothing when a state arrives
 * while there is no view. Each render sets up the three tiles, picks the header, welcome text and
 * button labels, and rebinds the skip button.
 */
package com.zensavo.cookeat.onboarding.v2.features

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2FeaturesBinding
import com.zensavo.cookeat.onboarding.v2.features.intent.OnBoardingV2FeaturesUserIntent
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState
import com.zensavo.cookeat.onboarding.v2.features.tiles.OnBoardingV2FeaturesTilesConfigurator
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

internal class OnBoardingV2FeaturesFragment : Fragment(R.layout.fragment_onboardingv2_features), OnBoardingV2FeaturesContract.View {

    /**
     * The fragment itself is passed to the presenter factory as its View, so the presenter can
     * call isActive on it.
     */
    private val presenter: OnBoardingV2FeaturesContract.Presenter by inject { parametersOf(this) }
    private val tilesConfigurator: OnBoardingV2FeaturesTilesConfigurator by inject()

    private var viewBinding: FragmentOnboardingv2FeaturesBinding? = null

    private var stateDisposable: Disposable? = null

    /**
     * Active only while the fragment is attached to its activity, not tied to whether a view
     * exists.
     */
    override fun isActive() = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled and bound to this fragment's lifecycle, so the system back
        // action is consumed and ignored while this page is shown.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // do nothing
            }
        })
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = FragmentOnboardingv2FeaturesBinding.bind(view).apply {
            clContainer.applyVerticalWindowInsetsAsPadding()
            btNext.setOnClickListenerWithThrottle {
                presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.NextClicked)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Emissions are moved to the main thread before they touch views. An error is logged, and
        // after it the subscription receives no more states.
        stateDisposable = presenter.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::render,
                onError = Timber::e
            )
    }

    override fun onStop() {
        // Disposing here stops renders once the page is no longer started, and nulling allows
        // onStart to subscribe again.
        stateDisposable?.dispose()
        stateDisposable = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including returns from other screens, not only the first display.
        presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.PageResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding makes later render calls no-ops and stops the fragment holding
        // views that are already destroyed.
        viewBinding = null
    }

    private fun render(state: OnBoardingV2FeaturesState) {
        viewBinding?.apply {
            // A linked set keeps the tiles in first, second, third order for the configurator and
            // its animations.
            val tiles = linkedSetOf(vFirstTile, vSecondTile, vThirdTile)
            tilesConfigurator.configure(tiles, state.isDislikedFoodEnabled, state.isPersonalizedAdaptationEnabled)
            if (requireContext().isTalkBackActivated()) {
                // show tiles without any animation for accessibility
                tiles.forEach { it.visibility = View.VISIBLE }
            } else {
                // The configurator reports false when no animation ran, and then the tiles are
                // made visible directly so they are never left hidden.
                val areAnimationsStarted = tilesConfigurator.startAnimations(tiles)
                if (!areAnimationsStarted) {
                    // animations not started: show tiles without any animation
                    tiles.forEach { it.visibility = View.VISIBLE }
                }
            }

            if (state.isUserAuthenticated) {
                tvHeader.text = getString(R.string.common_onboardingv2_features_connected_title)
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_features_welcome_connected_message)
                btNext.setText(R.string.common_lets_go)
                btSkip.visibility = View.GONE
            } else {
                tvHeader.text = getString(R.string.common_onboardingv2_features_disconnected_title)
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_features_welcome_disconnected_message)
                btNext.setText(R.string.common_onboardingv2_features_sign_in_button)
                btSkip.visibility = View.VISIBLE
            }

            // Runs after the auth branch, so for a premium brand this message replaces both the
            // connected and disconnected welcome text.
            if (state.isBrandPremium) {
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_premium_features_welcome_message)
            }

            // Overrides the visibility set by the auth branch. For example, an authenticated user
            // with isAccountMandatory false still sees the skip button.
            btSkip.visibility = if (state.isAccountMandatory) View.GONE else View.VISIBLE

            // The listener is replaced on every render, so the skip behaviour always follows the
            // latest state.
            if (state.showSkipConfirmation) {
                btSkip.setOnClickListenerWithThrottle {
                    showSkipConfirmation()
                }
            } else {
                btSkip.setOnClickListenerWithThrottle {
                    presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.SkipClicked)
                }
            }
        }
    }

    private fun showSkipConfirmation() {
        // Returns without showing anything if the fragment is no longer attached.
        val context = context ?: return
        AlertDialog
            .Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setTitle(R.string.common_onboardingv2_features_dialog_skip_title)
            .setMessage(R.string.common_onboardingv2_features_dialog_skip_message)
            .setPositiveButton(R.string.common_onboardingv2_features_dialog_skip_positive_button) { dialogInterface, _ ->
                presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.SkipClicked)
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.common_cancel) { dialogInterface, _ ->
                presenter.dispatchIntent(OnBoardingV2FeaturesUserIntent.Cancel)
                dialogInterface.dismiss()
            }
            .show()
    }
}
