/*
 * Shows a feedback banner whose visibility and starting state depend on the presenter's answer for
 * the current technicalId. It then loads a redirection URL and an illustration, and animates
 * between a collapsed and an expanded MotionLayout state. Callers set technicalId and then call
 * show(); while the id is null, show() does nothing. Every subscription goes into one
 * CompositeDisposable, which hide() and detaching from the window clear, so late callbacks stop
 * touching the view. Tapping the background opens the URL in a Custom Tab, reports the click and
 * hides the widget.
 */
package com.zensavo.cookeat.userfeedback.view

import android.content.Context
import android.graphics.Outline
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.accessibility.AccessibilityEvent
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.motion.widget.MotionLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemUserFeedbackBinding
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.andThen
import com.zensavo.modimageloader.ImageLoaderUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class UserFeedbackWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MotionLayout(context, attrs, defStyleAttr), KoinComponent {

    private val presenter by inject<UserFeedbackPresenter>()

    /**
     * Only ever cleared, never disposed, so it stays usable and show() still works after hide() or
     * a re-attach.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Must be set before show(); every presenter call is keyed by it.
     */
    var technicalId: String? = null

    private val binding = ItemUserFeedbackBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        val ELEVATION = ImageLoaderUtils.dpToPx(4f)
    }

    init {
        setUpComponents()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels pending presenter calls so none of them changes this view after it has left the
        // window.
        compositeDisposable.clear()
    }


    fun show() {
        getOpeningMode()
    }

    fun hide() {
        visibility = GONE
        compositeDisposable.clear()
    }

    private fun setUpComponents() {
        loadLayoutDescription(R.xml.user_feedback_motion_scene)
        setTransition(R.id.startToEnd)
        // Stays hidden until the presenter reports an opening state.
        visibility = GONE
        elevation = ELEVATION.toFloat()
        // Gives the elevation shadow the shape drawn by CustomOutline.
        outlineProvider = CustomOutline()

        binding.ivCloseFeedback.setOnClickListenerWithThrottle {
            transitionToStart()
            // The 700 ms delay gives the transition time to run before focus moves to the control
            // that is now on screen.
            setAccessibilityFocusAfterDelay(binding.ivLightBulb)
        }

        binding.root.setOnClickListenerWithThrottle {
            transitionToEnd()
            setAccessibilityFocusAfterDelay(binding.ivCloseFeedback)
        }
    }

    /**
     * The opening state decides the visibility and end state. The URL is fetched as a side effect,
     * and the illustration is set before the success handler runs.
     */
    private fun getOpeningMode() {
        technicalId?.let { nonNullTechnicalId ->
            presenter.getOpeningState(nonNullTechnicalId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Runs in its own subscription, so if it fails, the widget is hidden even when
                    // the opening state loaded.
                    getRedirectionUrl()
                }.andThen {
                    presenter.start(nonNullTechnicalId)
                }.andThen {
                    Completable.fromCallable { setIllustration(presenter.appFeedbackWidgetIllustration) }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        visibility = GONE
                    },
                    onSuccess = { openingState ->
                        visibility = when (openingState) {
                            OpeningState.OPEN -> {
                                transitionToEnd()
                                VISIBLE
                            }

                            OpeningState.CLOSE -> {
                                transitionToStart()
                                VISIBLE
                            }

                            else -> {
                                // Any state other than OPEN or CLOSE keeps the widget hidden.
                                GONE
                            }
                        }
                    })
                .addToDisposables()
        }
    }

    private fun getRedirectionUrl() {
        technicalId?.let { nonNullTechnicalId ->
            presenter.getRedirectionUrl(nonNullTechnicalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        visibility = GONE
                    },
                    onSuccess = { redirectionUrl ->
                        binding.ivBackground.setOnClickListenerWithThrottle {
                            // The click is reported after the tab launches, and then the widget
                            // hides itself so it does not offer the same link again.
                            displayCustomTabs(redirectionUrl)
                            presenter.onUserFeedbackClick(nonNullTechnicalId)
                            visibility = GONE
                        }
                    }
                ).addToDisposables()
        }
    }

    private fun displayCustomTabs(url: String) {
        with(CustomTabsIntent.Builder()) {
            setToolbarColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_primary_color_main))
            addDefaultShareMenuItem()
            setShowTitle(true)
            setStartAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
            setExitAnimations(context, android.R.anim.fade_in, android.R.anim.fade_out)
            build()
        }.launchUrl(context, Uri.parse(url))
    }

    // Extends the outline past the trailing edge so only the leading corners are rounded
    inner class CustomOutline : ViewOutlineProvider() {

        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // Example: width 300 and radius 16 give the rect 0..316 in left-to-right layouts. The
            // right corners then fall outside the view, so only the left corners look rounded. In
            // right-to-left layouts the rect spans -16..300, which mirrors this.
            val radius = resources.getDimensionPixelSize(R.dimen.user_feedback_radius)
            val isRTL = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            if (!isRTL) {
                outline.setRoundRect(0, 0, width + radius, height, radius.toFloat())
            } else {
                outline.setRoundRect(0 - radius, 0, width, height, radius.toFloat())
            }
        }
    }

    private fun setAccessibilityFocusAfterDelay(view: View) {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Tells accessibility services that the view has focus, which prompts screen
                // readers to announce it.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 700L
        )
    }

    private fun setIllustration(widgetIllustration: Int) {
        binding.ivLightBulb.setImageResource(widgetIllustration)
    }

    private fun Disposable.addToDisposables(): Boolean {
        // Returns false if the container was already disposed; callers ignore the result.
        return this.let(compositeDisposable::add)
    }
}
