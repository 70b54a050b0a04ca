/*
 * Draws a divider drawable beneath each visible RecyclerView item, except the item at the
 * adapter's last position. The drawable is loaded once at construction. Without a tint attribute
 * it is used as is. With one, getResourceId resolves the theme attribute to a colour resource, and
 * getTintedDrawable tints a mutated wrapper of the drawable with that colour state list.
 */
package com.zensavo.modcore.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Just adds a divider. Should be used with a [LinearLayoutManager] layout rather than a grid layout.
 */
class SimpleDividerItemDecoration(context: Context,
                                  @DrawableRes dividerResourceId: Int,
                                  @AttrRes tintAttributeId: Int? = null) : RecyclerView.ItemDecoration() {

    /**
     * Nullable only on the untinted path, because the tinted path asserts non-null; when it is
     * null, onDrawOver draws nothing.
     */
    private val divider: Drawable?

    init {
        this.divider = if (tintAttributeId == null)
            ContextCompat.getDrawable(context, dividerResourceId)
        else
            getTintedDrawable(context, dividerResourceId, tintAttributeId)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (this.divider != null) {
            // The divider spans the parent's width inside its left and right padding.
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight
            // With no adapter the count is 0, so the skipped position becomes -1 (NO_POSITION),
            // and children without an adapter position get no divider.
            val itemCount = parent.adapter?.itemCount ?: 0
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i) ?: continue
                // Position itemCount - 1 is skipped, so the last position gets no divider.
                if (parent.getChildAdapterPosition(child) != itemCount - 1) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // For example, a child bottom of 100 px with a 4 px bottom margin and a 2 px
                    // intrinsic height gives vertical bounds 104 to 106.
                    val dividerTop = child.bottom + params.bottomMargin
                    val dividerBottom = dividerTop + this.divider.intrinsicHeight
                    this.divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                    this.divider.draw(c)
                }
            }
        }
    }

    private fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @AttrRes colorAttrRes: Int): Drawable {
        val dividerColor: ColorStateList? = AppCompatResources.getColorStateList(context, getResourceId(context, colorAttrRes))
        val splitterDrawable = ContextCompat.getDrawable(context, drawableRes)!!
        val wrappedDrawable = DrawableCompat.wrap(splitterDrawable)
        // Mutating keeps the tint from spreading to other drawables that share the same constant
        // state.
        val drawableToUse = wrappedDrawable.mutate()
        DrawableCompat.setTintList(drawableToUse, dividerColor)
        return drawableToUse
    }

    @AnyRes
    private fun getResourceId(context: Context, @AttrRes attributeResId: Int): Int {
        val value = TypedValue()
        // resolveRefs is true, so chained attribute references are followed down to the final
        // resource ID.
        context.theme.resolveAttribute(attributeResId, value, true)
        return value.resourceId
    }
}
