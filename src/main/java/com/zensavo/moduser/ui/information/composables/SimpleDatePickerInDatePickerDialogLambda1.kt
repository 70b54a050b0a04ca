package com.zensavo.moduser.ui.information.composables

import androidx.compose.runtime.Composable
import java.util.Date

/**
 * Sample dialog kept open, with the current time in epoch milliseconds as the selection;
 * dismissing does nothing.
 */
private val simpleDatePickerInDatePickerDialogLambda1: @Composable () -> Unit = {
    SimpleDatePickerInDatePickerDialog(
        selectedDate = Date().time,
        showDialog = true,
        onDismiss = {},
    )
}
