/*
 * Shows the details of one user appliance, acting as the passive view of an injected presenter.
 * The presenter gets this fragment, the user appliance id and the force-delete flag from the
 * navigation arguments, and is started on every resume. It drives the screen through the show,
 * hide and goTo methods here, while button taps, edition tile callbacks, information clicks and
 * dialog answers are passed back to presenter methods. The progress, unpairing and firmware
 * dialogs are kept in fields so they can be replaced or dismissed, and all three are dismissed
 * when the view is destroyed.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.FragmentApplianceSelectionV3ApplianceDetailBinding
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.finishForResultWithOneAppliance
import com.zensavo.modapplianceselection.ui.extension.ResultApplianceType
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3ActivityForResultHelper
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.composable.ApplianceEditionTile
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist.ApplianceSelectionV3ApplianceDetailListView
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.R as CharteR
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modcore.ui.alert.RxAlertConfiguration
import com.zensavo.modcore.ui.alert.RxAlertState
import com.zensavo.modcore.ui.alert.RxAlertType
import com.zensavo.modcore.ui.extension.showRxAlert
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Serves as the contract's View and also as the detail list's OnInformationClickListener, which
 * showDetailInformation registers by passing this.
 */
class ApplianceSelectionV3ApplianceDetailFragment :
    Fragment(),
    ApplianceSelectionV3ApplianceDetailContract.View,
    ApplianceSelectionV3ApplianceDetailListView.OnInformationClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through ?. so view
     * calls that arrive after the view is gone do nothing.
     */
    private var binding: FragmentApplianceSelectionV3ApplianceDetailBinding? = null

    private val args: ApplianceSelectionV3ApplianceDetailFragmentArgs by navArgs()
    /**
     * Koin resolves this lazily on first access, which is the button click or onResume, so args
     * are read once the fragment is attached; the fragment itself is passed as the view together
     * with the two navigation arguments.
     */
    private val presenter: ApplianceSelectionV3ApplianceDetailContract.Presenter by inject {
        parametersOf(this, args.userApplianceId, args.forceDelete)
    }
    private val uiEnvironment: UiEnvironment by inject()
    private val navigationManager: NavigationManager by inject()
    private val getComposeTheme: GetComposeThemeUseCase by inject()

    /**
     * Built on the first showProgressDialog call and reused for every later show.
     */
    private var progressDialog: ProgressDialog? = null
    private var alertDialogUnpairing: AlertDialog? = null
    private var alertDialogUpdatingFirmware: AlertDialog? = null

    /**
     * isAdded is true only while the fragment is attached to an activity.
     */
    override fun isActive(): Boolean = isAdded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentApplianceSelectionV3ApplianceDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only forwards the tap; whether it deletes or changes the appliance is decided by the
        // presenter.
        binding?.btDelete?.setOnClickListener {
            presenter.onActionButtonClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the presenter starts again whenever the
        // screen returns to the foreground, for example after a screen opened by a goTo method.
        presenter.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so later view calls become no-ops, and the three held dialogs are
        // dismissed so none stays on screen without its view.
        binding = null
        progressDialog?.dismiss()
        alertDialogUnpairing?.dismiss()
        alertDialogUpdatingFirmware?.dismiss()
    }

    override fun setTitle(title: String) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    override fun setRemoveProductResId(iconResId: Int) {
        // The icon goes in the start slot and zeros leave the other slots empty, so it appears
        // left of the text in left-to-right layouts and right of it in right-to-left ones.
        binding?.btDelete?.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
    }

    override fun showProgressDialog() {
        // Not cancelable by back or outside touch, so only hideProgressDialog or onDestroyView
        // closes it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context, CharteR.style.GSDialogTheme).apply {
                setMessage(getString(R.string.applianceselection_detail_delete_product_in_progress_android))
                isIndeterminate = false
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

        progressDialog?.show()
    }

    override fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Each call replaces the whole Compose content of the tile. A null domain resource or brand
     * becomes an empty string, e.g. domainNameResourceId = null gives domainName = "".
     * onValueChange sends the new nickname along with the name the tile was composed with.
     */
    override fun showApplianceInfo(applianceImageUrl: String?, applianceName: String, @StringRes domainNameResourceId: Int?, brandName: String?, deviceState: ApplianceDeviceState?) {
        binding?.cvNameEdition?.setContent {
            AppTheme(false, getComposeTheme()) {
                ApplianceEditionTile(
                    applianceName = applianceName,
                    applianceImageUrl = applianceImageUrl,
                    onValueChange = { newNickname -> presenter.onNicknameChange(newNickname, applianceName) },
                    onClick = { presenter.goToIotPairingProcess() },
                    sendHasFocusEvent = { hasFocus -> presenter.sendHasFocusEvent(hasFocus) },
                    domainName = domainNameResourceId?.let { resId -> getString(resId) } ?: "",
                    brandName = brandName ?: "",
                    deviceState = deviceState,
                )
            }
        }
    }

    override fun hideNameEditionView() {
        binding?.cvNameEdition?.visibility = View.GONE
    }

    override fun showDetailInformation(userApplianceId: String?, applianceId: String?) {
        // Passing this registers the fragment as the list's information click listener, so list
        // clicks come back through the click methods near the end of this class.
        binding?.vInformation?.configure(userApplianceId, applianceId, this)
        binding?.vInformation?.visibility = View.VISIBLE
    }

    override fun hideDetailInformation() {
        binding?.vInformation?.visibility = View.GONE
    }

    override fun showActionButton() {
        binding?.btDelete?.visibility = View.VISIBLE
    }

    override fun hideActionButton() {
        binding?.btDelete?.visibility = View.GONE
    }

    override fun showUnpairingInProgress() {
        // The previous unpairing dialog is dismissed before the reference is replaced, so a second
        // call cannot leave an unreachable dialog on screen.
        alertDialogUnpairing?.dismiss()
        // With no activity the field becomes null and nothing is shown; the dialog is not
        // cancelable, so it stays until hideUnpairingInProgress or onDestroyView.
        alertDialogUnpairing = activity?.let {
            AlertDialog.Builder(it, CharteR.style.GSDialogTheme)
                .setCancelable(false)
                .setView(R.layout.subview_unpair_alert)
                .create()
        }
        alertDialogUnpairing?.show()
    }

    override fun hideUnpairingInProgress() {
        alertDialogUnpairing?.dismiss()
    }

    override fun showApplianceChangeConfirmation(@StringRes messageResourceId: Int) {
        // Only a YES answer acts; NO or cancelling the dialog leaves the appliance unchanged.
        showConfirmationDialog(messageResourceId) {
            if (it == RxAlertState.YES) {
                presenter.changeAppliance()
            }
        }
    }

    override fun showApplianceDeletionConfirmation(@StringRes messageResourceId: Int) {
        showConfirmationDialog(messageResourceId) {
            if (it == RxAlertState.YES) {
                // If the activity is gone when the answer arrives, the lambda returns without
                // deleting.
                presenter.deleteAppliance(activity ?: return@showConfirmationDialog)
            }
        }
    }

    override fun goToIotPairingActivity(applianceId: String) {
        // When the environment provides no pairing service, the call does nothing.
        uiEnvironment.detailPairingService?.goToPairingActivity(applianceId)
    }

    @Suppress("SpreadOperator")
    override fun goToKitchenware(applianceId: String, userApplianceId: String) {
        activity?.let {
            // goTo takes a vararg, so the parameter list is turned into an array and spread.
            NavigationManager.getInstance().goTo(
                it,
                "KitchenwareCataloguePath",
                *listOf(
                    NavigationParameter(NAV_PARAM_APPLIANCE_ID, applianceId),
                    NavigationParameter(NAV_PARAM_USER_APPLIANCE_ID, userApplianceId),
                    NavigationParameter(NAV_PARAM_IS_KITCHENWARE_SELECTION, true)
                ).toTypedArray())
        }
    }

    override fun goToManual(applianceId: String) {
        activity?.let {
            uiEnvironment.detailManualService?.goToApplianceManual(it, applianceId)
        }
    }

    override fun goToFirmwareUpdate(productId: String) {
        val ctx = activity ?: return
        // With no firmware service, or a null stream from it, nothing happens. Otherwise the
        // blocking dialog appears on subscribe and doOnTerminate closes it on both completion and
        // error; errors are only logged.
        uiEnvironment.detailFirmwareUpdateService?.let { service ->
            service.onFirmwareUpdate(ctx, productId)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // Any earlier firmware dialog is dismissed before the reference is overwritten,
                    // so it cannot stay on screen with nothing left to close it.
                    alertDialogUpdatingFirmware?.dismiss()
                    alertDialogUpdatingFirmware = AlertDialog.Builder(ctx, CharteR.style.GSDialogTheme)
                        .setView(R.layout.subview_firmware_update_alert)
                        .setCancelable(false)
                        .create()
                    alertDialogUpdatingFirmware?.show()
                }
                ?.doOnTerminate {
                    alertDialogUpdatingFirmware?.dismiss()
                }
                ?.subscribeBy(
                    onError = { Timber.e(it) }
                )
                ?.ignoreDisposable()
        }
    }

    override fun goToApplianceSelection(domainKey: String, lastApplianceId: String?) {
        val ctx = activity ?: return
        // Only a RESULT_OK result passes; its intent is parsed and kept only if it is
        // ResultNewUserAppliances with at least one id, and only the first id is used, e.g. ["u1",
        // "u2"] gives "u1", which reaches onNewUserAppliance. A null lastApplianceId yields a null
        // parameter in place of the last-appliance extra.
        navigationManager.goToForResultObservable(
            ctx,
            "ApplianceSelectionV3Path",
            RESULT_CODE_APPLIANCE_SELECTION,
            NavigationParameter(NAV_PARAM_WITH_DATABASE_SAVE, true),
            NavigationParameter(NAV_PARAM_DOMAIN_KEY, domainKey),
            NavigationParameter(NAV_PARAM_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION, true),
            NavigationParameter(NAV_PARAM_IS_LIST, args.isList),
            lastApplianceId?.let { NavigationParameter(NAV_PARAM_LAST_USER_APPLIANCE_ID, it) },
        )
            .filter { it.resultCode == Activity.RESULT_OK }
            .map { ApplianceSelectionV3ActivityForResultHelper.getResultDataFromIntent(it.data) }
            .ofType(ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances::class.java)
            .map { it.selectedUserAppliancesIds }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    showErrorDialog()
                },
                onSuccess = {
                    presenter.onNewUserAppliance(ctx, it)
                }
            )
            .ignoreDisposable()
    }

    override fun goToAppliancesList() {
        // popBackStack returns false when this destination has nothing to pop back to, in which
        // case the hosting activity is finished instead.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    override fun quitWithDeletionSuccess(applianceId: String, userApplianceId: String?, productId: String?) {
        // Ends the hosting activity through finishForResultWithOneAppliance, tagging the ids with
        // DELETED_APPLIANCE.
        activity?.finishForResultWithOneAppliance(applianceId, userApplianceId, productId, ResultApplianceType.DELETED_APPLIANCE)
    }

    override fun onFirmwareUpdateClick() {
        presenter.onFirmwareUpdateClick()
    }

    override fun onManualClick() {
        presenter.onManualClick()
    }

    override fun onKitchenwareClick() {
        presenter.onKitchenwareClick()
    }

    /**
     * Returns without showing anything when there is no activity. The alert can be cancelled, and
     * onSuccess receives the chosen RxAlertState; callers act only on YES, and errors are just
     * logged.
     */
    private fun showConfirmationDialog(@StringRes messageResourceId: Int, onSuccess: (RxAlertState) -> Unit) {
        val ctx = activity ?: return
        RxAlertConfiguration.Builder(RxAlertType.YES_NO, TextResource.fromResourceId(messageResourceId))
            .isCancelable(true)
            .withPositiveButton()
            .withNegativeButton()
            .build()
            .let { ctx.showRxAlert(it) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = onSuccess
            )
            ?.ignoreDisposable()
    }

    private fun showErrorDialog() {
        // Not cancelable, so OK is the only way out, and it triggers the activity's back press
        // rather than just closing the dialog.
        AlertDialog.Builder(requireContext(), CharteR.style.GSDialogTheme)
            .setTitle(R.string.applianceselection_detail_generic_error_title)
            .setMessage(R.string.applianceselection_detail_generic_error_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity?.onBackPressed()
            }
            .show()
    }

    /**
     * Extra keys and the request code sent with navigation calls; the strings are the names under
     * which the target screens receive the values.
     */
    private companion object {
        private const val NAV_PARAM_WITH_DATABASE_SAVE = "EXTRA_WITH_DATABASE_SAVE"
        private const val NAV_PARAM_DOMAIN_KEY = "EXTRA_DOMAIN_KEY"
        private const val NAV_PARAM_LAST_USER_APPLIANCE_ID = "EXTRA_LAST_APPLIANCE_ID"

        private const val NAV_PARAM_IS_LIST = "EXTRA_IS_LIST"

        private const val NAV_PARAM_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION = "EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION"

        /**
         * Request code passed to goToForResultObservable when opening the appliance selection
         * screen.
         */
        private const val RESULT_CODE_APPLIANCE_SELECTION = 1
        private const val NAV_PARAM_APPLIANCE_ID = "EXTRA_APPLIANCE_ID"
        private const val NAV_PARAM_USER_APPLIANCE_ID = "EXTRA_USER_APPLIANCE_ID"
        private const val NAV_PARAM_IS_KITCHENWARE_SELECTION = "EXTRA_IS_KITCHENWARE_SELECTION"
    }
}
