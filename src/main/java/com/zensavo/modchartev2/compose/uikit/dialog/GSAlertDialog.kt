/*
 * Wraps the Material3 AlertDialog with the app's themed text buttons and typography. Each nullable
 * string (title, text, negative label) becomes a nullable slot, so passing null removes that part
 * of the dialog. Every callback is optional. When one is missing, that button or the outside
 * dismissal does nothing, so the caller still has to stop composing the dialog itself through its
 * own state. Three previews render it under TefalFoodComposeTheme.
 */
package com.zensavo.modchartev2.compose.uikit.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSTextButton

/**
 * positiveButtonText is the only required label, so the confirm button is always shown, while all
 * other parts depend on their arguments being non-null.
 */
@Composable
fun GSAlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String? = null,
    positiveButtonText: String,
    negativeButtonText: String? = null,
    onConfirmButtonClick: (() -> Unit)? = null,
    onDismissButtonClick: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // AlertDialog needs a non-null dismiss handler, so the optional callback is wrapped. A null
    // callback means back presses and outside taps are ignored.
    AlertDialog(
        onDismissRequest = {
            onDismissRequest?.invoke()
        },
        confirmButton = {
            GSTextButton(
                positiveButtonText,
                {
                    onConfirmButtonClick?.invoke()
                }
            )
        },
        modifier = modifier,
        dismissButton = negativeButtonText?.let { nonNullNegativeButtonText ->
            {
                // The let returns a composable lambda only for a non-null label. A null slot makes
                // AlertDialog draw no dismiss button, as in
                // AlertDialogWithoutNegativeButtonPreview, which shows only "Ok".
                GSTextButton(
                    nonNullNegativeButtonText,
                    {
                        onDismissButtonClick?.invoke()
                    }
                )
            }
        },
        title = title?.let { nonNullTitle ->
            {
                // The title uses the headline style and the body uses the footnote style, both
                // from the current GSComposeTheme.
                Text(
                    text = nonNullTitle,
                    style = GSComposeTheme.typography.headline
                )
            }
        },
        text = text?.let { nonNullText ->
            {
                // The body sits in a full-width, vertically scrolling column, so text taller than
                // the dialog's available height can be scrolled.
                Column(
                    Modifier.fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = nonNullText,
                        style = GSComposeTheme.typography.footnote
                    )
                }
            }
        },
        shape = shape
    )
}

/**
 * All previews share one group, so they are listed together.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF190006,
    group = "GSAlertDialog"
)
@Composable
fun GenericAlertDialogPreview() {

    GSComposeTheme(TefalFoodComposeTheme) {
        // No click callbacks are passed, so both buttons in this preview do nothing when tapped.
        GSAlertDialog(
            title = "Generic title",
            text = "Generic text",
            positiveButtonText = "Ok",
            negativeButtonText = "Cancel",
            onDismissRequest = { }
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF190006,
    group = "GSAlertDialog"
)
@Composable
fun AlertDialogWithoutTitlePreview() {

    GSComposeTheme(TefalFoodComposeTheme) {
        GSAlertDialog(
            text = "Generic text",
            positiveButtonText = "Ok",
            negativeButtonText = "Cancel",
            onDismissRequest = { }
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF190006,
    group = "GSAlertDialog"
)
@Composable
fun AlertDialogWithoutNegativeButtonPreview() {

    GSComposeTheme(TefalFoodComposeTheme) {
        GSAlertDialog(
            text = "Generic text",
            positiveButtonText = "Ok",
            negativeButtonText = null,
            onDismissRequest = { }
        )
    }
}
