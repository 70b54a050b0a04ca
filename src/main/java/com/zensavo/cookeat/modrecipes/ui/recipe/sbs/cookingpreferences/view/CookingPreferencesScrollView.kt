package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * A ScrollView whose scrolling can be switched off, so a cooking wheel it contains can be dragged
 * without the page moving.
 */
class CookingPreferencesScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    var isScrollEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isScrollEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isScrollEnabled && super.onTouchEvent(ev)
}
