/*
 * Converts between LocalDate, CalendarDay and ISO date strings, formats dates for display with
 * Android DateUtils flag sets, and tests meal plans against today. Strings are parsed through
 * String.toLocalDate, which yields null on bad input. So the string-based helpers return null or
 * false instead of throwing.
 */
@file:JvmName("MealPlanningDateUtilsKt")

package com.zensavo.cookeat.mealplanning.utils

import android.text.format.DateUtils
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.prolificinteractive.materialcalendarview.CalendarDay
import timber.log.Timber
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Shows the weekday, month and day with no year; the short variant below adds only the abbreviated
 * weekday.
 */
const val FLAGS_FORMAT_LONG_READABLE_DATE = DateUtils.FORMAT_SHOW_WEEKDAY or
    DateUtils.FORMAT_SHOW_DATE or
    DateUtils.FORMAT_NO_YEAR

const val FLAGS_FORMAT_SHORT_READABLE_DATE = DateUtils.FORMAT_SHOW_WEEKDAY or
    DateUtils.FORMAT_SHOW_DATE or
    DateUtils.FORMAT_NO_YEAR or
    DateUtils.FORMAT_ABBREV_WEEKDAY

/**
 * Shows month and year only, since FORMAT_NO_MONTH_DAY drops the day of the month.
 */
const val FLAGS_FORMAT_MONTH_YEAR_DATE = DateUtils.FORMAT_SHOW_YEAR or
    DateUtils.FORMAT_SHOW_DATE or
    DateUtils.FORMAT_NO_MONTH_DAY

fun LocalDate.toEpochMilli(): Long {
    // Gives midnight UTC of the date, for example epoch day 2 yields 172,800,000, while the
    // readable formatters use start of day in the system zone.
    return toEpochDay() * DateUtils.DAY_IN_MILLIS
}

fun LocalDate.toDcpDateFormat(): String {
    return this.format(DateTimeFormatter.ISO_LOCAL_DATE)
}

/**
 * CalendarDay counts months from 0, LocalDate from 1.
 */
fun LocalDate.toCalendarDay(): CalendarDay {
    return CalendarDay.from(year, monthValue - 1, dayOfMonth)
}

fun LocalDate.isToday(): Boolean {
    return this == LocalDate.now()
}

fun LocalDate.isTomorrow(): Boolean {
    // Holds only when the date is the day after today in the default zone.
    return this == LocalDate.now().plusDays(1)
}

fun CalendarDay.toLocalDate(): LocalDate {
    // Adds one to the zero-based CalendarDay month, the reverse of toCalendarDay.
    return LocalDate.of(year, month + 1, day)
}

fun CalendarDay.toDcpDateFormat(): String {
    return this.toLocalDate().toDcpDateFormat()
}

/**
 * Adds six days, so day 1 of a month becomes day 7 and the two ends span seven days inclusive.
 */
fun CalendarDay.addSevenDay(): CalendarDay = toLocalDate().plusDays(6).toCalendarDay()

fun List<MealPlanning>.getMealPlanningOfDate(date: CalendarDay): List<MealPlanning> =
    filter { it.plannedDate.toCalendarDay() == date }

fun String.toLocalDate(): LocalDate? {
    // Text not in year-month-day ISO form, or naming an impossible date, is logged and mapped to
    // null.
    return try {
        LocalDate.parse(this, DateTimeFormatter.ISO_LOCAL_DATE)
    } catch (e: DateTimeParseException) {
        Timber.e("Failed to parse string date from DCP.")
        null
    }
}

fun String.formatToReadableLongDate(): String? {
    val localDate = this.toLocalDate()
    // Start of day in the system zone keeps the formatted day the same as the parsed local date.
    return localDate?.let { DateUtils.formatDateTime(null, it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), FLAGS_FORMAT_LONG_READABLE_DATE) }
}

fun String.formatToReadableShortDate(): String? {
    val localDate = this.toLocalDate()
    return localDate?.let { DateUtils.formatDateTime(null, it.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), FLAGS_FORMAT_SHORT_READABLE_DATE) }
}

fun String.toCalendarDay(): CalendarDay? = this.toLocalDate()?.toCalendarDay()

fun MealPlanning.isPlannedToday(): Boolean {
    // A planned date that cannot be parsed counts as not today.
    val localDate = plannedDate.toLocalDate()
    return (localDate != null && localDate.isToday())
}

fun MealPlanning.isPlannedTodayOrLater(): Boolean {
    val localDate = plannedDate.toLocalDate()
    // Compares against LocalDate.now() in the default zone, as isPlannedToday does.
    return (localDate != null && localDate >= LocalDate.now())
}
