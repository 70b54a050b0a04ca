/*
 * Sets the step-by-step list header title. A gourmet recipe gets a tinted icon above a different
 * title string, and any other recipe gets the plain recipe title.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modimageloader.ImageLoaderUtils

internal class StepHeaderViewHolder : RecyclerView.ViewHolder {

    private val tvTitle: TextView = itemView.findViewById<TextView>(R.id.tv_sbs_header_title)

    constructor(view: View) : super(view)

    fun bindData(isGourmetRecipe: Boolean) {
        tvTitle.apply {
            if (isGourmetRecipe) {
                // The drawable goes in the top slot, so the icon sits above the text at its
                // intrinsic size. It is tinted with the light content colour.
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    CharteUtils.getTintedDrawable(
                        context,
                        R.drawable.ic_gourmet,
                        com.zensavo.modchartev2.R.attr.gs_content_color_light
                    ),
                    null,
                    null
                )
                // This leaves a 4dp gap between the icon and the title text.
                compoundDrawablePadding = ImageLoaderUtils.dpToPx(4f)
                setText(R.string.common_detail_smart_recipe_header)
            } else {
                setText(R.string.common_recipe)
            }
        }
    }

}
