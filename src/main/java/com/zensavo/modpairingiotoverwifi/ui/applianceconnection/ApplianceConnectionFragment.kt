/*
 * Shows the appliance's progress while it connects to the target wifi. At view creation it picks
 * between a progress layout and a static layout, based on a view model flag. The view model is
 * started in onStart and stopped in onStop, and its progress stream is observed on the main
 * thread. Each emitted state updates the step title, animation, tips and an animated progress bar.
 * Title and animation changes fade out, swap their content when the fade-out ends, then fade back
 * in. The binding is cleared in onDestroyView, so every UI update reaches it through a null-safe
 * access.
 */
package com.zensavo.modpairingiotoverwifi.ui.applianceconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import com.zensavo.modcore.ui.extension.subscribeBy
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotcore.extension.setAnimationAndPlay
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.databinding.FragmentApplianceConnectionBinding
import com.zensavo.modpairingiotoverwifi.ui.animation.ProgressBarAnimation
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Fragment triggering the actual connection to the target wifi
 */
internal class ApplianceConnectionFragment : OverWifiFragment() {

    /**
     * DataBinding reference - Will be null outside of activity/fragment lifecycle
     */
    private var viewBinding: FragmentApplianceConnectionBinding? = null

    /**
     * Resolved lazily by Koin, with "IOT_PAIRING" passed as the construction parameter.
     */
    override val viewModel: ApplianceConnectionViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.ApplianceConnection

    override val contentLayoutId: Int get() = R.layout.fragment_appliance_connection

    override fun inflateContent(inflater: LayoutInflater, containerView: ViewGroup) {
        // The layout is attached straight to containerView, and the binding is kept until
        // onDestroyView.
        viewBinding = DataBindingUtil.inflate(inflater, contentLayoutId, containerView, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read once here: it picks the visible layout and also drives the completion
        // rule in animateProgress.
        val isProgressBarVisible = viewModel.isProgressBarVisible
        if (isProgressBarVisible) {
            viewBinding?.layoutWithProgress?.root?.visibility = View.VISIBLE
        } else {
            renderUiWithoutProgressBar()
        }

        // Subscription happens in both branches, so the progress layout's views are updated even
        // when that layout is not shown.
        startObservingApplianceConnectionProgress(isProgressBarVisible)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop in onStop, so the view model runs only while the fragment is started.
        viewModel.start()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    private fun renderUiWithoutProgressBar() {
        viewBinding?.let { binding ->
            binding.layoutWithoutProgress.root.visibility = View.VISIBLE
            // The lottie view falls back to R.raw.hotspot_connection, and the product image falls
            // back to a placeholder drawable, each looked up by its own key.
            viewModel.updateImageOrAnimation(
                imageView = binding.layoutWithoutProgress.wifiLottieAnim,
                defaultAnimationResourceId = R.raw.hotspot_connection,
                resourceIdKey = "APPLIANCE_CONNECTION_TO_WIFI_ANIMATION"
            )

            viewModel.updateImageOrAnimation(
                imageView = binding.layoutWithoutProgress.ivProduct,
                defaultImageResourceId = R.drawable.img_placeholder,
                resourceIdKey = "APPLIANCE_CONNECTION_TO_WIFI_PRODUCT"
            )
        }
    }

    /**
     * Observe appliance connection progress, and display the new step.
     * Also animate the progress bar incrementally
     */
    private fun startObservingApplianceConnectionProgress(isProgressBarVisible: Boolean = true) {
        viewModel.observeApplianceConnectionProgress().observeOn(AndroidSchedulers.mainThread()).autoDispose().subscribeBy(
            onError = { Timber.e(it) },
            onNext = {
                viewBinding?.let { binding ->
                    val uiBinding = binding.layoutWithProgress

                    Timber.d("New State: $it")
                    // A state with zero progress sets title and animation directly, without
                    // fading; later states change them with a fade unless updateProgressOnly is
                    // set.
                    if (it.progressTotal == 0) {
                        uiBinding.stepTitle.text = getString(it.titleResId)
                        uiBinding.imageOrAnimation.setAnimationAndPlay(rawResId = it.animationResId)
                    } else {
                        if (!it.updateProgressOnly) {
                            updateElementsWithAnimation(uiBinding.stepTitle) {
                                uiBinding.stepTitle.text = getString(it.titleResId)
                            }
                            updateElementsWithAnimation(uiBinding.imageOrAnimation) {
                                uiBinding.imageOrAnimation.setAnimationAndPlay(rawResId = it.animationResId)
                            }
                        }
                    }

                    // Runs for every state, so the bar moves even when only progress changed.
                    animateProgress(it.progressTotal, isProgressBarVisible)

                    // The tips block is hidden for an empty list, and the switcher receives the
                    // tips as strings resolved by the view model.
                    binding.layoutEndingPairingTips.visibility = if (it.tips.isEmpty()) View.GONE else View.VISIBLE
                    binding.automaticTextSwitcher.elements = it.tips.map { viewModel.getString(requireContext(), it) }
                }
            }
        )
    }

    private fun animateProgress(progressTotal: Int, isProgressBarVisible: Boolean) {
        viewBinding?.let { binding ->

            val uiBinding = binding.layoutWithProgress

            // Animates from the bar's current progress to the new total over 5 seconds; for
            // example, going from 40 to 70 shows the intermediate percentages in progressValue.
            // Reaching 100 reports completion and clears the animation.
            val anim = ProgressBarAnimation(
                progressBar = uiBinding.progressBar,
                from = uiBinding.progressBar.progress.toFloat(),
                to = progressTotal,
                duration = 5000L
            ) { value ->
                uiBinding.progressValue.text = "$value%"
                if (value == 100) {
                    viewModel.progressBarCompleted()
                    uiBinding.progressBar.clearAnimation()
                }
            }
            // With the progress layout hidden, completion at 100 is reported at once instead of
            // after the 5-second animation.
            if (progressTotal == 100 && !isProgressBarVisible) viewModel.progressBarCompleted()
            // Any running bar animation is dropped first, so the new one starts from the progress
            // reached so far.
            uiBinding.progressBar.clearAnimation()
            uiBinding.progressBar.startAnimation(anim)
        }
    }

    /**
     *  Update Element with animation
     * @param animationDuration : **Long** the duration of the animation
     * @param animationEnded: **Function** call back is called when the fade out animation ends
     */
    private fun updateElementsWithAnimation(view: View, animationDuration: Long = 1000L, animationEnded: () -> Unit) {
        // fillAfter keeps the view transparent after the fade-out, until the fade-in set by the
        // listener replaces it.
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = animationDuration
        anim.fillAfter = true
        // The listener holds the fragment and the view so it can start the fade-in on this same
        // view.
        anim.setAnimationListener(FadeOutAnimationListener(animationEnded, this, view))
        view.clearAnimation()
        view.animation = anim
        anim.start()
    }

    /**
     * FadeIn Animation applied on the both view (stepTitle and animationView)
     */
    private fun fadeInAnimation(view: View) {
        // Counterpart of the fade-out: restores full opacity over one second and keeps it
        // afterwards.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000
        anim.fillAfter = true
        view.clearAnimation()
        view.animation = anim
        anim.start()
    }

    /**
     * FadeOut Animation applied on the both views(stepTitle and animationView)
     */
    private class FadeOutAnimationListener(val animationEnded: () -> Unit, val fragment: ApplianceConnectionFragment, val view: View) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            // No op
        }

        /**
         * The content is swapped while the view is fully transparent, and only then does the
         * fade-in start.
         */
        override fun onAnimationEnd(animation: Animation?) {
            animationEnded()
            fragment.fadeInAnimation(view)
        }

        override fun onAnimationStart(animation: Animation?) {
            // No op
        }
    }
}
