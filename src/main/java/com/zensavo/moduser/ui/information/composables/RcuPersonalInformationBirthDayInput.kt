/*
 * Renders the birthday field of the personal information form: a read-only text field shows the
 * date formatted for the device's first locale, and clicking it opens a date picker dialog.
 * Visibility of the dialog lives in remembered state that the field's click sets to true and the
 * dialog's dismiss sets back to false. The dialog starts on the given date as epoch millis, limits
 * picking to dates up to the current moment, and turns a picked value back into a LocalDate for
 * onValueChange. A preview shows the input inside the app theme, driven by provider data.
 */
package com.zensavo.moduser.ui.information.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zensavo.modchartev2.compose.GSComposeTheme
import com.zensavo.moduser.api.user.repository.model.mapper.toDate
import com.zensavo.moduser.api.user.repository.model.mapper.toLocalDate
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AppTheme
import com.zensavo.moduser.ui.information.RcuPersonalInformationDateHandler
import java.time.LocalDate
import java.time.Year
import java.util.Date
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RcuPersonalInformationBirthDayInput(
    modifier: Modifier = Modifier,
    date: LocalDate = LocalDate.now(),
    isPremium: Boolean,
    errorText: String? = null,
    isLoading: Boolean = false,
    onValueChange: ((LocalDate) -> Unit)? = null
) {
    // Remembered across recompositions and starting false, so the dialog stays hidden until the
    // field is clicked.
    val isDatePickerVisible = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The displayed date only changes when the caller passes a new date back in, because a
        // pick only reaches the caller through onValueChange; with onValueChange null, or a null
        // selection, the pick is dropped.
        SimpleDatePickerInDatePickerDialog(
            initialSelectedDateMillis = date.toDate().toInstant().toEpochMilli(),
            openDialog = isDatePickerVisible.value,
            // Only dates up to today can be picked
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // Compared against the clock on each call, so a date becomes selectable as
                    // soon as its millis value is no later than the current time.
                    return utcTimeMillis <= System.currentTimeMillis()
                }

                override fun isSelectableYear(year: Int): Boolean {
                    // Years after the current calendar year are not selectable, e.g. with the
                    // current year 2030, 2031 is rejected.
                    return year <= Year.now().value
                }
            },
            onDismiss = {
                isDatePickerVisible.value = false
            },
            onDateSelected = { selectedDateInMillis: Long? ->
                selectedDateInMillis?.let { onValueChange?.invoke(Date(it).toLocalDate()) }
            }
        )

        Text(
            text = stringResource(id = R.string.user_personal_info_birth_date_title),
            fontSize = 12.sp,
            color =  GSComposeTheme.colors.contentMedium
        )
        // With enabled false the text cannot be typed into, so the picker opened by the click
        // below is the only way to change the value.
        RcuPersonalInformationBasicTextField(
            modifier = Modifier
                .clickable {
                    isDatePickerVisible.value = true
                }
                .focusable(true),
            text = RcuPersonalInformationDateHandler.getLocalizedDate(date = date, locale = getLocale()),
            inputLabel = stringResource(id = R.string.user_personal_info_birth_date_title),
            isPremium = isPremium,
            specificTrailingIconResId = if (isPremium) R.drawable.ic_calendar_16_premium else R.drawable.ic_calendar_16,
            errorText = errorText,
            isLoading = isLoading,
            enabled = false,
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                cursorColor = GSComposeTheme.colors.contentMain,
                errorCursorColor = GSComposeTheme.colors.state.alertMain,
                unfocusedTrailingIconColor = GSComposeTheme.colors.contentMedium
            )
        )
    }
}

/**
 * Reads the first entry of the configuration's locale list, which is the user's top preference;
 * reading LocalConfiguration recomposes callers when the configuration changes.
 */
@Composable
fun getLocale(): Locale = LocalConfiguration.current.locales.get(0)

@Composable
fun RcuPersonalInformationBirthDayInputPreview(@PreviewParameter(RcuPersonalInformationPreviewProvider::class) previewData : RcuPersonalInformationPreviewData) {

    AppTheme (
        composeTheme = previewData.composeTheme
    ) {
        Surface {
            // Only isPremium comes from the preview data, so the date defaults to today, with no
            // error text, no loading, and no callback for picks.
            RcuPersonalInformationBirthDayInput(isPremium = previewData.isPremium)
        }
    }
}
