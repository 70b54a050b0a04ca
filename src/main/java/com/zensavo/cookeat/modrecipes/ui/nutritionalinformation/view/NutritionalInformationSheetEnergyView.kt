/*
 * Displays one energy row of a nutritional information sheet: an icon, the energy in kcal, the
 * same energy converted to kJ, and a quantity label with its own accessibility text. Every
 * constructor chains into the three-argument one, which inflates the layout and caches the child
 * views once. configure then fills them from a data object and can be called again to refresh the
 * row. Both energy values share one text color, chosen by the highlight flag.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils
import kotlin.math.roundToInt

internal class NutritionalInformationSheetEnergyView : ConstraintLayout {

    private val ivIcon: ImageView
    private val tvValueKcal: TextView
    private val tvValueKj: TextView
    private val tvQuantityLabel: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Inflating with this view as root attaches the layout's children directly to it, so the
     * findViewById calls must come after inflate.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        View.inflate(context, R.layout.view_nutritional_information_sheet_energy, this)

        ivIcon = findViewById(R.id.ivIcon)
        tvValueKcal = findViewById(R.id.tvValueKcal)
        tvValueKj = findViewById(R.id.tvValueKj)
        tvQuantityLabel = findViewById(R.id.tvQuantityLabel)
    }

    fun configure(data: NutritionalInformationSheetEnergyViewData) {
        ivIcon.setImageResource(data.iconDrawableResourceId)

        // This picks a theme attribute rather than a color; CharteUtils.getColor turns it into a
        // color using this view's context.
        val colorAttribute = if (data.isValueHighlighted) {
            com.zensavo.modchartev2.R.attr.gs_accent_color_main
        } else {
            com.zensavo.modchartev2.R.attr.gs_content_color_medium
        }
        val textColor = CharteUtils.getColor(context, colorAttribute)

        val energyValue = data.energyValue

        tvValueKcal.setTextColor(textColor)
        tvValueKcal.text = tvValueKcal.context.getString(R.string.common_nutritionalinformation_sheet_middle_energy_kcal_value, energyValue)

        // For example, 250 kcal gives 1046 kJ.
        val kjValue = transformKcalToKj(energyValue)
        tvValueKj.setTextColor(textColor)
        tvValueKj.text = tvValueKj.context.getString(R.string.common_nutritionalinformation_sheet_middle_energy_kj_value, kjValue)

        val quantityLabelArguments = data.quantityLabelArguments
        // The argument list is spread into the format arguments, so an empty default list formats
        // the string with no arguments.
        tvQuantityLabel.text = tvQuantityLabel.context.getString(
            data.quantityLabelResourceId,
            *quantityLabelArguments.toTypedArray()
        )

        val quantityAccessibilityLabelArguments = data.quantityAccessibilityLabelArguments
        // The content description comes from a separate string, so screen readers can hear wording
        // that differs from the visible label.
        tvQuantityLabel.contentDescription = tvQuantityLabel.context.getString(
            data.quantityAccessibilityLabelResourceId,
            *quantityAccessibilityLabelArguments.toTypedArray()
        )
    }

    // 1 kcal = 4.184 kJ
    private fun transformKcalToKj(kcalValue: Int): Int {
        // 250 × 4.184 = 1046.0, which rounds to 1046, and 1 kcal gives 4.184, which rounds to 4.
        return (kcalValue.times(4.184)).roundToInt()
    }

    /**
     * Labels are stored as resource IDs with argument lists, so configure formats them with the
     * view's own context.
     */
    data class NutritionalInformationSheetEnergyViewData(
        val iconDrawableResourceId: Int,
        val energyValue: Int,
        val isValueHighlighted: Boolean,
        val quantityLabelResourceId: Int,
        val quantityAccessibilityLabelResourceId: Int,
        val quantityLabelArguments: List<String> = listOf(),
        val quantityAccessibilityLabelArguments: List<String> = listOf()
    )
}
