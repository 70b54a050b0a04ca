/*
 * Shows a grid of packs that can be narrowed by product filters. Two RecyclerViews are used: one
 * for the product filters, and one grid that joins a count header with the pack cards. Taps on a
 * filter, a pack, the toolbar close button or the retry button go to the view model as user
 * intents. The view model sends states to render, which sets the loading widget, the no-result
 * view and the two lists. It sends one-off events to handleEvent, which finishes the activity or
 * opens pack detail for a result. The binding exists only between onCreateView and onDestroyView,
 * so render does nothing with a state that arrives outside that window.
 */
package com.zensavo.cookeat.pack.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentPackListV2Binding
import com.zensavo.cookeat.modrecipes.ui.filter.adapter.FilterAdapter
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.list.PackListV2Contract.PackListV2State
import com.zensavo.cookeat.pack.ui.list.adapter.PackAdapter
import com.zensavo.cookeat.pack.ui.list.adapter.PackAdapterItem
import com.zensavo.cookeat.pack.ui.list.adapter.PackItemDecorator
import com.zensavo.cookeat.pack.ui.list.adapter.PackLayoutManager
import com.zensavo.cookeat.pack.ui.list.adapter.ProductFilterItemDecorator
import com.zensavo.cookeat.pack.ui.list.adapter.ProductFilterLayoutManager
import com.zensavo.cookeat.pack.ui.list.adapter.header.HeaderCountAdapter
import com.zensavo.cookeat.pack.ui.list.adapter.header.HeaderCountAdapterItem
import com.zensavo.cookeat.pack.ui.list.adapter.toAdapterItem
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PackListV2Fragment :
    AbsMviFragment<PackListV2Contract.PackListV2UserIntent, PackListV2Contract.PackListV2State, PackListV2Contract.PackListV2Event>(),
    FilterAdapter.FilterAdapterClickListener,
    PackAdapter.ClickListener {

    /**
     * Nullable so onDestroyView can drop it. render reaches the views only through a null check on
     * this field.
     */
    private var viewBinding: FragmentPackListV2Binding? = null
    override val viewModel: PackListV2ViewModel by viewModel()
    private val domainService by inject<GSDomainService>()

    /**
     * The three adapters belong to the fragment, not to the view, so they outlive view recreation.
     * setupView attaches them again to each new RecyclerView.
     */
    private val filterAdapter = FilterAdapter(this)
    private val headerCountAdapter = HeaderCountAdapter()
    private val packAdapter = PackAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPackListV2Binding.inflate(inflater, container, false).let {
            // Both setup calls read viewModel.uiState.value and cast it to PackListV2State to get
            // resource ids, so the view model must already hold a state of that type when the view
            // is created.
            setupActionBar(it)
            setupView(it)
            viewBinding = it
            it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, render makes no view changes until onCreateView stores a new binding.
        viewBinding = null
    }

    override fun render(state: PackListV2State) {
        viewBinding?.let {
            when (val productListState = state.productListState) {
                PackListV2State.ProductListState.Empty -> it.rvPacksListFilterProduct.visibility = View.GONE
                is PackListV2State.ProductListState.Product -> {
                    it.rvPacksListFilterProduct.visibility = View.VISIBLE
                    // Sorted in ascending order of the order field, so the filters appear in that
                    // order whatever order the state list has.
                    filterAdapter.setItems(productListState.productFilterList.sortedBy { item -> item.order })
                }
            }

            when (val packListState = state.packListState) {
                PackListV2State.PackListState.Error -> {
                    it.lwPacksListLoading.state = LoadingWidget.STATE.ERROR
                    it.rvPacksListPacks.visibility = View.GONE
                }
                PackListV2State.PackListState.Empty -> {
                    it.lwPacksListLoading.state = LoadingWidget.STATE.VALID
                    it.rvPacksListPacks.visibility = View.GONE
                    it.vPackListNoResult.clPackListNoResult.visibility = View.VISIBLE
                    // The message depends on how many product filters are selected; see
                    // buildPackListEmptyString.
                    it.vPackListNoResult.tvParkListError.text = buildPackListEmptyString(state.productListState)
                }
                PackListV2State.PackListState.Loading -> {
                    it.lwPacksListLoading.state = LoadingWidget.STATE.LOADING
                    it.vPackListNoResult.clPackListNoResult.visibility = View.GONE
                    it.rvPacksListPacks.visibility = View.GONE
                }
                is PackListV2State.PackListState.Loaded -> {
                    it.lwPacksListLoading.state = LoadingWidget.STATE.VALID
                    it.vPackListNoResult.clPackListNoResult.visibility = View.GONE
                    it.rvPacksListPacks.visibility = View.VISIBLE
                    // The header count is the size of the loaded list and does not depend on its
                    // order.
                    headerCountAdapter.setCount(buildHeaderCountAdapterItem(packListState.packList))
                    // Newest publicationDate comes first. The conversion to adapter items needs
                    // isMultiAppliance and domainService.
                    packAdapter.setItem(
                        packListState.packList.sortedByDescending { pack -> pack.publicationDate }
                            .toAdapterItem(state.isMultiAppliance, domainService),
                    )
                }
            }
        }
    }

    override fun handleEvent(event: PackListV2Contract.PackListV2Event) {
        when (event) {
            // Closing the list ends the host activity, not just this fragment.
            PackListV2Contract.PackListV2Event.ClosePackList -> activity?.finish()
            is PackListV2Contract.PackListV2Event.GoToPackDetail -> {
                // Opens pack detail for a result, with request code
                // PackListV2Activity.REQUEST_PACK_DETAIL and the pack key passed under "id". If
                // the fragment has no activity, it only logs an error.
                activity?.let { activity ->
                    NavigationManager.getInstance()
                        .goToForResult(
                            activity,
                            CookeatNavigationDictionary.CktPackDetailPath.TAG,
                            PackListV2Activity.REQUEST_PACK_DETAIL,
                            NavigationParameter("id", event.pack.key),
                        )
                } ?: Timber.e("Can't navigate without Activity")
            }
        }
    }

    override fun onFilterClick(item: FilterItem) {
        viewModel.dispatchUserIntent(
            PackListV2Contract.PackListV2UserIntent.ProductFilterClick(item),
        )
    }

    /**
     * The PackClick intent takes a Pack, so one is rebuilt from the adapter item fields, with
     * packStatus mapped to premiumStatus. The tapped position is passed along with it.
     */
    override fun onPackClick(packAdapterItem: PackAdapterItem, position: Int) {
        with(packAdapterItem) {
            viewModel.dispatchUserIntent(
                PackListV2Contract.PackListV2UserIntent.PackClick(
                    Pack(
                        key = key,
                        name = name,
                        domainKey = domainKey,
                        description = description,
                        publicationDate = publicationDate,
                        mediaUrl = mediaUrl,
                        premiumStatus = packStatus,
                    ),
                    position,
                ),
            )
        }
    }

    private fun setupView(viewBinding: FragmentPackListV2Binding) {
        viewBinding.rvPacksListPacks.apply {
            layoutManager = PackLayoutManager(context).apply {
                // The header item takes the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // In the ConcatAdapter, position 0 is where the header adapter's item sits,
                    // ahead of the packs. That position takes the full span count and every pack
                    // takes one cell. Example: with a span count of 3, the header fills the first
                    // row and the packs follow three per row.
                    override fun getSpanSize(position: Int): Int = if (position == 0) {
                        PackLayoutManager.getSpanCount(context)
                    } else {
                        1
                    }
                }
            }
            addItemDecoration(PackItemDecorator())
            // The header adapter is listed first so that its item takes position 0, which the span
            // lookup above relies on.
            adapter = ConcatAdapter(headerCountAdapter, packAdapter)
        }
        viewBinding.rvPacksListFilterProduct.apply {
            layoutManager = ProductFilterLayoutManager(context)
            addItemDecoration(ProductFilterItemDecorator())
            adapter = filterAdapter
        }
        viewBinding.tbPackListToolbar.setNavigationOnClickListener {
            viewModel.dispatchUserIntent(PackListV2Contract.PackListV2UserIntent.ClosePackList)
        }
        viewBinding.lwPacksListLoading.setOnRetryClickListener {
            viewModel.dispatchUserIntent(PackListV2Contract.PackListV2UserIntent.Retry)
        }
        // The illustration is set once, from the state present at setup, and not in render.
        viewBinding.vPackListNoResult.ivPackListError.setImageResource(
            (viewModel.uiState.value as PackListV2State).emptyIllustrationResId,
        )
    }

    private fun setupActionBar(binding: FragmentPackListV2Binding) {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.tbPackListToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // The up button shows the state's closeResId drawable, tinted with the theme attribute
            // gs_content_color_main.
            supportActionBar?.setHomeAsUpIndicator(
                CharteUtils.getTintedDrawable(
                    context,
                    (viewModel.uiState.value as PackListV2State).closeResId,
                    com.zensavo.modchartev2.R.attr.gs_content_color_main,
                ),
            )
        }
    }

    /**
     * With no product filters, the plural message is shown.
     */
    private fun buildPackListEmptyString(productListState: PackListV2State.ProductListState): String = when (productListState) {
        PackListV2State.ProductListState.Empty -> getString(R.string.common_pack_catalog_empty_state_plural)
        is PackListV2State.ProductListState.Product -> {
            val selectedProductList = productListState.productFilterList.filter { it.isSelected }
            // Exactly one selected filter gives the singular message with that filter's name. Zero
            // or several give the plural one. Example: two selected filters give the plural text.
            when (selectedProductList.size) {
                1 -> getString(
                    R.string.common_pack_catalog_empty_state_singular,
                    selectedProductList.first().filterName.toString(resources),
                )
                else -> getString(R.string.common_pack_catalog_empty_state_plural)
            }
        }
    }

    /**
     * The pack count is passed twice: once to choose the plural form and once as the format
     * argument. For example, 5 packs picks the matching form and fills in 5. If the fragment has
     * no context, the title is an empty string.
     */
    private fun buildHeaderCountAdapterItem(packList: List<Pack>) =
        HeaderCountAdapterItem(
            title = context?.resources?.getQuantityString(
                R.plurals.common_pack_list_title_count,
                packList.size,
                packList.size,
            ) ?: "",
        )
}
