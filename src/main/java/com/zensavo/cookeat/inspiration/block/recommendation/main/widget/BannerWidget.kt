package com.zensavo.cookeat.inspiration.block.recommendation.main.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zensavo.cookeat.R

/**
 * Banner over a recommendation card: its title, which leaves room for the appliance logo of the
 * card when the user has several appliances.
 */
class BannerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ApplianceState { ONE_APPLIANCE, MULTI_APPLIANCE }

    private val title = AppCompatTextView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    fun setMultiApplianceState(state: ApplianceState) {
        val logoSpace = if (state == ApplianceState.MULTI_APPLIANCE) {
            resources.getDimensionPixelSize(R.dimen.inspiration_banner_appliance_logo_space)
        } else {
            0
        }
        title.setPaddingRelative(0, 0, logoSpace, 0)
    }

    fun setBannerTitleText(text: String) {
        title.text = text
    }
}
