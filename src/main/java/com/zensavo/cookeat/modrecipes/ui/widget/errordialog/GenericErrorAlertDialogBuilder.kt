/*
 * Builds a themed alert dialog that shows a generic error title and message and has one positive
 * button. The button reads "quit" for fatal errors and "OK" otherwise. It runs the given callback,
 * which does nothing by default, then dismisses the dialog.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.errordialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zensavo.cookeat.R

class GenericErrorAlertDialogBuilder(
    context: Context,
    isErrorFatal: Boolean,
    private val onPositiveButtonClick: () -> Unit = { }
) : AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme) {

    init {
        setTitle(R.string.common_generic_error_dialog_title)
            .setMessage(R.string.common_generic_error_dialog_message)
            .setPositiveButton(
                if (isErrorFatal) {
                    R.string.common_generic_error_dialog_positive_button_quit
                } else {
                    R.string.common_ok
                }
            ) { dialog, _ ->
                onPositiveButtonClick()
                dialog.dismiss()
            }
    }
}
