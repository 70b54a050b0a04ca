/*
 * Shows a carousel of appliances taken from the navigation arguments, lets the user pick one, and
 * hands each choice to an injected presenter built from this view, the argument list and the
 * current domain key. onViewCreated binds the views and, when TalkBack is on, hides the dots,
 * name, description and validate button. onStart registers a one-shot global layout listener that
 * sizes the carousel cover and only then configures the items, so item size comes from the
 * measured height. Visual selection flows from the carousel into a BehaviorSubject that every item
 * observes, while the presenter calls back to show a capacity dialog, scroll the carousel or
 * publish a navigation packet through a ViewModel shared with the activity.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.extension.applyVerticalWindowInsetsAsPadding
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model.ApplianceSelectionV3ApplianceAdapterData
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view.ApplianceSelectionV3CarouselAccessibilityProofView
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view.ApplianceSelectionV3CarouselConfigurationResources
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view.DotsIndicator
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view.updateCoverSize
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.view.ApplianceSelectionV3HeaderView
import com.zensavo.modcore.service.core.brand.GSBrandService

import io.reactivex.subjects.BehaviorSubject

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts both as the presenter's view and as the carousel's listener for selection and click events.
 */
class ApplianceSelectionV3ApplianceFragment :
    Fragment(R.layout.fragment_appliance_selection_v3_appliance),
    ApplianceSelectionV3ApplianceContract.View,
    ApplianceSelectionV3CarouselAccessibilityProofView.NewItemSelectedListener {

    private val args: ApplianceSelectionV3ApplianceFragmentArgs by navArgs()

    /**
     * The presenter is injected lazily, so args are read on first use, which here is the validate
     * click or presenter.start in onStart, after the arguments exist.
     */
    private val presenter: ApplianceSelectionV3ApplianceContract.Presenter by inject {
        parametersOf(this, args.dataList.toList(), args.currentDomainKey)
    }

    /**
     * Tied to isAdded so the presenter can tell whether this fragment is still attached before
     * driving the UI.
     */
    override val isActive: Boolean
        get() = isAdded

    private lateinit var clContainer: ConstraintLayout
    private lateinit var vHeader: ApplianceSelectionV3HeaderView
    private lateinit var vAccessibilityProofCarousel: ApplianceSelectionV3CarouselAccessibilityProofView
    private lateinit var tvApplianceName: TextView
    private lateinit var tvApplianceMarketDescription: TextView
    private lateinit var vDots: DotsIndicator
    private lateinit var btValidateSelection: Button

    private val applianceSelectionV3NavigationPacketViewModel:
        ApplianceSelectionV3NavigationPacketViewModel by sharedViewModel()

    private val brandService: GSBrandService by inject()
    private val carouselConfigurationResources: ApplianceSelectionV3CarouselConfigurationResources by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clContainer = view.requireViewById(R.id.clContainer)
        vHeader = view.requireViewById(R.id.vHeader)
        vAccessibilityProofCarousel = view.requireViewById(R.id.vAccessibilityProofCarousel)
        tvApplianceName = view.requireViewById(R.id.tvApplianceName)
        tvApplianceMarketDescription = view.requireViewById(R.id.tvApplianceMarketDescription)
        vDots = view.requireViewById(R.id.vDots)
        btValidateSelection = view.requireViewById(R.id.btValidateSelection)

        clContainer.applyVerticalWindowInsetsAsPadding()

        val dataList = args.dataList

        vHeader.setConfiguration(
            ApplianceSelectionV3HeaderView.Configuration(
                iconResourceId = brandService.brand.iconResId,
                userNickname = args.userNickname
            )
        )

        // Under TalkBack, choosing happens through onNewItemSelectedListener with
        // isFromAccessibility set, so the dots and validate button are not needed and initDots is
        // never called.
        if (requireContext().isTalkBackActivated()) {
            vDots.isVisible = false
            tvApplianceName.isVisible = false
            tvApplianceMarketDescription.isVisible = false
            btValidateSelection.isVisible = false
        } else {
            vDots.initDots(dataList.size)
            btValidateSelection.text = getString(R.string.applianceselection_applianceselection_validate_button)
        }
    }

    override fun onStart() {
        super.onStart()

        // Registered again on every start, because onStop removes the listener if layout had not
        // fired yet.
        listenToCarouselSizeAndUpdateItemSize()

        btValidateSelection.setOnClickListenerWithThrottle {
            // A null applianceId makes the click do nothing. exitTransition is set before the
            // presenter call so any navigation it starts uses that transition.
            val (applianceId, transitionData) = vAccessibilityProofCarousel.getTransitionData()
            applianceId?.let {
                exitTransition = transitionData?.fragmentTransition
                presenter.onApplianceSelected(it, transitionData?.applianceTransitionData)
            }
        }

        presenter.start()
    }

    override fun onStop() {
        super.onStop()

        clContainer.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Returns true only when a context exists and the dialog was shown, and false once the
     * fragment is detached.
     */
    override fun showCapacitiesDialog(
        capacities: List<ApplianceSelectionCapacityModel>,
        selectedApplianceId: String,
        selectedTransitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?
    ): Boolean = context?.let {
        // Values are listed in ascending order and index 0, the smallest, is preselected. For
        // capacity values 9, 7 and 8 the dialog shows 7, 8 and 9, and tapping index 1 looks up the
        // first model whose value is 8.
        val sortedCapacities = capacities.map { capacity -> capacity.value }.sorted()
        AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setTitle(it.getString(R.string.applianceselection_product_capacity_selection_title))
            .setSingleChoiceItems(
                sortedCapacities.map { capacity -> capacity.toString() }.toTypedArray(),
                0
            ) { dialog, index ->
                dialog.dismiss()
                presenter.onCapacitySelected(
                    selectedApplianceId, capacities.find { capacity -> capacity.value == sortedCapacities[index] },
                    selectedTransitionData
                )
            }
            .setNegativeButton(R.string.applianceselection_product_capacity_selection_cancel_button) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    } != null

    override fun scrollCarousel(scrollAmount: Int) {
        // Scrolls horizontally only, by the pixel amount the presenter computed.
        vAccessibilityProofCarousel.scrollBy(scrollAmount, 0)
    }

    override fun publishNavigationAction(action: ApplianceSelectionV3NavigationPacket.Action) {
        // Wraps the action in a packet on the activity-scoped ViewModel so the host, not this
        // fragment, performs the navigation.
        applianceSelectionV3NavigationPacketViewModel.publishPacket(
            ApplianceSelectionV3NavigationPacket(action, "javaClass")
        )
    }

    override fun onNewItemSelectedListener(
        position: Int,
        item: ApplianceSelectionV3ApplianceAdapterData,
        isFromAccessibility: Boolean
    ) {
        // An accessibility selection commits immediately without transition data. A visual
        // selection only updates the highlighted item, the texts and the dots and waits for the
        // validate button.
        if (isFromAccessibility) {
            presenter.onApplianceSelected(item.id, null)
        } else {
            // Emitting the id makes every item's isSelectedObservable re-evaluate, so exactly the
            // item with this id maps to true.
            currentItemIdObservable.onNext(item.id)
            tvApplianceName.text = item.name
            // When the description is null the label is hidden, so text from a previously selected
            // item never stays visible.
            item.marketDescription?.let {
                tvApplianceMarketDescription.text = it
                tvApplianceMarketDescription.isVisible = true
            } ?: run {
                tvApplianceMarketDescription.isVisible = false
            }

            vDots.setDotSelection(position)
        }
    }

    override fun onNewItemClickedListener(
        position: Int,
        firstVisiblePosition: Int,
        lastVisiblePosition: Int,
        itemsCount: Int
    ) {
        // Forwards the clicked position together with the visible range, the item count and the
        // carousel width in pixels, which is the geometry the presenter needs to respond.
        presenter.onApplianceClicked(
            position,
            firstVisiblePosition,
            lastVisiblePosition,
            itemsCount,
            vAccessibilityProofCarousel.width
        )
    }

    private fun listenToCarouselSizeAndUpdateItemSize() {
        clContainer.viewTreeObserver.run {
            // Calling add or remove on a dead ViewTreeObserver throws IllegalStateException.
            // Removing before adding keeps a second onStart from registering the listener twice.
            if (isAlive) {
                removeOnGlobalLayoutListener(onGlobalLayoutListener)
                addOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }
    }

    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first so it runs once per registration. Otherwise every
            // later layout pass, including the ones caused by configure, would rebuild the
            // carousel.
            clContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // The cover is sized from the container width and the vertical space between the
            // header and the name label, minus the configured margins.
            vAccessibilityProofCarousel.updateCoverSize(
                screenWidth = clContainer.width,
                marginTopPx = carouselConfigurationResources.marginTopPx,
                marginBottomPx = carouselConfigurationResources.marginBottomPx,
                topView = vHeader,
                bottomView = tvApplianceName
            )
            // Must run after updateCoverSize, because each item's size is derived from
            // getCoverHeight.
            initCarousel()
        }
    }

    /**
     * Keeps the latest selected id and replays it to each new item subscriber. It starts empty
     * until the carousel reports its first selection.
     */
    private val currentItemIdObservable: BehaviorSubject<String> =
        BehaviorSubject.create()

    private fun initCarousel() {
        val dataList = args.dataList
        vAccessibilityProofCarousel.configure(
            data = dataList
                .sortedBy {
                    // sortedBy is stable, so items without a market description come first and
                    // each group keeps its original order. For A with a description, B without and
                    // C with one, the order becomes B, A, C.
                    if (it.marketDescription == null) 0 else 1
                }
                .map { item ->
                    ApplianceSelectionV3ApplianceAdapterData(
                        id = item.id,
                        applianceName = item.name,
                        image = item.imageUrl,
                        marketDescription = item.marketDescription,
                        // Item size is the cover height scaled down by the maximum scale factor
                        itemSize = (vAccessibilityProofCarousel.getCoverHeight() / ApplianceSelectionV3CarouselConfigurationResources.maxScaleFactor).toInt(),
                        isSelectedObservable = currentItemIdObservable.map { id ->
                            id == item.id
                        }.startWith(true)
                    )
                },
            newItemSelectedListener = this
        )
    }
}
