/*
 * Shows the details of one user appliance and lets the user rename it, delete it or change it for
 * another product. A Koin view model supplies the detail and kitchenware data, the nickname flow,
 * the action button's visibility, the edition actions and the processing state. The fragment
 * renders these into the view binding and turns each result into navigation or a dialog. Every
 * subscription made in onStart goes into one CompositeDisposable, which is cleared in onStop, so
 * each start reloads the data and rebuilds all observers. Back presses wait for any running
 * processing to finish.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail

import android.app.ProgressDialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.FragmentApplianceDetailBinding
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.finishForResultWithOneAppliance
import com.zensavo.modapplianceselection.ui.extension.setToolbarTitle
import com.zensavo.modapplianceselection.ui.extension.ResultApplianceType
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.ApplianceDetailData
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.ApplianceDetailInformationView
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.KitchenwareView
import com.zensavo.modapplianceselection.ui.screens.core.OnBackPressedListener
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3ActivityForResultHelper
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface.ProductChangePostRedirection
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modcore.ui.alert.RxAlertConfiguration
import com.zensavo.modcore.ui.alert.RxAlertState
import com.zensavo.modcore.ui.alert.RxAlertType
import com.zensavo.modcore.ui.extension.showRxAlert
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Also listens for firmware update clicks from the information view, and acts as an
 * OnBackPressedListener whose Completable decides when leaving may go on.
 */
internal class ApplianceDetailFragment : GSTrackablePageLoadFragment(), ApplianceDetailInformationView.ApplianceDetailInformationViewActionsListener, OnBackPressedListener {
    private val args: ApplianceDetailFragmentArgs by navArgs()

    /**
     * The view model is created with the userApplianceId and productId navigation arguments, so
     * both must be present in the fragment's arguments before the view model is first read.
     */
    private val viewModel: ApplianceDetailViewModel by viewModel(parameters = { parametersOf(args.userApplianceId, args.productId) })
    private val environmentUiDataSource: UiEnvironment by inject()

    private val navigationManager: NavigationManager by inject()

    /**
     * Created lazily on the first showProgressDialog call and then reused for every later show and
     * dismiss.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Non-null only between onCreateView and onDestroyView; methods that can run outside that
     * window return early when it is null.
     */
    private var binding: FragmentApplianceDetailBinding? = null
    /**
     * clear() in onStop disposes the current subscriptions but leaves the container usable, so the
     * next onStart can add new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getEventCollector(): GSEventCollector? = environmentUiDataSource.eventCollector

    override fun createPageLoadEvent(): GSPageLoadEvent {
        return GSPageLoadEvent("ACCOUNT", "Appliance_Details")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as an observer of the fragment lifecycle, so it receives the
        // fragment's lifecycle events from creation on.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentApplianceDetailBinding.inflate(inflater, container, false)
        val rootView = binding?.root
        if (rootView != null) {
            // The options menu is enabled only when inflation produced a root view; this is what
            // routes the home (up) item to onOptionsItemSelected.
            setHasOptionsMenu(true)
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()

        observeApplianceDetail()
        // The edition action flow is wired only after the alert text resource arrives; if that
        // lookup fails, the error is logged and the action button gets no click handling for this
        // start.
        viewModel.getAlertContentResourceId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Fail to get resource ID for DELETE/CHANGE alert dialog")
                        },
                        onSuccess = { contentResourceId ->
                            observeEditionAction(contentResourceId)
                        }
                ).addToDisposables()

        observeShowUnpairMessage()

        // The product name view follows the processing state, so it can reflect edits that are
        // still being processed.
        binding?.productName?.observeProcessingState(viewModel.isProcessing())
    }

    override fun onStop() {
        super.onStop()
        // Disposing here also fires the unpair stream's doOnDispose, which closes that dialog
        // together with the subscriptions.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that firmware update clicks in the information view reach
        // onFirmwareUpdateClick.
        binding?.productInformation?.onActionsListener = this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that no views are held after the view hierarchy is gone.
        binding = null
    }

    override fun onFirmwareUpdateClick() {
        requireActivity().let { viewModel.onFirmwareUpdateClick(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is handled like a system back press; the result of super is still returned.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hands the button clicks and the YES_NO confirmation alert to the view model, then applies
     * the button visibility and the edition actions it returns.
     */
    private fun observeEditionAction(@StringRes contentResourceId: Int) {
        val binding = this.binding ?: return
        val activity = requireActivity()

        // share() lets several downstream subscribers reuse the single click listener that
        // RxBinding installs on the button.
        val actionButtonClicks = binding.actionButton.clicks().share()
        // The alert Single is passed to the view model rather than subscribed here, so the view
        // model decides when the confirmation is shown; it is observed and subscribed on the main
        // thread because it touches the UI.
        val alertDialogResultSingle: Single<RxAlertState> = requireActivity().showRxAlert(
                        RxAlertConfiguration.Builder(RxAlertType.YES_NO, TextResource.fromResourceId(contentResourceId))
                                .withPositiveButton()
                                .withNegativeButton()
                                .build()
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())

        // The view model returns a pair: a Single telling whether the action button should be
        // visible, and an Observable of edition actions produced from clicks and alert answers.
        val (actionButtonVisibilityPublisher, editionActionsObservable) = viewModel.transformActionButtonClick(activity, actionButtonClicks, alertDialogResultSingle)

        // A true value shows the button and styles it; a false value hides it and leaves its style
        // unchanged.
        actionButtonVisibilityPublisher
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = {
                            binding.actionButton.isVisible = it
                            if (it) {
                                // Set the appropriate style for the action button
                                updateActionButtonData()
                            }
                        }
                ).addToDisposables()

        // Each edition action maps to navigation: ChangeAction opens the local selection graph,
        // ChangeActionV3 opens the separate selection screen for a result, and a deletion success
        // follows its post-redirection.
        editionActionsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            // An error has occurred while transforming the Observable
                            showErrorDialog()
                        },
                        onNext = { editionAction ->
                            when (editionAction) {
                                is ApplianceDetailViewModel.EditionAction.ChangeAction -> {
                                    goToApplianceSelection(editionAction.domainId, editionAction.hasFamily)
                                }
                                is ApplianceDetailViewModel.EditionAction.ChangeActionV3 -> {
                                    goToApplianceSelectionV3(editionAction.domainKey, editionAction.onNewUserApplianceCallback)
                                }
                                is ApplianceDetailViewModel.EditionAction.DeleteAction.DeletionSuccess -> {
                                    navigateFromPostRedirection(editionAction.postRedirection)
                                }
                                // DeletionFailure is matched as a single instance rather than a
                                // type; nothing further happens here when a deletion fails.
                                ApplianceDetailViewModel.EditionAction.DeleteAction.DeletionFailure -> {
                                    // Nothing to do
                                }
                                is ApplianceDetailViewModel.EditionAction.UnknownAction,
                                ApplianceDetailViewModel.EditionAction.NoneAction -> {
                                    Timber.d("Action published : $editionAction")
                                }
                            }
                        }
                ).addToDisposables()
    }

    /**
     * Loads the detail once per start; the Single emits a pair of appliance detail data and
     * kitchenware view data, which are rendered in that order.
     */
    private fun observeApplianceDetail() {
        val activity = requireActivity()
        viewModel.getApplianceDetail(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            // When loading the detail data fails, this is unrecoverable. We show an error dialog
                            // to inform the user about that
                            showErrorDialog()
                        },
                        onSuccess = { (applianceDetailData, kitchenwareDetailData) ->
                            onNewApplianceDetailDataReceived(applianceDetailData)
                            onNewKitchenwareViewDataReceived(kitchenwareDetailData)
                        }
                ).addToDisposables()
    }

    /**
     * A new dialog is built on each start; doOnDispose dismisses it when onStop clears the
     * subscriptions, so the dialog does not outlive the stream that drives it.
     */
    private fun observeShowUnpairMessage() {
        // Create a persistent dialog whose visibility is driven by the view model
        val unpairDialog = buildUnpairDialog()
        viewModel.getShowUnpairMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { unpairDialog.dismiss() }
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { shouldShowDialog ->
                            if (shouldShowDialog) unpairDialog.show()
                            else unpairDialog.dismiss()
                        }
                ).addToDisposables()
    }

    /**
     * Not cancelable, so only a false value from the view model's unpair stream can hide it.
     */
    private fun buildUnpairDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setView(R.layout.subview_unpair_alert)
                .setCancelable(false)
                .create()
    }

    /**
     * Not cancelable, so the user must press OK, which triggers a back press and leaves the
     * screen.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(requireContext(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setTitle(R.string.applianceselection_detail_generic_error_title)
                .setMessage(R.string.applianceselection_detail_generic_error_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> activity?.onBackPressed() }
                .show()
    }

    /**
     * Shows the button and puts the delete icon, tinted with the accent color, at its start; if
     * the binding, the context or the drawable is missing, it stops without styling.
     */
    private fun updateActionButtonData() {
        val actionButton = binding?.actionButton ?: return
        actionButton.isVisible = true

        // Set the delete icon, tinted with the accent color, on the action button
        val context = actionButton.context ?: return
        val icon: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_delete) ?: return

        // Tinting changes this drawable instance, which is then set as the left compound drawable
        // using its own intrinsic bounds.
        DrawableCompat.setTint(icon, CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
        binding?.actionButton?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    /**
     * Renders the kitchenware section; its add click opens the kitchenware catalogue for this
     * appliance, using the navigation arguments rather than the loaded data.
     */
    private fun onNewKitchenwareViewDataReceived(kitchenwareDetailData: KitchenwareView.KitchenwareViewData) {
        binding?.kitchenware?.updateData(kitchenwareDetailData, object : KitchenwareView.AddKitchenwareClickListener {
            override fun onAddKitchenwareClicked() {
                val userApplianceId = args.userApplianceId
                val applianceId = args.applianceId
                goToKitchenwareCatalogue(userApplianceId, applianceId)
            }
        })
    }

    private fun onNewApplianceDetailDataReceived(applianceDetailData: ApplianceDetailData) {
        val binding = this.binding ?: return

        // The information view is filled first; the title, nickname and image below are applied
        // only when they are present.
        binding.productInformation.updateData(applianceDetailData.informationData)

        applianceDetailData.title?.let { title ->
            setToolbarTitle(title)
        }

        // A null nickname is shown as an empty string; the view returns an Observable of the
        // user's edits, which is wired straight into the nickname flow.
        val productNameChangeObservable = binding.productName.updateData(applianceDetailData.nickname.orEmpty())
        observeNicknameEdition(productNameChangeObservable)

        // Width and height are both computed from the same height dimension, so the image is
        // loaded into a square box with Fit.FILL.
        applianceDetailData.imageUrl?.let { imageUrl ->
            val imageViewHeight = binding.applianceImage.resources.getDimension(R.dimen.detail_appliance_imageview_height)
            GSImageLoaderManager.instance.loadImageWithFit(requireContext(),
                    binding.applianceImage,
                    imageUrl,
                    Fit.FILL,
                    ImageLoaderUtils.dpToPx(imageViewHeight),
                    ImageLoaderUtils.dpToPx(imageViewHeight))
        }
    }

    /**
     * Each nickname the view model accepts becomes the new toolbar title; the subscription is
     * cleared in onStop like the others.
     */
    private fun observeNicknameEdition(productNameChangeObservable: Observable<String>) {
        // Transform the nickname edits of the `ProductNameView`. When a valid nickname is computed,
        // updates the UI accordingly
        viewModel.transformNicknameEdition(productNameChangeObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { nickname ->
                            Timber.d("New nickname processed : $nickname")
                            setToolbarTitle(nickname)
                        }
                ).addToDisposables()
    }

    /**
     * Adds the subscription to the shared container so that onStop clears it.
     */
    private fun Disposable.addToDisposables() = this.addTo(compositeDisposable)

    override fun onBackPressed(): Completable {
        return checkProcessingBeforeLeaving()
    }

    /**
     * Check if processing is running. If it is, the chain will only complete once the processing is
     * finished. This method will timeout if the processing never finishes.
     *
     * @return A Completable
     */
    private fun checkProcessingBeforeLeaving(): Completable {
        val processingObservable = viewModel.isProcessing()
        // skipWhile drops leading true values and firstElement takes the first value that is not
        // true. For example, true, true, false completes on the false value. If the stream ends
        // before any such value, the Completable completes empty, and if nothing arrives within 10
        // seconds it fails with a timeout error.
        return processingObservable.skipWhile { isProcessing -> isProcessing == true }
                .firstElement()
                .ignoreElement()
                .timeout(10, TimeUnit.SECONDS)
    }

    private fun goToKitchenwareCatalogue(userApplianceId: String, applianceId: String) {
        // The kitchenware catalogue action takes the two ids, isFirstSelection twice, a false
        // flag, an empty string array and a true flag, in the order the generated directions
        // declare them.
        val action = ApplianceDetailFragmentDirections.actionApplianceDetailFragmentToKitchenwareCatalogueFragment(
                userApplianceId,
                applianceId,
                args.isFirstSelection,
                false,
                args.isFirstSelection,
                emptyArray<String>(),
                true
        )
        findNavController().navigate(action)
    }

    private fun goToAppliancesList() {
        // popBackStack returns false when the back stack has nothing left to pop; in that case the
        // whole activity is finished instead.
        val isPopSucceed = findNavController().popBackStack()
        if (!isPopSucceed) {
            requireActivity().finish()
        }
    }

    private fun goToApplianceSelection(domainId: String, hasFamily: Boolean) {
        // hasFamily picks the family selection screen; otherwise the appliance selection screen is
        // opened, with null passed for its second argument.
        val navDirections = if (hasFamily) {
            ApplianceDetailFragmentDirections.actionApplianceDetailFragmentToFamilySelectionFragment(
                    domainId, args.isFirstSelection, args.userApplianceId, args.productId
            )
        } else {
            ApplianceDetailFragmentDirections.actionApplianceDetailFragmentToApplianceSelectionFragment(
                    domainId, null, args.isFirstSelection, args.userApplianceId, args.productId
            )
        }

        findNavController().navigate(navDirections)
    }

    /**
     * Opens the selection screen for a result with request code 1 and keeps only successful
     * results that parse as new user appliances. An empty id list ends the chain quietly. A list
     * with more than one id, for example two ids, fails the check and shows the error dialog. A
     * single id is passed to the callback, whose post-redirection then drives navigation. The
     * disposable is ignored, so onStop does not cancel this chain.
     */
    private fun goToApplianceSelectionV3(domainKey: String, onNewUserApplianceCallback: (String, FragmentActivity) -> Single<ProductChangePostRedirection>) {
        navigationManager.goToForResultObservable(activity as AppCompatActivity,
                "ApplianceSelectionV3Path",
                1,
                NavigationParameter("EXTRA_WITH_DATABASE_SAVE", true),
                NavigationParameter("EXTRA_DOMAIN_KEY", domainKey),
                NavigationParameter("EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", true),
                NavigationParameter("EXTRA_IS_LIST", true))
                .filter { forResultData -> forResultData.isSuccess }
                .map { forResultData -> ApplianceSelectionV3ActivityForResultHelper.getResultDataFromIntent(forResultData.data) }
                .ofType<ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances>(ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances::class.java)
                .map(ApplianceSelectionV3ActivityForResultHelper.ForResultDataType.ResultNewUserAppliances::selectedUserAppliancesIds)
                .filter { newUserApplianceIds -> newUserApplianceIds.isNotEmpty() }
                .map { newUserApplianceIds ->
                    check(newUserApplianceIds.size == 1) { "New user appliances are not in a correct state. $newUserApplianceIds" }
                    // After the check, the list holds exactly one id, so index 0 is that id.
                    newUserApplianceIds[0]
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { showProgressDialog() }
                .flatMap { newId ->
                    onNewUserApplianceCallback(newId, requireActivity()).toMaybe()
                }
                .doOnEvent { _, _ -> dismissProgressDialog() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            // An error has occurred while transforming the Observable
                            showErrorDialog()
                        },
                        onSuccess = { postRedirection ->
                            navigateFromPostRedirection(postRedirection)
                        }
                ).ignoreDisposable()
    }

    /**
     * Show a progress dialog on the UI thread
     */
    private fun showProgressDialog() {
        // Created once with no cancel, by back press or by an outside touch, so the user cannot
        // close it while the callback is running.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(context, com.zensavo.modchartev2.R.style.GSDialogTheme).apply {
                setMessage(getString(R.string.applianceselection_detail_delete_product_in_progress_android))
                isIndeterminate = false
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

        progressDialog?.show()
    }

    /**
     * Hide the progress dialog on the UI thread.
     */
    private fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * OWNED_APPLIANCE returns to the appliances list, QUIT finishes the activity with a
     * deleted-appliance result built from the navigation arguments, and null or any other value
     * does nothing.
     */
    private fun navigateFromPostRedirection(postRedirection: ProductChangePostRedirection?) {
        when (postRedirection) {
            ProductChangePostRedirection.OWNED_APPLIANCE -> {
                goToAppliancesList()
            }
            ProductChangePostRedirection.QUIT -> {
                activity?.let { activity ->
                    activity.finishForResultWithOneAppliance(
                            args.applianceId,
                            args.userApplianceId,
                            args.productId,
                            ResultApplianceType.DELETED_APPLIANCE)
                }
            }
            else -> {
            }
        }
    }
}
