package com.zensavo.cookeat.onboarding.v2.welcome

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentOnboardingv2WelcomeBinding
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileFragment
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeEvent
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeState
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeContract.OnBoardingV2WelcomeUserIntent
import com.zensavo.cookeat.onboarding.v2.welcome.adapter.SlidePagerAdapter
import com.zensavo.cookeat.onboarding.v2.welcome.animation.SlidePageTransformer
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.zensavo.moduser.ui.R as UserR

/**
 * This class defines the fragment in onboarding V2 aimed at displaying welcome screen.
 *
 * The welcome screen contains :
 * * brand image
 * * a message to invite user to log in
 * * a slideshow of acquisition screens
 * * a button to start the onboarding
 *
 * It is linked with OnBoardingV2WelcomeViewModel which is responsible of handling business logic.
 */
class OnBoardingV2WelcomeFragment : AbsMviFragment<OnBoardingV2WelcomeUserIntent, OnBoardingV2WelcomeState, OnBoardingV2WelcomeEvent>() {

    override val viewModel: OnBoardingV2WelcomeViewModel by viewModel()

    private val userNavigator: UserNavigator by inject()

    private val compositeDisposable = CompositeDisposable()

    /**
     * View binding reference, that is instantiated when [onCreateView] is called and destroyed when
     * [onDestroyView] is called.
     */
    private var viewBinding: FragmentOnboardingv2WelcomeBinding? = null

    @Suppress("EmptyFunctionBlock")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This callback intercepts and disables back button for the current fragment, preventing
        // from closing the onboarding.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is registered with this fragment as lifecycle owner, so back is
            // swallowed only while the fragment is started, and the callback is removed when it is
            // destroyed.
            override fun handleOnBackPressed() {
                // Intentionally empty
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set content view
        viewBinding = FragmentOnboardingv2WelcomeBinding.inflate(inflater, container, false)
        // Set up view but use `viewBinding` directly in order to ensure non-null value
        viewBinding!!.setUpView()
        return viewBinding!!.root
    }

    /**
     * Delete binding reference and dispose subscriptions.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // render and setUpView reach views through this reference, so after this point render
        // becomes a no-op until onCreateView runs again.
        viewBinding = null
        // clear() rather than dispose(): the container lives as long as the fragment, and a
        // disposed one would immediately dispose anything added after the view is recreated.
        compositeDisposable.clear()
    }

    /**
     * Gives possibility to configure all views and listeners from the fragment.
     */
    private fun FragmentOnboardingv2WelcomeBinding.setUpView() {

        // Apply window insets to handle edge-to-edge display
        svContainer.applyVerticalWindowInsetsAsPadding()

        // Start onboarding on button click
        btStart.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(OnBoardingV2WelcomeUserIntent.StartClicked)
        }

        // Launch log in on button click
        btLogIn.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(OnBoardingV2WelcomeUserIntent.LogInClicked)
        }

        // Init slides for slideshow & set adapter to the slideshow ViewPager2
        activity?.let { activity ->
            val slideshowAdapter = SlidePagerAdapter(activity, initSlides())
            vpWelcomeSlideshow.adapter = slideshowAdapter

            // Bind slideshow ViewPager2 & indicator together
            ciDotSlideshow.setViewPager(vpWelcomeSlideshow)

            // Register page change callback in order handle indicators state
            vpWelcomeSlideshow.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Only the newly selected page is rebound. The previously selected page keeps
                    // its last bound state until it is rebound for another reason.
                    slideshowAdapter.notifyItemChanged(position)
                }
            })
            vpWelcomeSlideshow.setPageTransformer(SlidePageTransformer())

            // Remove over scroll effect (vertical and horizontal) for slideshow
            vpWelcomeSlideshow.removeOverScroll()
        }
    }

    /**
     * Both visibility branches set every view explicitly, so each state fully overrides the
     * previous one.
     */
    override fun render(state: OnBoardingV2WelcomeState) {
        viewBinding?.run {
            // Set log in visibility
            if (state.isLogInPartVisible) {
                tvLoginMessage.visibility = View.VISIBLE
                btLogIn.visibility = View.VISIBLE
            } else {
                tvLoginMessage.visibility = View.GONE
                btLogIn.visibility = View.GONE
            }
            // Set brand image
            ivBrand.setImageDrawable(ContextCompat.getDrawable(ivBrand.context, state.brandImage))
        }
    }

    override fun handleEvent(event: OnBoardingV2WelcomeEvent) {
        when (event) {
            OnBoardingV2WelcomeEvent.GoToLogIn -> {
                // Without an attached activity the log-in event is dropped and sign-in is not
                // started.
                activity?.let { activityNotNull ->
                    userNavigator.startRcuSignInActivityForResultObservable(activityNotNull, true, getString(R.string.common_authentication), 1, showErrorDialog())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter {
                            // Results other than RESULT_OK are filtered out and complete silently,
                            // so UserAuthenticated is dispatched only after a successful sign-in.
                            // Errors are logged and never reach the view model.
                            it.resultCode == Activity.RESULT_OK
                        }.subscribeBy(
                            onError = Timber::e,
                            onSuccess = { viewModel.dispatchUserIntent(OnBoardingV2WelcomeUserIntent.UserAuthenticated) }
                        ).addToDisposable(compositeDisposable)
                }
            }
        }
    }

    private fun showErrorDialog(): () -> Unit = {
        if (isAdded) {
            ErrorDialogFragment.newInstance(
                getString(UserR.string.user_network_no_connection_alert_title),
                getString(UserR.string.user_network_no_connection_alert_message),
                getString(UserR.string.user_network_no_connection_alert_button)
            ).show(childFragmentManager, MyUniverseProfileFragment.TAG)
        }
    }

    /**
     * Define [Slide] instances which should be displayed in slideshow section.
     *
     * @return List of [Slide]
     */
    private fun initSlides(): List<Slide> {
        // The list order sets the page order and the number of indicator dots, four here.
        return listOf(
            Slide.WELCOME,
            Slide.SlideOneImage.NEWS,
            Slide.SlideOneImage.EXPERIENCE,
            Slide.SlideOneImage.COOKING
        )
    }

    /**
     * Disable over scroll effect for [ViewPager2]
     */
    private fun ViewPager2.removeOverScroll() {
        // The overscroll glow is drawn by the RecyclerView that ViewPager2 holds as its first
        // child, so it has to be turned off there. If that child is not a RecyclerView, nothing is
        // changed.
        val child = getChildAt(0)
        if (child is RecyclerView) {
            child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }
}
