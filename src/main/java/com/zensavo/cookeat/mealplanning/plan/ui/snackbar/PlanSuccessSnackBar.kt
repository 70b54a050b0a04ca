/*
 * Shows a long-duration Material snackbar confirming that a meal was planned, and builds it
 * entirely in the constructor, so creating an instance displays it. The date is formatted,
 * inserted into a string resource and made bold with a span. The snackbar is then anchored above
 * the bottom view when one exists and restyled with theme colours and a custom background. It gets
 * an action button only when a callback is supplied.
 */
package com.zensavo.cookeat.mealplanning.plan.ui.snackbar

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.utils.formatToReadableLongDate
import com.zensavo.modchartev2.CharteUtils

class PlanSuccessSnackBar(
    view: View,
    @StringRes textResId: Int,
    date: String,
    @StringRes actionTextResId: Int,
    onActionClick: (() -> Unit)? = null
) {

    private val context: Context = view.context

    init {
        // A null result from the formatter is replaced so the message can still be built.
        val formatedDate = date.formatToReadableLongDate() ?: ""

        val message = context.getString(textResId, formatedDate)
        // The bold range is found by searching the final message for the formatted date, so it
        // follows the date wherever the localized string places it.
        val dateStart = message.indexOf(formatedDate)
        val dateEnd = dateStart + formatedDate.length

        val spannable = SpannableStringBuilder(message)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            dateStart, dateEnd,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val snackBar = Snackbar.make(
            view,
            spannable,
            Snackbar.LENGTH_LONG
        )

        // Anchor the snack bar to the bottom view when it exists
        val bottomNavBar = view.findViewById<View>(R.id.fr_bottom)
        if (bottomNavBar != null) {
            snackBar.anchorView = bottomNavBar
        }

        // The message text view is allowed up to four lines, but only when that view is found in
        // the snackbar layout.
        val textView = snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        if (textView != null) {
            textView.maxLines = 4
        }

        snackBar.setTextColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_content_color_main))
            .setBackgroundTint(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_background_color_main))
            .setActionTextColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
            .apply {
                // With no callback, no action is added and actionTextResId goes unused.
                onActionClick?.let { action -> setAction(actionTextResId) { action() } }
            }
        snackBar.view.background = ContextCompat.getDrawable(context, R.drawable.background_recipe_detail_snackbar)
        snackBar.show()
    }
}
