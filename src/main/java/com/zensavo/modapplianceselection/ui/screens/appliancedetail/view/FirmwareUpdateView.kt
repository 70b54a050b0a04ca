/*
 * Container view that inflates subview_firmware_update into itself when built, usable from XML or
 * from code.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.modapplianceselection.ui.R

class FirmwareUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated layout as a child of this view.
        View.inflate(context, R.layout.subview_firmware_update, this)
    }
}
