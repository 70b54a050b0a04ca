/*
 * Shows an appliance's detail rows (kitchenware, manual, additional information, firmware version
 * and firmware update) in a vertical RecyclerView, as the View side of a presenter contract. The
 * presenter is injected through Koin with this view as its parameter. Calling configure stores the
 * host's click listener and starts the presenter, which then calls the show and hide methods to
 * add, replace or remove rows in the one shared adapter. Taps on rows come back from the adapter
 * through onDetailInformationClick and are passed to the host's listener according to the row
 * type.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.ViewApplianceSelectionV3ApplianceDetailListBinding
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.ApplianceSelectionV3ApplianceDetailInformationAdapter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.model.ApplianceSelectionV3ApplianceDetailInformationAdapterData
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.ui.TextResource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ApplianceSelectionV3ApplianceDetailListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ApplianceSelectionV3ApplianceDetailListContract.View, ApplianceSelectionV3ApplianceDetailInformationAdapter.OnDetailInformationClickListener, KoinComponent {

    private val binding = ViewApplianceSelectionV3ApplianceDetailListBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily by the Koin delegate, so the presenter is first created when configure
     * touches it; parametersOf(this) hands it this view so it can call back the show and hide
     * methods.
     */
    private val presenter: ApplianceSelectionV3ApplianceDetailListContract.Presenter by inject {
        parametersOf(this)
    }

    /**
     * Single holder of the list's rows: every show and hide method changes this adapter, and it
     * reports taps back through this view's onDetailInformationClick.
     */
    private val adapter : ApplianceSelectionV3ApplianceDetailInformationAdapter =
        ApplianceSelectionV3ApplianceDetailInformationAdapter(this)
    /**
     * Null until configure runs; taps before then are dropped by the safe calls in
     * onDetailInformationClick.
     */
    private var onInformationClickListener: OnInformationClickListener? = null

    init {
        binding.rvInformation.apply {
            // Nested scrolling is turned off so the list does not run its own nested scroll inside
            // a scrolling parent.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            // The tinted divider drawable can be null; in that case the decoration keeps its
            // default divider.
            CharteUtils.getTintedDrawable(
                context,
                R.drawable.shape_divider_list,
                com.zensavo.modchartev2.R.attr.gs_background_color_complementary
            )?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
            adapter = this@ApplianceSelectionV3ApplianceDetailListView.adapter
        }
    }

    /**
     * Tells the presenter whether the view is still attached to a window, so it can check before
     * pushing updates.
     */
    override val isActive: Boolean
        get() = isAttachedToWindow

    override fun showKitchenware(selectedKitchenwareCount: Int) {
        val context: Context = context ?: return
        // A count of 3 gives the plural string filled with 3; a count of 0 or below falls back to
        // the generic add-accessory title.
        val kitchenwareText = if (selectedKitchenwareCount > 0) {
            context.resources.getQuantityString(
                R.plurals.applianceselection_add_a_kitchenware_number,
                selectedKitchenwareCount,
                selectedKitchenwareCount
            )
        } else {
            context.getString(R.string.applianceselection_detail_add_accessory_title)
        }
        // Uses updateItem, as the other single rows do, so repeated calls with a new count go
        // through the existing kitchenware row entry instead of addItems.
        adapter.updateItem(
            ApplianceSelectionV3ApplianceDetailInformationAdapterData(
                ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.KITCHENWARE,
                TextResource.fromString(kitchenwareText),
                true
            )
        )
    }

    override fun hideKitchenware() {
        adapter.removeItems(ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.KITCHENWARE)
    }

    override fun showManual() {
        adapter.updateItem(
            ApplianceSelectionV3ApplianceDetailInformationAdapterData(
                ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.MANUAL,
                TextResource.fromResourceId(R.string.applianceselection_detail_manual_button),
                true
            )
        )
    }

    override fun hideManual() {
        adapter.removeItems(ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.MANUAL)
    }

    /**
     * Unlike the other rows this uses addItems, so each call appends one ADDITIONAL_INFORMATION
     * row per entry; each row is the entry's title resolved against resources, joined with its
     * value by the shared format string.
     */
    override fun showAdditionalInformation(additionalInformationList: List<ApplianceSelectionV3ApplianceDetailListContract.View.AdditionalInformation>) {
        adapter.addItems(
            *additionalInformationList
                .map { additionalInformation ->
                    val title = additionalInformation.title.toString(context.resources)
                    context.getString(
                        R.string.applianceselection_detail_additional_information_format,
                        title,
                        additionalInformation.value
                    )
                }
                .map { TextResource.fromString(it) }
                .map {
                    // No third argument is given here, unlike the kitchenware, manual and firmware
                    // update rows, which pass true.
                    ApplianceSelectionV3ApplianceDetailInformationAdapterData(
                        ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.ADDITIONAL_INFORMATION,
                        it
                    )
                }
                .toTypedArray()
        )
    }

    /**
     * Reuses the additional information format string, with the firmware prefix text in the title
     * slot and the version in the value slot.
     */
    override fun showFirmwareVersion(version: String) {
        adapter.updateItem(
            ApplianceSelectionV3ApplianceDetailInformationAdapterData(
                ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.FIRMWARE_VERSION,
                TextResource.fromString(
                    context.getString(
                        R.string.applianceselection_detail_additional_information_format,
                        context.getString(R.string.applianceselection_detail_product_information_firmware_version_prefix),
                        version
                    )
                )
            )
        )
    }

    override fun hideFirmwareVersion() {
        adapter.removeItems(ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.FIRMWARE_VERSION)
    }

    override fun showFirmwareUpdate() {
        adapter.updateItem(
            ApplianceSelectionV3ApplianceDetailInformationAdapterData(
                ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.FIRMWARE_UPDATE,
                TextResource.fromResourceId(R.string.applianceselection_detail_product_information_firmware_update),
                true
            )
        )
    }

    override fun hideFirmwareUpdate() {
        adapter.removeItems(ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.FIRMWARE_UPDATE)
    }

    /**
     * Only kitchenware, manual and firmware update taps reach the host; additional information and
     * firmware version rows do nothing. Using the when as an expression with exhaustive forces a
     * new Type value to get its own branch here.
     */
    override fun onDetailInformationClick(type: ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type) {
        when (type) {
            ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.KITCHENWARE -> onInformationClickListener?.onKitchenwareClick()
            ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.MANUAL -> onInformationClickListener?.onManualClick()
            ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.ADDITIONAL_INFORMATION -> { /* no-op */ }
            ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.FIRMWARE_VERSION -> { /* no-op */ }
            ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.FIRMWARE_UPDATE -> onInformationClickListener?.onFirmwareUpdateClick()
        }?.exhaustive
    }

    /**
     * The listener is stored before the presenter starts, so rows shown during start already
     * forward taps. Capacity and preselected kitchenware keys default to null and an empty list
     * and are passed on to the presenter unchanged.
     */
    fun configure(
        userApplianceId: String?,
        applianceId: String?,
        clickListener: OnInformationClickListener,
        capacity: ApplianceCapacity? = null,
        preselectedKitchenwareKeys: List<String> = emptyList()
    ) {
        this.onInformationClickListener = clickListener
        presenter.start(
            context,
            userApplianceId,
            applianceId,
            capacity,
            preselectedKitchenwareKeys
        )
    }

    /**
     * Implemented by the host to react to taps on the three clickable row types.
     */
    interface OnInformationClickListener {
        fun onKitchenwareClick()
        fun onManualClick()
        fun onFirmwareUpdateClick()
    }
}
