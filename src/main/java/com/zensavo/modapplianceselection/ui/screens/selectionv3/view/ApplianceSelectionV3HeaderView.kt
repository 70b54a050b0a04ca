/*
 * Custom header view that turns an icon resource and an optional user nickname into a title
 * string, then passes icon and title to the generic header's own configuration.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes

import com.zensavo.modapplianceselection.ui.R

class ApplianceSelectionV3HeaderView : ApplianceSelectionV3GenericHeaderView {

    data class Configuration(
        @DrawableRes val iconResourceId: Int,
        val userNickname: String?
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    )

    fun setConfiguration(configuration: Configuration) {
        /**
         * A non-null nickname is formatted into the nickname title string, and null falls back to
         * the plain title; an empty nickname is not null, so it still takes the formatted branch.
         */
        val title = configuration.userNickname?.let { name ->
            context.getString(
                R.string.applianceselection_generic_title_with_nickname,
                name
            )
        } ?: run {
            context.getString(R.string.applianceselection_generic_title)
        }
        super.setConfiguration(
            ApplianceSelectionV3GenericHeaderView.Configuration(
                configuration.iconResourceId,
                title
            )
        )
    }
}
