/*
 * Shows feedback after a comment or user is reported, or a user is blocked, reusing one themed
 * Snackbar built in the constructor. Each callback assembles a first line, with the username
 * filled in for user actions, plus a bold second line. It then sets this as the Snackbar text and
 * shows it, replacing whatever text the previous call set.
 */
package com.zensavo.cookeat.modrecipes.ui.ugc

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import com.google.android.material.snackbar.Snackbar
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import okhttp3.internal.format

class DefaultOnUGCActionCallback(view: View) : OnUGCActionCallback {

    /**
     * Snackbar.make needs a view with a suitable parent in its hierarchy; the text starts empty
     * and is set by each callback.
     */
    private val snackbar: Snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    private val context: Context = view.context
    private val snackbarLayout = snackbar.view

    init {
        snackbar.setTextColor(CharteUtils.getColor(view.context, R.attr.gs_content_color_main))
            .setBackgroundTint(CharteUtils.getColor(view.context, R.attr.gs_background_color_main))
        snackbarLayout.background = ContextCompat.getDrawable(
            context,
            com.zensavo.cookeat.R.drawable.background_recipe_add_to_notebook_detail_snackbar
        )
    }

    override fun onCommentReported() {
        val basicString = context.getString(com.zensavo.cookeat.R.string.common_detail_ugc_comment_reported) + "\n"
        val boldString = context.getString(com.zensavo.cookeat.R.string.common_detail_ugc_content_reported_message)

        val finalString = getSpannedString(basicString, boldString)
        snackbar.setText(finalString)
        snackbar.show()
    }

    override fun onUserReported(username: String) {
        // The resource string is used as a format pattern that receives the username, and the
        // trailing newline puts the bold text on its own line.
        val basicString = format(
            context.getString(com.zensavo.cookeat.R.string.common_detail_ugc_user_reported),
            username
        ) + "\n"
        val boldString = context.getString(com.zensavo.cookeat.R.string.common_detail_ugc_content_reported_message)

        val finalString = getSpannedString(basicString, boldString)
        snackbar.setText(finalString)
        snackbar.show()
    }

    override fun onUserBlocked(username: String) {
        val basicString = format(
            context.getString(com.zensavo.cookeat.R.string.common_detail_ugc_user_blocked),
            username
        ) + "\n"
        val boldString = context.getString(com.zensavo.cookeat.R.string.common_detail_ugc_user_blocked_message)

        val finalString = getSpannedString(basicString, boldString)
        snackbar.setText(finalString)
        snackbar.show()
    }

    /**
     * bold wraps only the appended boldtext in a bold span; for basicText "A\n" and boldtext "B",
     * the result reads A, a line break, then a bold B.
     */
    private fun getSpannedString(basicText: String, boldtext: String): CharSequence {
        val finalString = SpannableStringBuilder()
        finalString.append(basicText)
            .bold { append(boldtext) }

        return finalString
    }
}
