package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A scrolling view whose scrolling can be switched off, so a cooking wheel it contains can be dragged
 * without the page moving. It measures its content with no height bound, so that a list inside it
 * lays out all its rows, however little of the page is left below what stands above the list.
 */
class CookingPreferencesScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var isScrollEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollEnabled && super.onTouchEvent(ev)
}
