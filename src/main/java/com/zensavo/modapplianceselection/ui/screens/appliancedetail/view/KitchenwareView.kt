/*
 * Shows a button for adding kitchenware whose label reflects how many items are selected, and
 * hides the whole view when no kitchenware is available. Callers push all state through updateData
 * together with a click listener. The view keeps no state of its own between calls, so each call
 * fully redraws it.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.databinding.SubviewKitchenwareBinding

class KitchenwareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class KitchenwareViewData(
        val applianceId: String? = null,
        val applianceGroupId: String? = null,
        val availableKitchenware: List<Kitchenware> = emptyList(),
        val selectedKitchenwareCount: Int = 0
    )

    interface AddKitchenwareClickListener {
        fun onAddKitchenwareClicked()
    }

    private val binding: SubviewKitchenwareBinding = SubviewKitchenwareBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateData(data: KitchenwareViewData, listener: AddKitchenwareClickListener) {
        // The listener is set again on every updateData call, so only the most recent listener
        // receives clicks.
        binding.addKitchenware.setOnClickListener { listener.onAddKitchenwareClicked() }

        // Visibility depends only on the available list: an empty list hides the view even when
        // the selected count is above zero.
        visibility = if (data.availableKitchenware.isEmpty()) View.GONE else View.VISIBLE
        val selectedCount = data.selectedKitchenwareCount

        // A count of 3 picks the plural form with 3 filled in. A count of zero or below falls back
        // to the generic title.
        if (selectedCount > 0) {
            binding.addKitchenware.text = binding.addKitchenware.context.resources.getQuantityString(
                R.plurals.applianceselection_add_a_kitchenware_number, selectedCount, selectedCount
            )
        } else {
            binding.addKitchenware.text = binding.addKitchenware.context.resources.getString(
                R.string.applianceselection_detail_add_accessory_title
            )
        }
    }
}
