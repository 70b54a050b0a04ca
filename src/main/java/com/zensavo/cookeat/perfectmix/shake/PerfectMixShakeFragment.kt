/*
 * Shows one randomly picked ingredient mix and lets the user shake the device or tap to get
 * another. As an MVI fragment, it sends taps and shakes to the view model as user intents. It
 * redraws the screen from each state in render and reacts to one-shot events in handleEvent by
 * closing the activity or navigating. The view binding exists only from onCreateView to
 * onDestroyView, and every render path goes through it, so a state that arrives without a view
 * draws nothing. The shake detector is registered only between onResume and onPause. A baseline
 * constraint set, copied when the view is inflated, lets the layout be reset when the screen
 * switches from one mix kind to another.
 */
package com.zensavo.cookeat.perfectmix.shake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPerfectMixShakeBinding
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent.GoToMixDetail
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent.GoToMixList
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent.Retry
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeState
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.CloseButtonClick
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.MixTileClick
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.OtherPerfectMixClick
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.ShakeDevice
import com.zensavo.cookeat.perfectmix.shake.detector.PerfectMixShakeDetector
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R as CharteR
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PerfectMixShakeFragment : AbsMviFragment<PerfectMixShakeUserIntent, PerfectMixShakeState, PerfectMixShakeEvent>() {

    private val perfectMixShakeViewModel: PerfectMixShakeViewModel by viewModel()
    /**
     * Turns physical shakes into ShakeDevice intents while it is registered; see
     * registerShakeDetector and unregisterShakeDetector.
     */
    private val perfectMixShakeDetector: PerfectMixShakeDetector by inject()

    /**
     * Null before onCreateView and after onDestroyView; the render helpers use ?.run on it so they
     * do nothing at those times.
     */
    private var viewBinding: FragmentPerfectMixShakeBinding? = null
    /**
     * Holds the constraints of clMixResultContainer exactly as inflated. renderGenerousMix
     * re-applies it to clear the biases that the other mix kinds set.
     */
    private val layoutConstraints = ConstraintSet()

    override val viewModel: PerfectMixShakeViewModel
        get() = perfectMixShakeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewBinding = FragmentPerfectMixShakeBinding.inflate(inflater, container, false).apply {
            setupView(this)
            // This is copied right after inflation, before any render has moved or hidden a view,
            // so it holds the untouched layout.
            layoutConstraints.clone(clMixResultContainer)
        }
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a later render or event does not touch views of a destroyed
        // hierarchy.
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // The detector is registered on each resume and unregistered on each pause, so shakes only
        // count while the screen is in the foreground.
        registerShakeDetector()
    }

    override fun onPause() {
        super.onPause()
        unregisterShakeDetector()
    }

    override fun render(state: PerfectMixShakeState) {
        viewBinding?.run {
            // The three resume states are shown one at a time. Set shows the result scroll view
            // and hides the error view, and Error does the reverse.
            when (state.resumeState) {
                is PerfectMixShakeState.ResumeState.Set -> {
                    nsvPerfectMixShakeResult.isVisible = true
                    vPerfectMixShakeError.nsvPerfectMixListError.isVisible = false

                    val mix = state.resumeState.mixRandom
                    // Each mix kind shows a different number of ingredient images: two for
                    // Authentic, three for Intrepid and four for Generous.
                    when (mix) {
                        is PerfectMixMixResultMix.Authentic -> renderAuthenticMix(mix)
                        is PerfectMixMixResultMix.Generous -> renderGenerousMix(mix)
                        is PerfectMixMixResultMix.Intrepid -> renderIntrepidMix(mix)
                    }
                    // The listener is replaced on every Set render, so a tap always sends the mix
                    // currently on screen.
                    header.setOnClickListener { viewModel.dispatchUserIntent(MixTileClick(mix)) }
                }
                is PerfectMixShakeState.ResumeState.Loading -> {
                    // With no header image, the header background is left as it is. The tint uses
                    // the theme's accent attribute resolved against the fragment's context.
                    state.headerImage?.let {
                        context?.let { itContext ->
                            ivHeaderBackground.setImageDrawable(
                                CharteUtils.getTintedDrawable(
                                    itContext,
                                    it,
                                    CharteR.attr.gs_accent_color_medium
                                )
                            )
                        }
                        // Non-premium users see the tinted header faded to 20% opacity.
                        // renderGenerousMix later keeps whatever alpha is set here.
                        if (!state.isPremium) {
                            ivHeaderBackground.alpha = 0.2f
                        }
                    }
                    icShakeDevice.setImageResource(state.shakeIcon)
                }
                is PerfectMixShakeState.ResumeState.Error -> {
                    // The error illustration comes from the state, so the view model decides which
                    // image explains the failure.
                    vPerfectMixShakeError.tvPerfectMixListError.setImageResource(state.resumeState.errorIllustration)
                    nsvPerfectMixShakeResult.isVisible = false
                    vPerfectMixShakeError.nsvPerfectMixListError.isVisible = true
                    vPerfectMixShakeError.btPerfectMixListResultErrorAction.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(OtherPerfectMixClick)
                    }
                }
            }
        }
    }

    override fun handleEvent(event: PerfectMixShakeEvent) {
        when (event) {
            // Both events close the host activity. If the fragment is detached, activity is null
            // and nothing happens.
            GoToMixList, Retry -> activity?.finish()
            is GoToMixDetail -> activity?.let {
                // Navigation is done by path name through the shared navigation manager; only the
                // activity is passed along, not the event's data.
                NavigationManager.getInstance().goTo(it, "PerfectMixDetailsPath")
            }
        }
    }

    private fun setupView(viewBinding: FragmentPerfectMixShakeBinding) {
        // If the host is not an AppCompatActivity, the whole block is skipped: no toolbar setup
        // and no click listeners for the other-mix button or the close icon.
        val landingActivity = activity as? AppCompatActivity
        landingActivity?.run {
            landingActivity.setSupportActionBar(viewBinding.tbPerfectMixShakeToolbar)
            landingActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The up indicator is swapped for a close icon tinted with the theme's main content
            // colour. The toolbar's navigation click then sends CloseButtonClick instead of the
            // default up behaviour.
            val drawable = CharteUtils.getTintedDrawable(
                this,
                R.drawable.ic_close_black,
                CharteR.attr.gs_content_color_main
            )
            landingActivity.supportActionBar?.setHomeAsUpIndicator(drawable)

            viewBinding.btOtherMix.setOnClickListenerWithThrottle { viewModel.dispatchUserIntent(OtherPerfectMixClick) }
            viewBinding.tbPerfectMixShakeToolbar.setNavigationOnClickListener {
                viewModel.dispatchUserIntent(CloseButtonClick)
            }
        }
    }

    private fun renderGenerousMix(generousMix: PerfectMixMixResultMix.Generous) {
        viewBinding?.run {
            // The layout's constraints undo the biases an Authentic or Intrepid mix set; the header
            // keeps the alpha that the loading state gave it.
            layoutConstraints.setAlpha(ivHeaderBackground.id, ivHeaderBackground.alpha)
            layoutConstraints.applyTo(clMixResultContainer)
            // These are set after applyTo because applying a constraint set also resets each
            // child's visibility to the one in the baseline.
            ivMixResultGenerousIngredientAce.isVisible = true
            ivMixResultGenerousIngredientGenerous.isVisible = true
            ivMixResultGenerousIngredientFriend.isVisible = true
            ivMixResultGenerousIngredientMain.isVisible = true

            // The label lists the four ingredient names, main first; see formatTileName.
            tvMixResultGenerousIngredients.text = formatTileName(generousMix)

            // A blank media URL gets the bundled placeholder. Otherwise the literal "original" in
            // the URL is replaced with a {size} token, and the URL is handed to the image loader
            // with HALF resolution. The same rule repeats for every ingredient image below.
            if (generousMix.main.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientMain.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientMain,
                    generousMix.main.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
            if (generousMix.friend.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientFriend.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientFriend,
                    generousMix.friend.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
            if (generousMix.ace.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientAce.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientAce,
                    generousMix.ace.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
            if (generousMix.generous.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientGenerous.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientGenerous,
                    generousMix.generous.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
        }
    }

    private fun renderAuthenticMix(generousMix: PerfectMixMixResultMix.Authentic) {
        viewBinding?.run {
            // Only the main and friend images are shown for this kind; ace and generous are
            // hidden.
            ivMixResultGenerousIngredientAce.isVisible = false
            ivMixResultGenerousIngredientGenerous.isVisible = false
            ivMixResultGenerousIngredientFriend.isVisible = true
            ivMixResultGenerousIngredientMain.isVisible = true

            // This set is copied from the current layout after the visibility changes, so applyTo
            // keeps them. Any bias from an earlier render that is not overwritten here stays in
            // place.
            val constraintSet = ConstraintSet()
            constraintSet.clone(clMixResultContainer)
            // Moves the friend image to 89% across and 80% down within its constraints, so it sits
            // to the lower right of the main image.
            constraintSet.setHorizontalBias(ivMixResultGenerousIngredientFriend.id, 0.89f)
            constraintSet.setVerticalBias(ivMixResultGenerousIngredientFriend.id, 0.8f)
            constraintSet.applyTo(clMixResultContainer)

            tvMixResultGenerousIngredients.text = formatTileName(generousMix)

            if (generousMix.main.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientMain.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientMain,
                    generousMix.main.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
            if (generousMix.friend.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientFriend.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientFriend,
                    generousMix.friend.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
        }
    }

    private fun renderIntrepidMix(generousMix: PerfectMixMixResultMix.Intrepid) {
        viewBinding?.run {
            // Three images are shown; only the generous image is hidden.
            ivMixResultGenerousIngredientAce.isVisible = true
            ivMixResultGenerousIngredientGenerous.isVisible = false
            ivMixResultGenerousIngredientFriend.isVisible = true
            ivMixResultGenerousIngredientMain.isVisible = true

            val constraintSet = ConstraintSet()
            constraintSet.clone(clMixResultContainer)
            // The friend image sits at 0.89/0.6 and the ace image at 0.29/0.89, so the two extra
            // ingredients spread to the right and toward the bottom left of the main image.
            constraintSet.setHorizontalBias(ivMixResultGenerousIngredientFriend.id, 0.89f)
            constraintSet.setVerticalBias(ivMixResultGenerousIngredientFriend.id, 0.6f)
            constraintSet.setHorizontalBias(ivMixResultGenerousIngredientAce.id, 0.29f)
            constraintSet.setVerticalBias(ivMixResultGenerousIngredientAce.id, 0.89f)
            constraintSet.applyTo(clMixResultContainer)

            tvMixResultGenerousIngredients.text = formatTileName(generousMix)

            if (generousMix.main.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientMain.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientMain,
                    generousMix.main.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
            if (generousMix.friend.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientFriend.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientFriend,
                    generousMix.friend.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
            if (generousMix.ace.mediaUrl.isBlank()) {
                ivMixResultGenerousIngredientAce.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
            } else {
                GSImageLoaderManager.instance.loadImage(
                    ivMixResultGenerousIngredientAce,
                    generousMix.ace.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                    Resolution.ResolutionType.HALF
                )
            }
        }
    }

    /**
     * Joins ingredient names with " • " in the order main, friend, ace, generous, stopping at what
     * the mix kind holds. For example, an Authentic mix with main "Rice" and friend "Lemon" gives
     * "Rice • Lemon".
     */
    private fun formatTileName(randomMix: PerfectMixMixResultMix) =
        when (randomMix) {
            is PerfectMixMixResultMix.Generous ->
                randomMix.main.name +
                        " • " +
                        randomMix.friend.name +
                        " • " +
                        randomMix.ace.name +
                        " • " +
                        randomMix.generous.name
            is PerfectMixMixResultMix.Intrepid ->
                randomMix.main.name +
                        " • " +
                        randomMix.friend.name +
                        " • " +
                        randomMix.ace.name
            is PerfectMixMixResultMix.Authentic ->
                randomMix.main.name +
                        " • " +
                        randomMix.friend.name
        }

    private fun registerShakeDetector() {
        // If the fragment has no activity yet, the detector is not registered, and the next
        // onResume tries again.
        activity?.let {
            perfectMixShakeDetector.register(it) { viewModel.dispatchUserIntent(ShakeDevice) }
        }
    }

    private fun unregisterShakeDetector() {
        // Called on every pause, whether or not registerShakeDetector managed to register.
        perfectMixShakeDetector.unregister()
    }

    companion object {
        /**
         * The token in media URLs that is replaced with {size} before images are loaded.
         */
        private const val ORIGINAL_PLACEHOLDER = "original"
    }

}
