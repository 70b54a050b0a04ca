/*
 * Shows a dialog after a pack purchase that presents feature tiles and asks the user to sign in or
 * continue. The fragment reads the Pack from its arguments and hands it to a Koin-injected
 * presenter. Between onStart and onStop it follows the presenter's state and event streams and
 * sends user intents back. Each state redraws the tiles, header and buttons. Events either launch
 * sign-in or post a fragment result with a destination under "REQUEST_KEY_CONFIRMATION_DIALOG" and
 * dismiss the dialog. The view binding exists only between onViewCreated and onDestroyView.
 */
package com.zensavo.cookeat.pack.ui.purchased.features

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPackPurchasedFeaturesDiscoverBinding
import com.zensavo.cookeat.extension.setDialogFullSize
import com.zensavo.cookeat.feature.tiles.FeaturesDiscoverTilesConfigurator
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.purchased.features.event.FeaturesDiscoverEvent
import com.zensavo.cookeat.pack.ui.purchased.features.intent.FeaturesDiscoverUserIntent
import com.zensavo.cookeat.pack.ui.purchased.features.state.FeaturesDiscoverState
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.moduser.ui.incitement.LogIncitementActivity
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.concurrent.TimeUnit
import com.zensavo.moduser.ui.R as UserR

class PackPurchasedFeaturesDiscoverFragment : DialogFragment(R.layout.fragment_pack_purchased_features_discover),
    PackPurchasedFeaturesDiscoverContract.View {

    companion object {
        const val EXTRA_PACK_KEY = "EXTRA_PACK_KEY"
        val TAG: String = PackPurchasedFeaturesDiscoverFragment::class.java.simpleName

        @JvmStatic
        private fun newInstance(pack: Pack): PackPurchasedFeaturesDiscoverFragment {
            val fragment = PackPurchasedFeaturesDiscoverFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_PACK_KEY, pack)
            fragment.arguments = args
            return fragment
        }

        /**
         * @param parentActivity : parent FragmentActivity
         * @param pack           : the purchased pack associated to this to onboarding flow.
         */
        fun show(parentActivity: FragmentActivity, pack: Pack) {
            val fragment = newInstance(pack)
            fragment.show(parentActivity.supportFragmentManager, fragment.tag)
        }
    }

    private val brandService: GSBrandService by inject()
    /**
     * Read lazily, the first time the presenter is injected. If the argument is absent,
     * checkNotNull throws IllegalStateException with the given message.
     */
    private val pack: Pack by lazy { checkNotNull(arguments?.getParcelable<Pack>(EXTRA_PACK_KEY)) { "EXTRA_PACK_KEY argument is missing" } }
    /**
     * Resolved lazily with the pack as its Koin parameter, so the presenter is first built in a
     * click listener or in onStart, after the arguments are in place.
     */
    private val presenter: PackPurchasedFeaturesDiscoverContract.Presenter by inject { parametersOf(pack) }
    private val tilesConfigurator: FeaturesDiscoverTilesConfigurator by inject()
    private val userNavigator by inject<UserNavigator>()
    /**
     * Holds the binding only while the view exists. Because it is null afterwards, a late render
     * does nothing.
     */
    private var viewBinding: FragmentPackPurchasedFeaturesDiscoverBinding? = null
    /**
     * Holds the subscriptions made in onStart. onStop clears the container rather than disposing
     * it, so the next onStart can add to it again.
     */
    private val startedDisposables = CompositeDisposable()

    override fun isActive(): Boolean = isAdded

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPackPurchasedFeaturesDiscoverBinding.bind(view)
        viewBinding = binding

        // Gives the dialog window a transparent background so nothing is drawn behind the layout's
        // own container.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.cvContainer.applyVerticalWindowInsetsAsPadding()

        binding.brandLogo.setImageResource(brandService.brand.iconResId)

        binding.btNext.setOnClickListenerWithThrottle {
            presenter.dispatchIntent(FeaturesDiscoverUserIntent.CreateAccountClicked)
        }

        binding.btSkip.setOnClickListenerWithThrottle { presenter.dispatchIntent(FeaturesDiscoverUserIntent.SkipClicked) }
    }

    override fun onStart() {
        super.onStart()
        // Resubscribes on every start. observeOn moves emissions to the main thread because render
        // touches views. An error is only logged, and that stream then ends until the next
        // onStart.
        presenter.getStateObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::render
            )
            .addTo(startedDisposables)

        presenter.getEventObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = ::handleEvent
            )
            .addTo(startedDisposables)

        // Dispatched only after both subscriptions are in place, so whatever the presenter emits
        // in response reaches render and handleEvent.
        presenter.dispatchIntent(FeaturesDiscoverUserIntent.PageStarted)
    }

    override fun onStop() {
        // Cleared before super.onStop, so no render or event handling runs once the fragment is
        // stopped.
        startedDisposables.clear()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // The comparison with false means a null activity leaves the size unchanged. Only phones
        // get the full-size dialog, while tablets keep the default dialog size.
        if (activity?.isTablet == false) {
            setDialogFullSize()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    @SuppressLint("SetTextI18n")
    private fun render(state: FeaturesDiscoverState) {
        viewBinding?.run {
            // linkedSetOf keeps the order first, second, third, so the configurator and the
            // animations see the tiles in layout order.
            val allTiles = linkedSetOf(vFirstTile, vSecondTile, vThirdTile)
            tilesConfigurator.configure(allTiles, state.isDislikedFoodEnabled, state.isPersonalizedAdaptationEnabled)

            // This runs on every state emission. With TalkBack on, the tiles are made visible
            // without animation. Otherwise startAnimations returning false means no animation ran,
            // so the tiles are shown directly.
            if (requireContext().isTalkBackActivated()) {
                allTiles.forEach { it.isVisible = true }
                // else start animation
            } else if (!tilesConfigurator.startAnimations(allTiles)) {
                allTiles.forEach { it.isVisible = true }
            }

            // A signed-in user gets the connected texts and no skip button. Otherwise the sign-in
            // label is shown, with the skip button next to it.
            if (state.isUserAuthenticated) {
                tvHeader.text = getString(R.string.common_onboardingv2_features_connected_title)
                tvWelcomeMessage.text = getString(R.string.common_onboardingv2_features_welcome_connected_message)
                btNext.setText(R.string.common_lets_go)
                btSkip.isGone = true
            } else {
                tvHeader.text = getString(R.string.common_onboardingv2_features_disconnected_title)
                btNext.setText(R.string.common_onboardingv2_features_sign_in_button)
                btSkip.isVisible = true
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun handleEvent(event: FeaturesDiscoverEvent) {
        when (event) {
            FeaturesDiscoverEvent.ShowUserSignIn -> showUserSignIn()
            FeaturesDiscoverEvent.GoToPackPurchasedNotebook -> {
                // The destination carries the pack and is set before dismiss, so a listener
                // registered for this request key receives it when the dialog closes.
                setFragmentResult("REQUEST_KEY_CONFIRMATION_DIALOG", bundleOf("BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Notebook(pack = pack)))
                dismiss()
            }
            FeaturesDiscoverEvent.Finish -> {
                setFragmentResult("REQUEST_KEY_CONFIRMATION_DIALOG", bundleOf("BUNDLE_DESTINATION" to PurchaselyPaywallActivity.Destination.Finish))
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Show the sign in activity
     */
    @SuppressLint("CheckResult")
    private fun showUserSignIn() {
        // With no attached activity, the sign-in is not launched.
        activity?.let { activity ->
            val flowInfo = getString(R.string.common_authentication)
            // Starts sign-in for a result, passing a callback that shows the no-network dialog.
            // The result is handled after a 2000 ms delay, and only RESULT_OK leads to
            // CreateAccountReturn. The subscription is not added to startedDisposables, so onStop,
            // which runs while the sign-in screen covers this one, does not cancel it.
            userNavigator.startRcuSignInActivityForResultObservable(
                activity,
                true,
                flowInfo,
                1,
                { showErrorNoNetworkAvailable(activity) })
                .delay(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onSuccess = {
                        if (it.resultCode == Activity.RESULT_OK) {
                            presenter.dispatchIntent(FeaturesDiscoverUserIntent.CreateAccountReturn)
                        }
                    }
                )
                .ignoreDisposable()
        }
    }

    /**
     * Show error alert when there is no network.
     *
     * @param context : get the content of error
     */
    private fun showErrorNoNetworkAvailable(context: Context) {
        // Shown through the child fragment manager, so the error dialog belongs to this fragment,
        // under the LogIncitementActivity tag.
        ErrorDialogFragment.newInstance(
            title = context.getString(UserR.string.user_network_no_connection_alert_title),
            message = context.getString(UserR.string.user_network_no_connection_alert_message),
            button = context.getString(UserR.string.user_network_no_connection_alert_button)
        ).show(childFragmentManager, LogIncitementActivity.TAG)
    }
}
