/*
 * Subclasses the library's cover flow container and limits the child drawing order it reports. The
 * one- and two-argument constructors chain down to the three-argument one, filling in null
 * attributes and a zero default style.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.view

import android.content.Context
import android.util.AttributeSet

import it.moondroid.coverflow.components.ui.containers.FeatureCoverFlow

class SafeFeatureCoverFlow : FeatureCoverFlow {
  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  // Keeps the drawing order index inside the bounds of the current children
  override fun getChildDrawingOrder(childCount: Int, drawingIndex: Int): Int {
    // If super returns 5 when childCount is 3, min(5, 2) yields 2, the last child's index; smaller
    // results pass through unchanged.
    return Math.min(super.getChildDrawingOrder(childCount, drawingIndex), childCount - 1)
  }
}
