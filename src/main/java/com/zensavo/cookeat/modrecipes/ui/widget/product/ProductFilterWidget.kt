/*
 * Shows a selectable filter chip with an icon and a label, inflated from a layout in the init
 * block. A caller configures it through setProductNameAndIcon. After that, assigning
 * isFilterSelected alone restyles the chip, because the property setter re-runs populateView.
 * populateView reads the stored name and icon id, then tints the background, text and icon with
 * the main accent colour when selected or with the toggle text colour otherwise.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.product

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils

class ProductFilterWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var ivProductIcon: ImageView
    private lateinit var tvProductName: TextView
    private lateinit var clRootView: ConstraintLayout
    /**
     * Holds -1 until setProductNameAndIcon stores the caller's drawable id, which populateView
     * then tints for both states.
     */
    private var iconResId = -1
    private var filterName: String = ""
    /**
     * Every assignment, including one with the current value, restyles the view through
     * populateView.
     */
    var isFilterSelected: Boolean = false
        set(value) {
            field = value
            populateView()
        }

    init {
        val view = inflate(context, R.layout.widget_product_filter, this)
        ivProductIcon = view.findViewById(R.id.iv_product_filter_image)
        tvProductName = view.findViewById(R.id.tv_product_filter_name)
        clRootView = view.findViewById(R.id.cl_product_filter_root)
    }

    fun setProductNameAndIcon(tag: String, filterName: String, iconRes: Int, isSelected: Boolean) {
        // The caller's tag is stored as the view tag, so a listener can tell chips apart without
        // holding the filter name.
        setTag(tag)
        this.filterName = filterName
        iconResId = iconRes
        // Assigned after the name and icon are stored, so the populateView triggered by the setter
        // already sees them.
        this.isFilterSelected = isSelected
        populateView()
    }

    private fun populateView() {
        tvProductName.text = filterName

        // Both branches tint the same background drawable and differ only in the colour attribute,
        // accent versus toggle text colour.
        if (isFilterSelected) {
            background = CharteUtils.getTintedDrawable(context, CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_filter_toggle_button_background), com.zensavo.modchartev2.R.attr.gs_accent_color_main)
            tvProductName.setTextColor(ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)))
            ivProductIcon.setImageDrawable(CharteUtils.getTintedDrawable(context, iconResId, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
        } else {
            background = CharteUtils.getTintedDrawable(context, CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_filter_toggle_button_background), com.zensavo.modchartev2.R.attr.gs_filter_toggle_button_text_color)
            tvProductName.setTextColor(ContextCompat.getColorStateList(context, CharteUtils.getResourceId(context, com.zensavo.modchartev2.R.attr.gs_filter_toggle_button_text_color)))
            ivProductIcon.setImageDrawable(CharteUtils.getTintedDrawable(context, iconResId, com.zensavo.modchartev2.R.attr.gs_filter_toggle_button_text_color))
        }
        // Requests a redraw once the background, text colour and icon have been swapped.
        invalidate()
    }
}
