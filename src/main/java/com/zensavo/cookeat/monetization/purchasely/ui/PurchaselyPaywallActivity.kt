/*
 * Hosts a paywall view built by GetPlanFragmentUseCase and links its callbacks to an MVI view
 * model. Paywall type, asset id and pack key are read lazily from query parameters on the intent's
 * data URI. handleEvent reacts to view-model events in several ways: it adds the paywall view to
 * flContainer, hides that container to show a confirmation fragment, navigates away, or finishes.
 * A purchase or restore sets RESULT_OK and sends DisplayConfirmationDialog. The confirmation
 * fragments then report a Destination through a fragment result listener, which is forwarded as
 * OnDialogResult. render is empty, so everything on screen changes through events.
 */
package com.zensavo.cookeat.monetization.purchasely.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityPremiumPurchaselyPaywallBinding
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplayDiscoverFeaturesPurchased
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplayNotebookPurchased
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplayPackPurchasedConfirmation
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplaySubscriptionPurchasedConfirmation
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.FinishActivity
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.GoToMyAccount
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.GoToOnBoardingFirstPage
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.LoadPurchaselyFragment
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionEvent.ShowGenericError
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionState
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionUserIntent
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionUserIntent.DisplayConfirmationDialog
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionUserIntent.LoadPaywall
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionUserIntent.OnDialogResult
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionUserIntent.OnDisconnectClick
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCase
import com.zensavo.cookeat.monetization.subscriptions.confirmation.ui.PurchasedSubscriptionFragment
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.purchased.PackPurchasedFragment
import com.zensavo.cookeat.pack.ui.purchased.features.PackPurchasedFeaturesDiscoverFragment
import com.zensavo.cookeat.pack.ui.purchased.notebook.PackPurchasedNotebookFragment
import com.zensavo.cookeat.settings.LogoutAlertDialogFragment
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

private const val MY_ACCOUNT_REQUEST_CODE = 1

/**
 * One shared instance is thrown by the type property in three cases: when there is no data URI,
 * when EXTRA_PAYWALL_TYPE is missing, or when its value matches neither known key.
 */
internal val missingTypeException =
    IllegalStateException("type can not be null")

class PurchaselyPaywallActivity : AbsMviActivity<PremiumSubscriptionUserIntent, PremiumSubscriptionState, PremiumSubscriptionEvent>() {

    private lateinit var binding: ActivityPremiumPurchaselyPaywallBinding
    // Set before the asynchronous request and never reset, so getPlanFragment runs at most once
    // per activity instance, even after onClosed removes the view.
    private var isPaywallLoaded = false
    // The paywall view currently inside flContainer, or null once onClosed runs or the activity
    // pauses while finishing.
    private var paywallView:View? = null
    override val viewModel: PurchaselyPaywallViewModel by viewModel()
    private val getPlanFragment by inject<GetPlanFragmentUseCase>()
    private val navigationManager by inject<NavigationManager>()
    // Holds only the paywall-loading subscription; the GoToMyAccount navigation subscription is
    // not added to it.
    private val compositeDisposable = CompositeDisposable()
    private val uiThemeDelegate by inject<UiThemeDelegate>()

    // Resolved on first read, which happens in GetAssetIdFromIntent, onPurchased or onRestored,
    // and throws there if resolution fails. Example: a query parameter EXTRA_PAYWALL_TYPE equal to
    // PaywallType.PACK.key yields PACK.
    private val type: PaywallType by lazy {
        when {
            intent.data != null -> {
                val stringQueryParameter =
                    UriQueryParameterHelper.getStringQueryParameter(intent.data, "EXTRA_PAYWALL_TYPE", null)
                        ?: throw missingTypeException

                when (stringQueryParameter) {
                    PaywallType.SUBSCRIPTION.key -> PaywallType.SUBSCRIPTION
                    PaywallType.PACK.key -> PaywallType.PACK
                    else -> throw missingTypeException
                }
            }
            else -> throw missingTypeException
        }
    }

    // Null when there is no data URI or no EXTRA_ASSET_ID; it is passed on unchecked to
    // LoadPaywall and DisplayConfirmationDialog.
    private val assetId: String? by lazy {
        when {
            intent.data != null -> {
                UriQueryParameterHelper.getStringQueryParameter(intent.data, "EXTRA_ASSET_ID", null)
            }
            else -> null
        }
    }

    // Null in the same cases as assetId; only DisplayConfirmationDialog uses it.
    private val packKey: String? by lazy {
        when {
            intent.data != null -> {
                UriQueryParameterHelper.getStringQueryParameter(intent.data, "EXTRA_PACK_KEY", null)
            }
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        uiThemeDelegate.configure(this, false, true)
        binding = ActivityPremiumPurchaselyPaywallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Confirmation fragments post the next Destination under BUNDLE_DESTINATION; if the bundle
        // has none, a null is forwarded to the view model as is.
        val resultListener = FragmentResultListener { _, bundle ->
            val dest = bundle.getParcelable<Destination>(BUNDLE_DESTINATION)
            viewModel.dispatchUserIntent(OnDialogResult(dest))
        }

        // With this activity as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is removed when it is destroyed.
        supportFragmentManager.setFragmentResultListener(REQUEST_KEY_CONFIRMATION_DIALOG, this, resultListener)
    }

    override fun onPause() {
        super.onPause()
        // Only when finishing; a pause for any other reason keeps the paywall view attached for
        // the resume.
        if (isFinishing) {
            binding.flContainer.removeView(paywallView)
            paywallView = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposes a pending getPlanFragment request, so its onSuccess cannot reach the binding
        // after destroy.
        compositeDisposable.clear()
    }

    override fun handleEvent(event: PremiumSubscriptionEvent) {
        when (event) {
            is LoadPurchaselyFragment -> {
                loadPurchaselyFragment(event.assetId)
            }
            ShowGenericError -> {
                showErrorDialog()
            }
            GoToOnBoardingFirstPage -> {
                // NEW_TASK with CLEAR_TASK starts the splash screen as the root of a fresh task
                // and drops the existing back stack; finishAndRemoveTask also removes this task.
                val subscriptionCanceledIntent = Intent(applicationContext, SplashScreenActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                startActivity(subscriptionCanceledIntent)
                finishAndRemoveTask()
            }
            GoToMyAccount -> {
                // The account screen's result is only logged. An error finishes the paywall, which
                // is why the result is observed on the main thread.
                ignoreDisposable(navigationManager.goToForResultObservable(this,
                    UserNavigationDictionary.RcuConnectionIdentifiersPath.TAG,
                    1,
                    NavigationParameter("EXTRA_TITLE", getString(com.zensavo.moduser.ui.R.string.user_identifiers_title_android)),
                    NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                        Timber.e(it)
                        this.finish()
                    }, onSuccess = {
                        Timber.d("comeback from account screen requestCode : ${it.requestCode} resultCode : ${it.resultCode}")
                    }))
            }
            // This is the first read of type, so a missing or unknown paywall type throws here;
            // the asset id may still be null.
            PremiumSubscriptionEvent.GetAssetIdFromIntent -> {
                when (type) {
                    PaywallType.PACK -> viewModel.dispatchUserIntent(LoadPaywall.Pack(assetId))
                    PaywallType.SUBSCRIPTION -> viewModel.dispatchUserIntent(LoadPaywall.Subscription(assetId))
                }
            }
            DisplaySubscriptionPurchasedConfirmation -> {
                showSubscriptionPurchasedConfirmationDialog()
            }
            is DisplayPackPurchasedConfirmation -> {
                showPackPurchasedConfirmationDialog(event.packKey)
            }
            is DisplayDiscoverFeaturesPurchased -> {
                showDiscoverFeaturesPurchased(event.pack)
            }
            is DisplayNotebookPurchased -> {
                showNotebookPurchased(event.pack)
            }
            FinishActivity -> {
                finish()
            }
        }
    }

    private fun showErrorDialog() {
        // Not cancelable, so the dialog can only be closed with OK, which then triggers back
        // navigation from the paywall.
        with(AlertDialog.Builder(this, com.zensavo.modchartev2.R.style.GSDialogTheme)) {
            setCancelable(false)
            setTitle(R.string.common_subscription_dialog_error_title)
            setMessage(R.string.common_subscription_dialog_error_message)
            setPositiveButton(android.R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
                onBackPressedDispatcher.onBackPressed()
            }
            show()
        }
    }

    private fun showSubscriptionPurchasedConfirmationDialog() {
        // Hiding the container keeps the paywall from showing behind the confirmation fragment;
        // the same step comes before each of the following confirmation screens.
        binding.flContainer.visibility = View.GONE
        PurchasedSubscriptionFragment.newInstance().show(supportFragmentManager, null)
    }

    private fun showPackPurchasedConfirmationDialog(packKey: String) {
        binding.flContainer.visibility = View.GONE
        PackPurchasedFragment.show(this, packKey)
    }

    private fun showDiscoverFeaturesPurchased(pack: Pack) {
        binding.flContainer.visibility = View.GONE
        PackPurchasedFeaturesDiscoverFragment.show(this, pack)
    }

    private fun showNotebookPurchased(pack: Pack) {
        binding.flContainer.visibility = View.GONE
        PackPurchasedNotebookFragment.show(this, pack)
    }

    private fun loadPurchaselyFragment(assetId: String) {
        // The flag is checked and set before the asynchronous request starts, so a second
        // LoadPurchaselyFragment event arriving while the first is in flight does not start
        // another request.
        if (!isPaywallLoaded) {
            isPaywallLoaded = true

            // The six callbacks are passed as function references for the use case to invoke:
            // purchase, cancel, restore, close, disconnect and account.
            getPlanFragment(
                this,
                assetId,
                ::onPurchased,
                ::onCancelled,
                ::onRestored,
                ::onClosed,
                ::onDisconnect,
                ::onAccount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        Timber.e(throwable, "Error while getting Purchasely fragment")
                    }, onSuccess = { purchaselyFragment ->
                        when(paywallView) {
                            // Any view still attached is removed first, so the container holds at
                            // most one paywall view.
                            null -> {}
                            else -> binding.flContainer.removeView(paywallView)
                        }
                        paywallView = purchaselyFragment
                        commitPurchaselyFragment(purchaselyFragment)
                    }
                ).addToDisposable(compositeDisposable)
        }
    }
    // Removes the paywall without finishing the activity; because isPaywallLoaded stays true, it
    // is not loaded again.
    private fun onClosed() {
        binding.flContainer.removeView(paywallView)
        paywallView = null
    }

    // Adds the view directly to the container; no fragment transaction is involved.
    private fun commitPurchaselyFragment(purchaselyFragment: View) {
        binding.flContainer.addView(purchaselyFragment)
    }

    // Restore is handled the same way as purchase: RESULT_OK is set and the view model chooses
    // which confirmation to show from type, asset id and pack key.
    private fun onRestored() {
        setResult(Activity.RESULT_OK)
        viewModel.dispatchUserIntent(DisplayConfirmationDialog(type, assetId, packKey))
    }

    // Ends the activity with RESULT_CANCELED, so the caller sees no purchase.
    private fun onCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onPurchased() {
        setResult(Activity.RESULT_OK)
        viewModel.dispatchUserIntent(DisplayConfirmationDialog(type, assetId, packKey))
    }

    private fun onDisconnect() {
        // Only the positive button sends OnDisconnectClick; any other button just closes the
        // dialog.
        LogoutAlertDialogFragment.create { _: DialogInterface, which: Int ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                viewModel.dispatchUserIntent(OnDisconnectClick)
            }
        }.show(supportFragmentManager, LogoutAlertDialogFragment.TAG)
    }

    private fun onAccount() {
        viewModel.dispatchUserIntent(PremiumSubscriptionUserIntent.GoToMyAccount)
    }

    // State is ignored; this screen changes only through handleEvent.
    override fun render(state: PremiumSubscriptionState) {
    }

    // Parcelable so it can travel in the fragment result bundle. Features and Notebook carry a
    // Pack, which @Parcelize requires to be parcelable, while Finish carries no data.
    sealed class Destination : Parcelable {

        @Parcelize
        data class Features(val pack: Pack) : Destination(), Parcelable

        @Parcelize
        object Finish : Destination()

        @Parcelize
        data class Notebook(val pack: Pack) : Destination()
    }

    // These keys are shared with the confirmation fragments: results must be posted under
    // REQUEST_KEY_CONFIRMATION_DIALOG, with the Destination stored under BUNDLE_DESTINATION.
    companion object {
        const val BUNDLE_DESTINATION = "BUNDLE_DESTINATION"
        const val REQUEST_KEY_CONFIRMATION_DIALOG = "REQUEST_KEY_CONFIRMATION_DIALOG"
    }
}
