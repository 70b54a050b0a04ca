/*
 * Shows a Material 3 date picker inside a dialog and reports the chosen date through callbacks.
 * The caller controls visibility with openDialog and hides the dialog again from onDismiss. The
 * picker state is created before the visibility check, so one state object backs the picker across
 * every open and close for as long as the composable stays in composition. The preview opens the
 * dialog on today's date for each theme the preview provider supplies.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import java.util.Calendar

import com.zensavo.modchartev2.compose.uikit.button.GSTextButton
import com.zensavo.moduser.ui.base.AppTheme

/**
 * Both callbacks are optional; when they are null, OK and Cancel do nothing and the dialog stays
 * open until openDialog turns false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SimpleDatePickerInDatePickerDialog(
    initialSelectedDateMillis: Long,
    openDialog: Boolean,
    selectableDates: SelectableDates = object : SelectableDates {},
    shape: Shape = DatePickerDefaults.shape,
    onDismiss: (() -> Unit)? = null,
    onDateSelected: ((Long?) -> Unit)? = null
) {
    // The initial date and selectable dates are read only when the state is first created, so
    // later changes to these arguments do not reset the picker.
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = initialSelectedDateMillis,
            selectableDates = selectableDates
        )
    // When openDialog is false nothing is drawn, but the remembered state survives, so reopening
    // shows the last date the user picked.
    if (openDialog) {
        DatePickerDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                GSTextButton(
                    text = stringResource(android.R.string.ok),
                    onClick = {
                        val selectedDateMillis = datePickerState.selectedDateMillis
                        onDismiss?.invoke()
                        onDateSelected?.invoke(selectedDateMillis)
                    }
                )
            },
            modifier = Modifier.padding(16.dp),
            dismissButton = {
                GSTextButton(
                    text = stringResource(android.R.string.cancel),
                    onClick = { onDismiss?.invoke() }
                )
            },
            shape = shape
        ) {
            // The picker writes into the same state that the OK button reads.
            DatePicker(state = datePickerState)
        }
    }
}

@ThemePreview
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SimpleDatePickerInDatePickerDialogPreview(
    @PreviewParameter(provider = RcuPersonalInformationPreviewProvider::class, limit = 2)
    previewData: RcuPersonalInformationPreviewData
) {
    AppTheme(composeTheme = previewData.composeTheme) {
        // The dialog is forced open so the preview renders it.
        SimpleDatePickerInDatePickerDialog(
            initialSelectedDateMillis = Calendar.getInstance().timeInMillis,
            openDialog = true
        )
    }
}
