/*
 * Converts birth dates between the yyyy-MM-dd text form, LocalDate, and a medium-length localized
 * display string. Reading a date never throws; it falls back to today's date.
 */
package com.zensavo.moduser.ui.information

import com.zensavo.moduser.api.user.repository.model.mapper.toDate
import com.zensavo.moduser.api.user.repository.model.mapper.toLocalDate
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

object RcuPersonalInformationDateHandler {
    /**
     * Created on first use; withLocale returns a new formatter, so this shared one is never
     * altered.
     */
    private val dateFormatter: DateTimeFormatter by lazy { DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM) }

    private val dcpDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun getBirthDateLocalDate(birthdate: String?): LocalDate {
        return try {
            // Null input or a null parse result gives today's date; a parse exception is logged
            // and also gives today.
            birthdate?.let { dcpDateFormat.parse(it)?.toLocalDate() } ?: LocalDate.now()
        } catch (e: Exception) {
            Timber.e(e)
            LocalDate.now()
        }
    }

    fun getDateInDcpFormat(date: LocalDate): String {
        return dcpDateFormat.format(date.toDate())
    }

    fun getLocalizedDate(date: LocalDate, locale: Locale): String {
        return dateFormatter.withLocale(locale).format(date)
    }
}
