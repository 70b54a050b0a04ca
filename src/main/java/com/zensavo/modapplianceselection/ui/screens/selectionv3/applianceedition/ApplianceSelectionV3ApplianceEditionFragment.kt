/*
 * Shows the editing screen for one appliance: a Compose name tile, an optional detail-information
 * panel, and delete and continue buttons. The navigation arguments are passed into the presenter
 * through Koin parameters. The presenter's state stream is rendered on the main thread, and every
 * user action goes back to it as an ApplianceEditionUserIntent. The presenter drives navigation
 * through the View callbacks here: the kitchenware catalogue, the manual and shared navigation
 * packets. The state subscription is opened in onViewCreated and disposed in onDestroyView, so it
 * only lives while a view exists.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.KitchenwareCatalogueActivity
import com.zensavo.modapplianceselection.ui.databinding.FragmentApplianceSelectionV3ApplianceEditionBinding
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.state.ApplianceEditionState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.userintent.ApplianceEditionUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.composable.ApplianceEditionTile
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist.ApplianceSelectionV3ApplianceDetailListView
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class ApplianceSelectionV3ApplianceEditionFragment :
    Fragment(R.layout.fragment_appliance_selection_v3_appliance_edition),
    ApplianceSelectionV3ApplianceEditionContract.View,
    ApplianceSelectionV3ApplianceDetailListView.OnInformationClickListener {

    private val args: ApplianceSelectionV3ApplianceEditionFragmentArgs by navArgs()
    private val getComposeTheme: GetComposeThemeUseCase by inject()
    /**
     * The presenter is resolved lazily on first access, with the parameters in this exact order.
     * The preselected key array becomes a list, and a null array stays null.
     */
    private val presenter: ApplianceSelectionV3ApplianceEditionContract.Presenter by inject { parametersOf(this, args.applianceId, args.applianceCapacity, args.shouldShowDetailInformation, args.preselectedKitchenwareKeys?.toList(), args.applianceName) }
    /**
     * This is non-null only between onViewCreated and onDestroyView, and render relies on that
     * through its null-safe access.
     */
    private var viewBinding: FragmentApplianceSelectionV3ApplianceEditionBinding? = null
    private var stateDisposable: Disposable? = null
    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()
    private val uiEnvironment by inject<UiEnvironment>()

    /**
     * Reports whether the fragment is currently added to its host.
     */
    override fun isActive() = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // A 600 ms move transition is used for shared-element entry. It is skipped entirely
            // when no context is available yet.
            sharedElementEnterTransition = TransitionInflater.from(it).inflateTransition(android.R.transition.move)?.apply {
                duration = 600
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentApplianceSelectionV3ApplianceEditionBinding.bind(view).apply {
            viewBinding = this
            view.requireViewById<View>(R.id.clContainer).applyVerticalWindowInsetsAsPadding()
            view.requireViewById<View>(R.id.btDelete).apply {
                // The delete button appears only when the navigation arguments ask for it. Its
                // throttled click sends a CancelAddProductClick intent.
                visibility = if (args.shouldShowRemoveButton) View.VISIBLE else View.GONE
                setOnClickListenerWithThrottle { presenter.dispatchIntent(ApplianceEditionUserIntent.CancelAddProductClick) }
            }

        }
        // Emissions are rendered on the main thread. An error is logged, and after that no further
        // states arrive.
        stateDisposable = presenter.stateObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = this::render
            )
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, which includes returning from the kitchenware catalogue.
        presenter.dispatchIntent(ApplianceEditionUserIntent.PageResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // Disposing here stops render from running for a view that no longer exists.
        stateDisposable?.dispose()
        stateDisposable = null
    }

    override fun onFirmwareUpdateClick() {

    }

    /**
     * Builds the catalogue parameters: the appliance id, the selection flag, then one
     * EXTRA_SELECTED_KITCHENWARE_KEYS entry for each non-null key. For example, keys "a", null,
     * "b" produce four parameters in total.
     */
    override fun goToKitchenwareCatalogue(applianceId: String, currentlySelectedKitchenwareList: List<Kitchenware>) {
        activity?.let { parentFragmentActivity ->
            listOf(
                NavigationParameter("EXTRA_APPLIANCE_ID", applianceId),
                NavigationParameter("EXTRA_IS_KITCHENWARE_SELECTION", true)
            ).plus(currentlySelectedKitchenwareList.mapNotNull { it.key }.map { NavigationParameter("EXTRA_SELECTED_KITCHENWARE_KEYS", it) })
                .toTypedArray().let {
                    // The catalogue opens for a result with request code 23. A non-success result
                    // is filtered out, so nothing is dispatched. A success result without the keys
                    // extra dispatches NewSelectedKitchenwareKeys with an empty list.
                    NavigationManager.getInstance()
                        .goToForResultObservable(parentFragmentActivity, "KitchenwareCataloguePath", 23, *it)
                        .filter { it.isSuccess }
                        .map { it.getExtra<ArrayList<String>>(KitchenwareCatalogueActivity.EXTRA_KITCHENWARE_KEYS).orEmpty() }
                        .map { keys -> ApplianceEditionUserIntent.NewSelectedKitchenwareKeys(keys.toList()) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Timber::e,
                            onSuccess = presenter::dispatchIntent
                        )
                        .ignoreDisposable()
                }
        }
    }

    override fun goToManual(applianceId: String) {
        activity?.let {
            // If the environment has no manual service, this call does nothing.
            uiEnvironment.detailManualService?.goToApplianceManual(it, applianceId)
        }
    }

    override fun publishNavigationAction(action: ApplianceSelectionV3NavigationPacket.Action) {
        // The packet goes to the activity-scoped shared view model, so it reaches whatever in the
        // host observes navigation packets.
        applianceSelectionV3NavigationPacketViewModel.publishPacket(ApplianceSelectionV3NavigationPacket(action, "javaClass"))
    }

    /**
     * The detail list view calls this back, and it is forwarded to the presenter as an intent.
     */
    override fun onManualClick() {
        presenter.dispatchIntent(ApplianceEditionUserIntent.GoToManualClick)
    }

    /**
     * Also a detail list callback, forwarded as the intent that starts kitchenware selection.
     */
    override fun onKitchenwareClick() {
        presenter.dispatchIntent(ApplianceEditionUserIntent.AddKitchenwareClick)
    }

    private fun render(state: ApplianceEditionState) {
        // State emissions can still arrive after the fragment is removed. This guard drops them,
        // and the null-safe binding
        // covers the window after onDestroyView.
        if (!isAdded) return
        viewBinding?.apply {
            // The tile content is set again on every state. The image URL from the arguments takes
            // precedence over the one in state. A null domain resource id gives an empty domain
            // name.
            cvNameEdition.setContent {
                AppTheme(theme = getComposeTheme()) {
                    ApplianceEditionTile(
                        applianceName = state.applianceName,
                        applianceImageUrl = args.imageUrl ?: state.applianceImageUrl,
                        onValueChange = { presenter.dispatchIntent(ApplianceEditionUserIntent.UpdateApplianceNickname(it)) },
                        sendHasFocusEvent = { presenter.dispatchIntent(ApplianceEditionUserIntent.EditApplianceNickname(it)) },
                        domainName = state.applianceDomainNameResId?.let { getString(it) } ?: ""
                    )
                }
            }
            // The information panel is configured only when the state asks for it. Otherwise it is
            // hidden without being reconfigured.
            if (state.shouldShowDetailInformation) {
                // This fragment is passed as the panel's OnInformationClickListener, which is how
                // the manual and kitchenware clicks get here.
                vInformation.configure(null, state.applianceId, this@ApplianceSelectionV3ApplianceEditionFragment, state.selectedCapacity, state.currentlySelectedKitchenwareKeys)
                vInformation.visibility = View.VISIBLE
            } else {
                vInformation.visibility = View.GONE
            }
            cvNameEdition.visibility = View.VISIBLE
            // The listener is replaced on each render, so ContinueClick always carries the
            // applianceName from the most recently rendered state.
            btContinue.setOnClickListenerWithThrottle { presenter.dispatchIntent(ApplianceEditionUserIntent.ContinueClick(state.applianceName)) }
        }
    }

    companion object {
        /**
         * A fixed transition name for the appliance-focus shared element.
         */
        const val APPLIANCE_FOCUS_TRANSITION_NAME = "applianceFocus"
    }
}
