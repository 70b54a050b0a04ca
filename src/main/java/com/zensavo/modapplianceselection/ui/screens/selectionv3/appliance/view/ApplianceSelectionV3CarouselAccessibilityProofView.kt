/*
 * Shows a row of appliances either as a cover-flow carousel or, when TalkBack is on, as a
 * horizontal RecyclerView list, and reports selections to a NewItemSelectedListener. init checks
 * TalkBack to choose which of the two views is visible. configure and getTransitionData repeat the
 * same check, so data, listeners and transition work reach that same view. configure must be
 * called after construction to fill the view. getTransitionData then reads the carousel's selected
 * item to build a shared-element transition, and it returns no transition when TalkBack is on.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import com.zensavo.modapplianceselection.ui.databinding.ViewApplianceSelectionV3CarouselBinding
import com.zensavo.modapplianceselection.ui.extension.isTalkBackActivated
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.ApplianceSelectionV3ApplianceAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.accessibility.ApplianceSelectionV3ApplianceAccessibilityAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model.ApplianceSelectionV3ApplianceAdapterData
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder
import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow

/**
 * Appliance selection carousel for voice over compliance
 */
class ApplianceSelectionV3CarouselAccessibilityProofView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Represent the data of the transition
     */
    data class TransitionData(
        val applianceTransitionData: ApplianceTransitionData,
        val fragmentTransition: Transition
    )

    /**
     * Listener for item selection
     */
    interface NewItemSelectedListener {

        /**
         * When a new [ApplianceSelectionV3ApplianceAdapterData] is selected (aligned on center)
         */
        fun onNewItemSelectedListener(
            position: Int, item: ApplianceSelectionV3ApplianceAdapterData,
            isFromAccessibility: Boolean = false
        )

        /**
         * When a new [ApplianceSelectionV3ApplianceAdapterData] is clicked (not necessarily selected)
         */
        fun onNewItemClickedListener(
            position: Int,
            firstVisiblePosition: Int,
            lastVisiblePosition: Int,
            itemsCount: Int
        )
    }

    /**
     * Backs the carousel only; the list shown under TalkBack uses accessibilityAdapter instead.
     */
    private val adapter = ApplianceSelectionV3ApplianceAdapter()
    /**
     * Created in configure only when TalkBack is on, so it stays null otherwise.
     */
    private var accessibilityAdapter: ApplianceSelectionV3ApplianceAccessibilityAdapter? = null
    /**
     * Assigned in init before any other member reads it.
     */
    internal lateinit var binding: ViewApplianceSelectionV3CarouselBinding

    init {
        binding = ViewApplianceSelectionV3CarouselBinding.inflate(LayoutInflater.from(context), this, true)
        // Exactly one of the two views is left visible, and the carousel gets its base
        // configuration and adapter only when TalkBack is off.
        if (context.isTalkBackActivated()) {
            binding.rvAppliances.visibility = View.VISIBLE
            binding.vCarousel.visibility = View.GONE
        } else {
            binding.vCarousel.run {
                baseConfigure()
                setAdapter(this@ApplianceSelectionV3CarouselAccessibilityProofView.adapter)
                visibility = View.VISIBLE
            }
            binding.rvAppliances.visibility = View.GONE
        }
    }

    /**
     * Scrolls the carousel rather than this layout; under TalkBack the carousel is gone, so the
     * visible list does not move.
     */
    override fun scrollBy(x: Int, y: Int) {
        binding.vCarousel.scrollBy(x, y)
    }

    /**
     * Configure by setting data and listeners
     */
    fun configure(
        data: List<ApplianceSelectionV3ApplianceAdapterData>,
        newItemSelectedListener: NewItemSelectedListener
    ) {
        if (this.context.isTalkBackActivated()) {
            // Forwards the item selected in the accessible list to the [NewItemSelectedListener]
            this.accessibilityAdapter = ApplianceSelectionV3ApplianceAccessibilityAdapter(
                object : AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3ApplianceAdapterData> {
                    override fun onSelectedItemChanged(selectedItem: ApplianceSelectionV3ApplianceAdapterData) {
                        // The list index is looked up from the item, falling back to 0 when the
                        // adapter or its items are null, and indexOf gives -1 for an item not in
                        // the list; the true flag tells the listener the selection came from the
                        // accessible list.
                        val position: Int = accessibilityAdapter?.items?.indexOf(selectedItem) ?: 0
                        newItemSelectedListener.onNewItemSelectedListener(position, selectedItem, true)
                    }
                })
            binding.rvAppliances.run {
                // Lays the accessible list out horizontally, like the carousel it replaces.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = accessibilityAdapter
            }
            accessibilityAdapter?.setItems(data)
        } else {
            // The carousel's AdapterView selection is reported through onNewItemClickedListener,
            // passing the first and last visible positions and the adapter's item count.
            binding.vCarousel.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                /**
                 * Called on selection and call the [NewItemSelectedListener]
                 */
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    newItemSelectedListener.onNewItemClickedListener(
                        position,
                        binding.vCarousel.firstVisiblePosition,
                        binding.vCarousel.lastVisiblePosition,
                        binding.vCarousel.adapter.count
                    )
                }
            })

            // Each time an item is centered, call the listener
            binding.vCarousel.setOnScrollPositionListener(object : FeatureCoverFlow.OnScrollPositionListener {
                override fun onScrolledToPosition(position: Int) {
                    // Positions outside the adapter are ignored, so with 5 items a callback for -1
                    // or 5 changes nothing; otherwise the centered item also becomes the
                    // carousel's selected item, which getTransitionData later reads.
                    if (position >= 0 && position < adapter.count) {
                        binding.vCarousel.setSeletedItemPosition(position)
                        val selectedItem = adapter.getItem(position)
                        newItemSelectedListener.onNewItemSelectedListener(position, selectedItem)
                    }
                }

                override fun onScrolling() {
                    // Nothing to do
                }
            })

            // Data is set last, after both listeners are registered.
            adapter.setData(data)
        }
    }

    /**
     * Get the current selected [ApplianceSelectionV3ApplianceAdapterData] and configure TransitionData if it has an
     * imageUrl
     * @return Pair(String?, TransitionData?) : The first value is the id of the appliance,
     * the second is the [TransitionData]
     */
    fun getTransitionData(): Pair<String?, TransitionData?> {
        // No transition is built for the accessible list.
        if (this.context.isTalkBackActivated()) {
            return null to null
        }
        val selectedPosition = binding.vCarousel.selectedItemPosition
        val view = binding.vCarousel.selectedView

        // Nothing is returned unless the carousel has both a selected view and a valid selected
        // position.
        if (view != null && selectedPosition != AdapterView.INVALID_POSITION) {
            view.run {
                // The selected view is held at the carousel's maximum scale and named
                // applianceFocus, so the shared-element transition starts from its enlarged state.
                scaleX = ApplianceSelectionV3CarouselConfigurationResources.maxScaleFactor
                scaleY = ApplianceSelectionV3CarouselConfigurationResources.maxScaleFactor
                ViewCompat.setTransitionName(this, "applianceFocus")
            }

            val adapterData = adapter.getItem(selectedPosition)
            var transitionData: TransitionData? = null

            // Without an imageUrl the appliance id is still returned, but with no TransitionData.
            adapterData.imageUrl?.let {

                val fadeOutTransition = Fade().apply {
                    duration = 600
                    addListener(object : TransitionListenerAdapter() {
                        // When the 600 ms fade ends, the view's scale goes back to 1, undoing the
                        // enlargement applied above.
                        override fun onTransitionEnd(transition: Transition) {
                            view.scaleX = 1f
                            view.scaleY = 1f
                        }
                    })
                }

                transitionData = TransitionData(
                    ApplianceTransitionData(view, it, adapterData.height),
                    fragmentTransition = fadeOutTransition
                )
            }

            return adapterData.id to transitionData
        }

        return null to null
    }

    /**
     * Returns the carousel's cover height, which updateCoverSize computes.
     */
    fun getCoverHeight(): Int {
        return binding.vCarousel.coverHeight
    }
}
