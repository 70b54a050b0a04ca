/*
 * Shows a long Material Snackbar whose message was set from a string or a string resource, limited
 * to four lines and colored with the reversed content color of the theme. A message must be set
 * before buildAndShow or it throws ThemedSnackBarException; the last with call wins.
 */
package com.zensavo.cookeat.modrecipes.ui.widget

import android.view.View
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.ui.TextResource

class ThemedSnackBarBuilder {

    var message: TextResource? = null
        private set

    fun withText(text: String) = apply { this.message = TextResource.fromString(text) }

    fun withTextResourceId(textResourceId: Int) =
        apply { this.message = TextResource.fromResourceId(textResourceId) }

    fun buildAndShow(container: View?) {
        // A null container returns before the message check, so nothing is shown and nothing is
        // thrown.
        container ?: return
        val messageFetched = message ?: throw ThemedSnackBarException("No message specified")

        val resources = container.resources

        val snackBar = Snackbar.make(
            container,
            messageFetched.toString(resources),
            Snackbar.LENGTH_LONG
        )

        // The id comes from the Material library's R and names the Snackbar's own message view.
        val textView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.maxLines = 4
        textView.setTextColor(
            CharteUtils.getColor(
                container.context,
                com.zensavo.modchartev2.R.attr.gs_content_color_reverse
            )
        )
        snackBar.show()
    }

    class ThemedSnackBarException(message: String) : Exception(message)
}
