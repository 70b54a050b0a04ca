/*
 * Shows a summary of the selected appliances: a list of product domains, a list of appliance
 * tiles, a brand image and a "product not found" link. onCreateView inflates the binding and wires
 * both RecyclerViews and the confirm button before keeping the binding. render then turns each of
 * the four sub-states of the screen state into visibility changes and adapter content. Taps on
 * tiles, domains, the link and the button become user intents sent to the view model.
 * PublishNavigationAction events are passed on as packets through a view model shared with the
 * host activity.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.FragmentApplianceSelectionV3SummaryBinding
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.ApplianceSelectionV3CategoryAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.model.ApplianceSelectionV3CategoryAdapterModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.decoration.FirstAndLastExtraPaddingDecoration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryEvent.PublishNavigationAction
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryState.BrandState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryState.DomainsState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryState.ProductsState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryState.SavServiceState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryUserIntent.NotFoundProductClick
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryUserIntent.ProductClick
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryUserIntent.ProductDomainClick
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryUserIntent.ValidateButtonClick
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryViewModel.SummaryProductDomain
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter.ApplianceSelectionV3ApplianceAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter.decoration.SpaceItemDecoration
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import com.zensavo.modchartev2.compose.usecase.GetComposeThemeUseCase
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements both adapter listener interfaces, so each adapter is built with this fragment and
 * calls back into it for domain selection and tile clicks.
 */
internal class ApplianceSelectionV3SummaryFragment : AbsMviFragment<ApplianceSelectionV3SummaryUserIntent, ApplianceSelectionV3SummaryState, ApplianceSelectionV3SummaryEvent>(),
    AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3CategoryAdapterModel>,
    ApplianceSelectionV3ApplianceAdapter.ClickListener {

    private val args: ApplianceSelectionV3SummaryFragmentArgs by navArgs()

    /**
     * Built lazily from the navigation arguments: the selectedAppliances array is turned into a
     * list and passed with lastApplianceId, so the arguments are read only on first access.
     */
    override val viewModel: ApplianceSelectionV3SummaryViewModel by viewModel { parametersOf(args.selectedAppliances.toList(), args.lastApplianceId) }

    /**
     * Must stay declared above applianceAdapter, because Kotlin initializes properties in
     * declaration order and applianceAdapter calls this delegate while the fragment is being
     * constructed.
     */
    private val getComposeThemeUseCase: GetComposeThemeUseCase by inject()

    /**
     * Non-null only between onCreateView and onDestroyView; render does nothing while it is null.
     */
    private var viewBinding: FragmentApplianceSelectionV3SummaryBinding? = null

    /**
     * Scoped to the host activity rather than this fragment, so a published packet can be observed
     * outside this screen.
     */
    private val applianceSelectionV3NavigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()

    /**
     * Both adapters live as long as the fragment, across view recreations, which is why
     * onDestroyView detaches them from the RecyclerViews.
     */
    private val productDomainAdapter = ApplianceSelectionV3CategoryAdapter(this)

    /**
     * The compose theme is resolved once, when the fragment is constructed, and is not refreshed
     * later.
     */
    private val applianceAdapter = ApplianceSelectionV3ApplianceAdapter(this, getComposeThemeUseCase.invoke())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentApplianceSelectionV3SummaryBinding.inflate(inflater, container, false)

        // setupView works on the local binding, so all wiring is done before the field is assigned
        // and before render can use it.
        setupView(binding)
        viewBinding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting the adapter to null unregisters the RecyclerView from the long-lived adapter, so
        // the adapter no longer points at the destroyed views.
        viewBinding?.rvASV3SummaryProduct?.adapter = null
        viewBinding?.rvASV3SummaryProductDomain?.adapter = null
        viewBinding = null
    }

    /**
     * Each sub-state is handled on its own: Empty hides its group of views, and Set shows them and
     * refills them. For example, domains Set with products Empty shows the domain list but hides
     * the product list and the confirm button.
     */
    override fun render(state: ApplianceSelectionV3SummaryState) {
        viewBinding?.let { viewBinding ->

            when (state.productsDomainsState) {
                DomainsState.Empty -> {
                    viewBinding.cvASV3SummaryChoicesContainer.visibility = View.GONE
                    viewBinding.rvASV3SummaryProductDomain.visibility = View.GONE
                    viewBinding.tvASV3SummaryDomainInstruction.visibility = View.GONE
                }
                is DomainsState.Set -> {
                    viewBinding.cvASV3SummaryChoicesContainer.visibility = View.VISIBLE
                    viewBinding.rvASV3SummaryProductDomain.visibility = View.VISIBLE
                    viewBinding.tvASV3SummaryDomainInstruction.visibility = View.VISIBLE
                    // Replaces the domain list on every render with a Set state, turning each
                    // domain's name resource into text.
                    productDomainAdapter.setItems(
                        state.productsDomainsState.productsDomainSummaries.toAdapterModel()
                    )
                }
            }

            when (state.productsState) {
                ProductsState.Empty -> {
                    viewBinding.rvASV3SummaryProduct.visibility = View.GONE
                    viewBinding.tvASV3SummaryProductSubtitle.visibility = View.GONE
                    viewBinding.btASV3SummaryConfirm.visibility = View.GONE
                }
                is ProductsState.Set -> {
                    viewBinding.rvASV3SummaryProduct.visibility = View.VISIBLE
                    viewBinding.tvASV3SummaryProductSubtitle.visibility = View.VISIBLE
                    viewBinding.btASV3SummaryConfirm.visibility = View.VISIBLE
                    // The appliance list is replaced in full from the state on every such render.
                    applianceAdapter.setItems(state.productsState.selectedAppliances)
                }
            }

            when (state.brandState) {
                BrandState.Empty ->
                    viewBinding.ivASV3SummaryBrand.visibility = View.GONE
                is BrandState.Set -> {
                    viewBinding.ivASV3SummaryBrand.visibility = View.VISIBLE
                    // The image comes from a drawable resource id carried in the state.
                    viewBinding.ivASV3SummaryBrand.setImageResource(state.brandState.brandResId)
                }
            }

            // The state is bound to a local val so the url can be smart-cast and captured by the
            // click listener below.
            when (val savServiceState = state.savServiceState) {
                SavServiceState.Empty -> {
                    viewBinding.tvASV3ProductNotFound.visibility = View.GONE
                }
                is SavServiceState.Set -> {
                    viewBinding.tvASV3ProductNotFound.visibility = View.VISIBLE
                    // The listener is set again on each render, so a click always sends the url
                    // from the most recent Set state.
                    viewBinding.tvASV3ProductNotFound.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(
                            NotFoundProductClick(savServiceState.url)
                        )
                    }
                }
            }
        }
    }

    override fun handleEvent(event: ApplianceSelectionV3SummaryEvent) {
        when (event) {
            is PublishNavigationAction -> {
                // Forwards the view model's navigation action to the shared packet view model
                // instead of navigating from here.
                applianceSelectionV3NavigationPacketViewModel.publishPacket(
                    ApplianceSelectionV3NavigationPacket(event.action, "javaClass")
                )
            }
        }
    }

    private fun setupView(viewBinding: FragmentApplianceSelectionV3SummaryBinding) {
        // The scrolling content receives the vertical window insets as padding.
        viewBinding.svContent.applyVerticalWindowInsetsAsPadding()

        // Initialize recyclerview hosting the selected appliances
        viewBinding.rvASV3SummaryProduct.run {
            layoutManager = LinearLayoutManager(context)
            adapter = applianceAdapter

            // getDimension returns pixels as a float; toInt truncates it, so 12.7px becomes a 12px
            // gap.
            val itemSpacing = resources.getDimension(
                R.dimen.applianceselection_v3_appliance_summary_items_space
            ).toInt()
            addItemDecoration(
                SpaceItemDecoration(itemSpacing)
            )
        }

        // Initialize recyclerview hosting the domains of the selected appliances
        viewBinding.rvASV3SummaryProductDomain.run {
            layoutManager = LinearLayoutManager(context)
            // The decoration is added before the adapter, and both are set once per view creation.
            addItemDecoration(FirstAndLastExtraPaddingDecoration())
            adapter = productDomainAdapter
        }

        // Throttled, so quick repeated taps do not send several ValidateButtonClick intents.
        viewBinding.btASV3SummaryConfirm.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(ValidateButtonClick)
        }

        // Clears the action bar title each time the view is created.
        clearTitleFromApplianceDetail()
    }

    /**
     * Sends only the id of the selected domain; the view model decides what to do with it.
     */
    override fun onSelectedItemChanged(selectedItem: ApplianceSelectionV3CategoryAdapterModel) {
        viewModel.dispatchUserIntent(ProductDomainClick(selectedItem.id))
    }

    /**
     * Sends the whole tile model, not just an id.
     */
    override fun onApplianceTileClick(summaryAppliance: SummaryAppliance) {
        viewModel.dispatchUserIntent(ProductClick(summaryAppliance))
    }

    /**
     * getString needs the fragment to be attached to a context, which holds while render has a
     * binding to update.
     */
    private fun List<SummaryProductDomain>.toAdapterModel(): List<ApplianceSelectionV3CategoryAdapterModel> =
        map {
            ApplianceSelectionV3CategoryAdapterModel(
                it.id,
                getString(it.nameResourceId),
                it.iconResourceId
            )
        }

    /**
     * Clears the title of the host activity's support action bar, if any.
     */
    private fun clearTitleFromApplianceDetail() {
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
    }
}
