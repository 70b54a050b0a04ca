/*
 * Displays the onboarding profile-edition page: the skip button, the guest count tile and the
 * excluded foods tile send user actions to the view model as intents, and each state the view
 * model emits is drawn by render. Every subscription goes into one CompositeDisposable, which is
 * filled in onViewCreated and cleared in onDestroyView, so subscriptions last only as long as the
 * current view. render handles loading, the guest tile setup, a scroll stream carried by the state
 * and the tiles' entrance animations built by generateAnimation. Back presses are consumed while
 * the fragment is at least started.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2ProfileEditionBinding
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsView
import com.zensavo.cookeat.onboarding.v2.profileedition.intent.OnBoardingV2ProfileEditionUserIntent
import com.zensavo.cookeat.onboarding.v2.profileedition.state.OnBoardingV2ProfileEditionState
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3GenericHeaderView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OnBoardingV2ProfileEditionFragment :
    Fragment(R.layout.fragment_onboardingv2_profile_edition),
    DislikedFoodDeclarationExcludedFoodsView.DislikedFoodDeclarationExcludedFoodsViewListener {

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that use safe calls do
     * nothing once the view is gone.
     */
    private var viewBinding: FragmentOnboardingv2ProfileEditionBinding? = null
    private val viewModel by viewModel<OnBoardingV2ProfileEditionViewModel>()

    /**
     * Cleared rather than disposed, so the same instance can take new subscriptions when the view
     * is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Latest scroll subscription, kept so that render can remove the previous one from
     * compositeDisposable.
     */
    private var scrollDisposable: Disposable? = null

    companion object {
        const val DURATION_TRANSLATE = 950L
        const val DURATION_ALPHA = 300L
        /**
         * Start offset of the vertical slide in pixels, because the four-float TranslateAnimation
         * constructor takes absolute deltas: a tile starts 140px below its place.
         */
        const val DEFAULT_PADDING = 140.0f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back presses are consumed and ignored on this page
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment attaches the returned root itself, so the binding must not attach it to the
        // container.
        viewBinding = FragmentOnboardingv2ProfileEditionBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.nsvContent?.applyVerticalWindowInsetsAsPadding()
        viewBinding?.vHeader?.setConfiguration(
            ApplianceSelectionV3GenericHeaderView.Configuration(
                null,
                getString(R.string.common_disliked_food_declaration_toolbar_title),
                getString(R.string.common_onboardingv2_generic_skip_button)
            )
        )

        viewBinding?.let { binding ->
            binding.vHeader.findViewById<AppCompatButton>(R.id.btSkip).setOnClickListenerWithThrottle {
                viewModel.dispatchIntent(OnBoardingV2ProfileEditionUserIntent.SkipClicked)
            }
            // Registers this fragment as the tile's listener, so displayInformationView and
            // onError are called back.
            binding.vExcludedFoodsTile.register(this)

            // skipInitialValue drops the value given at subscription, so only user changes send
            // intents, and distinctUntilChanged drops repeats: 2, 2, 3 sends 2 and 3.
            binding.vGuestCountTile.guestCountValueChanges
                .skipInitialValue()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onNext = {
                        viewModel.dispatchIntent(OnBoardingV2ProfileEditionUserIntent.SelectedGuestCountChanged(it))
                    }
                )
                .addTo(compositeDisposable)

            // throttleFirst keeps the first tap in each 200ms window: taps at 0, 100 and 250ms
            // send intents for 0 and 250. The guest count is read when the tap is handled and
            // falls back to 0 without a binding.
            binding.vExcludedFoodsTile.getSelectedExcludedFoodsValidationObservable()
                .share()
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onNext = {
                        viewModel.dispatchIntent(
                            OnBoardingV2ProfileEditionUserIntent.ExcludedFoodsValidationClicked(
                                viewBinding?.vGuestCountTile?.guestCountValue ?: 0, it
                            )
                        )
                    }
                )
                .addTo(compositeDisposable)
        }

        // Subscribed after the tile listeners are wired, so inputs are already connected when the
        // first state is drawn.
        viewModel.stateObservable.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = Timber::e,
            onNext = this::render
        ).addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from the information screen.
        viewModel.dispatchIntent(OnBoardingV2ProfileEditionUserIntent.PageResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        viewBinding = null
    }

    override fun displayInformationView() {
        val action =
            OnBoardingV2ProfileEditionFragmentDirections
                .actionProfileEditionFragmentToDislikedFoodInformationFragment()
        // Called by the excluded foods tile through the listener interface.
        findNavController().navigate(action)
    }

    override fun onError() {
        viewBinding?.vExcludedFoodsTile?.visibility = View.GONE
    }

    internal fun render(state: OnBoardingV2ProfileEditionState) {
        // Ignores states that arrive while the fragment is not added.
        if (!isAdded) return

        if (state.isLoading) {
            // While loading, only the guest tile changes and every other field of the state is
            // ignored.
            viewBinding?.vGuestCountTile?.updateState(OnBoardingV2ProfileEditionGuestCountTile.State.Loading)
        } else {
            // Each render with a non-null observable replaces the previous subscription, which stays
            // alive until onDestroyView clears it.
            state.scrollToExcludedFoodsTileObservable?.observeOn(AndroidSchedulers.mainThread())?.subscribeBy(
                onError = Timber::e,
                onNext = {
                    viewBinding?.nsvContent?.smoothScrollTo(0, viewBinding?.vExcludedFoodsTile?.bottom ?: 0)
                }
            )?.addTo(compositeDisposable)?.let { disposable ->
                scrollDisposable?.let { compositeDisposable.remove(it) }
                // CompositeDisposable.remove also disposes the old subscription. Each emission
                // scrolls to the bottom edge of the excluded foods tile, or to 0 if it is missing.
                scrollDisposable = disposable
            }

            // A null configuration hides the guest tile.
            state.guestCountTileConfiguration?.let { guestCountTileConfiguration ->
                viewBinding?.vGuestCountTile?.updateState(
                    OnBoardingV2ProfileEditionGuestCountTile.State.Ready(guestCountTileConfiguration)
                )
                viewBinding?.vGuestCountTile?.visibility = View.VISIBLE
            } ?: run {
                viewBinding?.vGuestCountTile?.visibility = View.GONE
            }

            // A null flag leaves both tiles' visibility as it is.
            state.shouldAnimateTiles?.let { shouldAnimateTiles ->
                if (shouldAnimateTiles) {
                    viewBinding?.vExcludedFoodsTile!!.let { vExcludedFoodsTile ->
                        if (state.shouldDisplayExcludedFoodsTile) {
                            // INVISIBLE keeps the tile's layout space while it waits, and the
                            // fade-end callback makes it visible.
                            vExcludedFoodsTile.visibility = View.INVISIBLE
                            vExcludedFoodsTile.startAnimation(generateAnimation(500, {
                                vExcludedFoodsTile.visibility = View.VISIBLE
                            }))
                        } else {
                            vExcludedFoodsTile.visibility = View.GONE
                        }
                    }
                    viewBinding?.vGuestCountTile!!.apply {
                        // Uses DURATION_ALPHA as its start offset, so the guest tile starts after
                        // 300ms, ahead of the excluded foods tile's 500ms.
                        startAnimation(generateAnimation(DURATION_ALPHA.toInt()))
                    }
                } else {
                    // Without animation, visibility is set directly from the state.
                    viewBinding?.vExcludedFoodsTile?.visibility = if (state.shouldDisplayExcludedFoodsTile) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    viewBinding?.vGuestCountTile?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds a slide-up and fade-in set that starts after startOffset milliseconds. For an offset
     * of 300, the fade runs from 300 to 600ms and the slide from 300 to 1250ms.
     * onAlphaAnimationEnd runs when the fade ends, not when the slide ends.
     */
    private fun generateAnimation(startOffset: Int, onAlphaAnimationEnd: () -> Unit = {}): Animation {
        val translate = TranslateAnimation(
            0.0f,
            0.0f,
            DEFAULT_PADDING,
            0.0f
        ).also { it.duration = DURATION_TRANSLATE }

        val alpha = AlphaAnimation(.0f, 1.0f).also {
            it.duration = DURATION_ALPHA
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    onAlphaAnimationEnd()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }

        // With fillAfter the view keeps the last frame (no offset, full opacity) instead of
        // jumping back to the start values, and true shares one interpolator across both parts.
        return AnimationSet(true).apply {
            this.startOffset = startOffset.toLong()
            fillAfter = true
            addAnimation(translate)
            addAnimation(alpha)
        }
    }
}
