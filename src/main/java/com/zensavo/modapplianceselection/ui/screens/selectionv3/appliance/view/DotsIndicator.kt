/*
 * Draws a horizontal row of small circular dots and marks one as selected with an accent image and
 * a 1.2 scale. initDots rebuilds the row, and setDotSelection moves the mark by animating the old
 * dot down and the new one up. Each dot's id and tag equal its index, which is how setDotSelection
 * finds both dots. The selected index survives a rebuild.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modimageloader.ImageLoaderUtils

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Index of the selected dot, kept across initDots calls.
     */
    private var selection = 0
    private var dotHeight = ImageLoaderUtils.dpToPx(8f)
    private var dotWidth = ImageLoaderUtils.dpToPx(8f)
    private val marginsBetweenDots = ImageLoaderUtils.dpToPx(12f)
    internal val selectedDotScaleFactor = 1.2f

    private val selectedDotResource = R.drawable.circle_accent_main
    private val unselectedDotResource = R.drawable.circle_content_light

    /**
     * Creates the dots
     */
    fun initDots(dotsCount: Int) {
        removeAllViews()
        for (i in 0 until dotsCount) {
            val dot = ImageView(context)
            dot.id = i
            dot.tag = i
            val params = LinearLayout.LayoutParams(dotHeight, dotWidth)
            // Only the gaps between dots get a margin, so 3 dots have 2 gaps of 12 dp and no
            // trailing space.
            if (i < dotsCount - 1) {
                params.marginEnd = marginsBetweenDots
            }

            params.gravity = Gravity.CENTER_VERTICAL
            dot.layoutParams = params
            dot.scaleType = ImageView.ScaleType.FIT_XY

            // The selected dot is drawn selected and pre-scaled here, because the setDotSelection
            // call below returns early when the index is unchanged.
            dot.setImageResource(if (selection == i) selectedDotResource else unselectedDotResource)
            if (selection == i) {
                dot.scaleX = selectedDotScaleFactor
                dot.scaleY = selectedDotScaleFactor
            }
            addView(dot)
        }

        setDotSelection(selection)
    }

    /**
     * Highlights the dot at the given position and animates the change of selection.
     */
    fun setDotSelection(position: Int) {

        // Reselecting the current dot does nothing, which also skips the animation at the end of
        // initDots.
        if (position == selection) {
            return
        }

        // The new dot is found by id and the old one by tag; both equal the index set in initDots.
        val newSelection = findViewById<ImageView>(position)
        val oldSelection = findViewWithTag<ImageView>(selection)

        val selectedAnimator = ValueAnimator.ofFloat(1.0F, selectedDotScaleFactor)
        val unselectedAnimator = ValueAnimator.ofFloat(selectedDotScaleFactor, 1.0F)

        selectedAnimator.addUpdateListener { animator ->
            val newScale = animator.animatedValue as Float
            newSelection.scaleX = newScale
            newSelection.scaleY = newScale
        }

        unselectedAnimator.addUpdateListener { animator ->
            val oldScale = animator.animatedValue as Float
            oldSelection.scaleX = oldScale
            oldSelection.scaleY = oldScale
        }

        // Both animators run together, one growing from 1.0 to 1.2 and the other shrinking from
        // 1.2 to 1.0.
        selectedAnimator.start()
        unselectedAnimator.start()

        val dotsIndicatorAnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // When either animator ends, both dots snap to their final scales.
            override fun onAnimationEnd(animation: Animator) {
                newSelection.scaleX = selectedDotScaleFactor
                newSelection.scaleY = selectedDotScaleFactor
                oldSelection.scaleX = 1.0F
                oldSelection.scaleY = 1.0F
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        }
        selectedAnimator.addListener(dotsIndicatorAnimatorListener)
        unselectedAnimator.addListener(dotsIndicatorAnimatorListener)

        // The images switch at once, while only the scale animates.
        newSelection.setImageResource(selectedDotResource)
        oldSelection.setImageResource(unselectedDotResource)

        // Stored from the new dot's tag, which equals position.
        selection = newSelection.tag as Int
    }
}
