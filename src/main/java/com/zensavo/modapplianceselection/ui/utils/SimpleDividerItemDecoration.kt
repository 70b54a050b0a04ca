/*
 * Draws a drawable divider between RecyclerView items, either below each item for vertical lists
 * or at the right edge of each item for horizontal ones. The drawable is resolved once at
 * construction, optionally tinted through a theme attribute, and onDrawOver then picks the drawing
 * routine from the orientation.
 */
package com.zensavo.modapplianceselection.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modchartev2.CharteUtils

class SimpleDividerItemDecoration(
    context: Context,
    @DrawableRes dividerResourceId: Int,
    @AttrRes tintAttributeId: Int? = null,
    private val orientation: Orientation = Orientation.VERTICAL,
) : RecyclerView.ItemDecoration() {
    /**
     * The result is nullable: if the drawable cannot be resolved, onDrawOver draws nothing.
     */
    private val divider =
        if (tintAttributeId == null) {
            ContextCompat.getDrawable(context, dividerResourceId)
        } else {
            CharteUtils.getTintedDrawable(context, dividerResourceId, tintAttributeId)
        }

    /**
     * onDrawOver runs after the children are drawn, so the divider is painted on top of item
     * content.
     */
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)
        divider?.let {
            when (orientation) {
                // Any orientation other than VERTICAL, which today means HORIZONTAL, uses the
                // horizontal routine.
                Orientation.VERTICAL -> drawVertical(parent, it, c)
                else -> drawHorizontal(parent, it, c)
            }
        }
    }

    private fun drawVertical(parent: RecyclerView, divider: Drawable, c: Canvas) {
        // The divider spans the parent's width minus its left and right padding.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        // With no adapter the count is 0, so the check compares against -1 and skips only children
        // with no adapter position.
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            // The last adapter position is skipped so no divider trails the final item.
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != itemCount - 1) {
                val child = parent.getChildAt(i)
                child?.let {
                    val params = it.layoutParams as RecyclerView.LayoutParams
                    // The divider starts just past the child's bottom margin; for example, bottom
                    // 200, margin 8 and intrinsic height 2 give bounds from 208 to 210.
                    val top = it.bottom + params.bottomMargin
                    val bottom = top + divider.intrinsicHeight
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }

    /**
     * Horizontal dividers span the parent's height inside its padding.
     */
    private fun drawHorizontal(parent: RecyclerView, divider: Drawable, c: Canvas) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom

        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            if (parent.getChildAdapterPosition(parent.getChildAt(i)) != itemCount - 1) {
                val child = parent.getChildAt(i)
                child?.let {
                    val right = it.right
                    // The divider sits inside the child's right edge, ending at it, and right
                    // margins are not taken into account.
                    val left = right - divider.intrinsicWidth
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }

    enum class Orientation {
        VERTICAL, HORIZONTAL
    }
}
