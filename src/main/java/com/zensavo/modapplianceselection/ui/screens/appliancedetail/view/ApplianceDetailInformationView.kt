/*
 * Shows a list of product information rows and a firmware section for one appliance. updateData is
 * the single entry point: it rebuilds the adapter rows from an ApplianceDetailInformationData
 * (name, optional capacity, label/value pairs, optional manual link), then shows or hides the
 * installed firmware version line, and finally, when asked, reveals the firmware update block if
 * the latest version is newer. Taps on the update button are forwarded to onActionsListener, which
 * the caller sets. No rows exist until updateData is called.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.SubviewApplianceDetailInformationBinding
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.FirmwareVersion
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.adapter.ApplianceDetailInformationAdapter
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.adapter.ApplianceDetailInformationAdapterData
import com.zensavo.modapplianceselection.ui.utils.ApplianceUtils
import com.zensavo.modapplianceselection.ui.utils.SimpleDividerItemDecoration
import com.zensavo.modcore.ui.TextResource

class ApplianceDetailInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once; declared before adapter and the init
     * block, so both are ready when init runs.
     */
    private val binding = SubviewApplianceDetailInformationBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ApplianceDetailInformationAdapter()

    init {
        with(binding.dataList) {
            setLayoutManager(LinearLayoutManager(context))
            // The third argument is a theme attribute reference, not a resolved color.
            addItemDecoration(
                SimpleDividerItemDecoration(
                    /* context = */
                    context,
                    /* drawableRes = */
                    R.drawable.shape_divider_list_start_padding,
                    /* mBackgroundColorStartAlpha = */
                    com.zensavo.modchartev2.R.attr.gs_background_color_complementary,
                )
            )
            setAdapter(adapter)
        }
    }

    /**
     * Read only when the button is tapped, so it can be set before or after updateData; while
     * null, taps do nothing.
     */
    var onActionsListener: ApplianceDetailInformationViewActionsListener? = null

    fun updateData(data: ApplianceDetailInformationData) {
        updateAdapterItems(data)

        with(binding.firmwareUpdate) {
            // A null version hides the line below; otherwise its text is the shared label/value
            // format, with the firmware prefix as label.
            val firmwareVersion = data.firmwareVersion?.toString()

            // This TextView sits inside binding.firmwareUpdate, so hiding that block later also
            // hides the version text.
            requireViewById<TextView>(R.id.productInformationFirmwareVersion).apply {
                firmwareVersion?.let {
                    text = context.getString(
                        R.string.applianceselection_detail_additional_information_format,
                        context.getString(R.string.applianceselection_detail_product_information_firmware_version_prefix),
                        it
                    )
                    visibility = VISIBLE
                } ?: run {
                    visibility = GONE
                }
            }
        }
        // When the flag is false, the update block keeps whatever visibility it already had,
        // including from an earlier updateData call.
        if (data.shouldShowFirmwareUpdateIfPossible) {
            updateBehaviorIfIotAppliance(data.firmwareVersion, data.lastFirmwareVersion)
        }
    }

    /**
     * A fresh list is built on each call, in fixed order: name, capacity, each additional entry,
     * then the manual link.
     */
    private fun updateAdapterItems(data: ApplianceDetailInformationData) {
        val items = mutableListOf<ApplianceDetailInformationAdapterData>()

        items.add(ApplianceDetailInformationAdapterData(data.applianceName))

        // The capacity quantity is formatted through ApplianceUtils with this view's context.
        data.capacity?.let { capacity ->
            items.add(
                ApplianceDetailInformationAdapterData(
                    context.getString(
                        R.string.applianceselection_detail_additional_information_format,
                        context.getString(R.string.applianceselection_detail_product_information_capacity),
                        ApplianceUtils.getLiterFromLanguageAndMarket(context, capacity.quantity)
                    )
                )
            )
        }

        // Follows the map's own iteration order. Each TextResource key is resolved with this
        // view's resources and joined to its value in the same label/value format.
        data.additionalData.forEach {
            items.add(
                ApplianceDetailInformationAdapterData(
                    context.getString(
                        R.string.applianceselection_detail_additional_information_format,
                        it.key.toString(resources),
                        it.value
                    )
                )
            )
        }

        // Only this row gets the MANUAL type and a click listener; the other rows use the
        // adapter's default constructor values.
        data.onManualClickListener?.let { manualListener ->
            items.add(
                ApplianceDetailInformationAdapterData(
                    context.getString(R.string.applianceselection_detail_manual_button),
                    ApplianceDetailInformationAdapter.Type.MANUAL,
                    manualListener,
                )
            )
        }

        adapter.setItems(items)
    }

    /**
     * Shows the update block only when both versions are known and
     * lastFirmwareVersion.isMoreRecentThan(firmwareVersion) holds; otherwise the block is hidden.
     */
    private fun updateBehaviorIfIotAppliance(firmwareVersion: FirmwareVersion?, lastFirmwareVersion: FirmwareVersion?) {
        try {
            with(binding.firmwareUpdate) {
                if (
                    firmwareVersion != null &&
                    lastFirmwareVersion != null &&
                    lastFirmwareVersion.isMoreRecentThan(firmwareVersion)
                ) {
                    visibility = View.VISIBLE

                    // setOnClickListener replaces any earlier listener, so repeated updateData
                    // calls do not stack click handlers.
                    requireViewById<TextView>(R.id.productInformationFirmwareUpdateButton).setOnClickListener {
                        onActionsListener?.onFirmwareUpdateClick()
                    }
                } else {
                    visibility = View.GONE
                }
            }
        } catch (ignored: FirmwareVersion.IncomparableFirmwareVersionsException) {
            binding.firmwareUpdate.visibility = View.GONE
        }
    }

    /**
     * Input for updateData. Only applianceName is required, and sections left at their null or
     * empty defaults are skipped.
     */
    data class ApplianceDetailInformationData(
        val applianceName: String,
        var capacity: ApplianceCapacity? = null,
        var additionalData: Map<TextResource, String> = emptyMap(),
        var onManualClickListener: View.OnClickListener? = null,
        var shouldShowFirmwareUpdateIfPossible: Boolean = false,
        var firmwareVersion: FirmwareVersion? = null,
        var lastFirmwareVersion: FirmwareVersion? = null,
    )

    /**
     * Implemented by the host to react when the firmware update button is tapped.
     */
    interface ApplianceDetailInformationViewActionsListener {

        fun onFirmwareUpdateClick()
    }
}
