/*
 * Shows SimpleDatePickerInDatePickerDialog already open with the current time preselected, read
 * through Date() each time the lambda runs; dismissing it does nothing.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
private val simpleDatePickerInDatePickerDialogSample: @Composable () -> Unit = {
    SimpleDatePickerInDatePickerDialog(
        initialSelectedDateMillis = Date().time,
        openDialog = true,
        onDismiss = {},
    )
}
