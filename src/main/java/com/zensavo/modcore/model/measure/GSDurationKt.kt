/*
 * Converts durations between the seven GSDuration units and compares them across units. Each
 * to<Unit> function maps every subtype onto one target unit through java.util.concurrent.TimeUnit.
 * convertTo picks one of those functions by the runtime type of its argument. eq and compareTo
 * first pass both operands through safelyMatchUnit, so the numbers they compare share a unit. The
 * Long and Int extensions only wrap a raw count in a unit without converting it.
 */
@file:JvmName("GSDurationKt")

package com.zensavo.modcore.model.measure

import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MICROSECONDS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import java.util.concurrent.TimeUnit.NANOSECONDS
import java.util.concurrent.TimeUnit.SECONDS

/**
 * These are the results of compareTo below; it returns only these three values.
 */
const val IS_INFERIOR = -1
const val IS_EQUAL = 0
const val IS_SUPERIOR = 1

/**
 * TimeUnit.convert saturates at Long.MAX_VALUE or Long.MIN_VALUE when the finer unit would
 * overflow, so Day(200_000) becomes Nanosecond(Long.MAX_VALUE) rather than wrapping around.
 */
fun GSDuration.toNanosecond() = GSDuration.Nanosecond(
    when (this) {
        is GSDuration.Nanosecond -> duration
        is GSDuration.Microsecond -> NANOSECONDS.convert(duration, MICROSECONDS)
        is GSDuration.Millisecond -> NANOSECONDS.convert(duration, MILLISECONDS)
        is GSDuration.Second -> NANOSECONDS.convert(duration, SECONDS)
        is GSDuration.Minute -> NANOSECONDS.convert(duration, MINUTES)
        is GSDuration.Hour -> NANOSECONDS.convert(duration, HOURS)
        is GSDuration.Day -> NANOSECONDS.convert(duration, DAYS)
    }
)

fun GSDuration.toMicrosecond() = GSDuration.Microsecond(
    when (this) {
        is GSDuration.Nanosecond -> MICROSECONDS.convert(duration, NANOSECONDS)
        is GSDuration.Microsecond -> duration
        is GSDuration.Millisecond -> MICROSECONDS.convert(duration, MILLISECONDS)
        is GSDuration.Second -> MICROSECONDS.convert(duration, SECONDS)
        is GSDuration.Minute -> MICROSECONDS.convert(duration, MINUTES)
        is GSDuration.Hour -> MICROSECONDS.convert(duration, HOURS)
        is GSDuration.Day -> MICROSECONDS.convert(duration, DAYS)
    }
)

fun GSDuration.toMillisecond() = GSDuration.Millisecond(
    when (this) {
        is GSDuration.Nanosecond -> MILLISECONDS.convert(duration, NANOSECONDS)
        is GSDuration.Microsecond -> MILLISECONDS.convert(duration, MICROSECONDS)
        is GSDuration.Millisecond -> duration
        is GSDuration.Second -> MILLISECONDS.convert(duration, SECONDS)
        is GSDuration.Minute -> MILLISECONDS.convert(duration, MINUTES)
        is GSDuration.Hour -> MILLISECONDS.convert(duration, HOURS)
        is GSDuration.Day -> MILLISECONDS.convert(duration, DAYS)
    }
)

fun GSDuration.toSecond() = GSDuration.Second(
    when (this) {
        is GSDuration.Nanosecond -> SECONDS.convert(duration, NANOSECONDS)
        is GSDuration.Microsecond -> SECONDS.convert(duration, MICROSECONDS)
        is GSDuration.Millisecond -> SECONDS.convert(duration, MILLISECONDS)
        is GSDuration.Second -> duration
        is GSDuration.Minute -> SECONDS.convert(duration, MINUTES)
        is GSDuration.Hour -> SECONDS.convert(duration, HOURS)
        is GSDuration.Day -> SECONDS.convert(duration, DAYS)
    }
)

fun GSDuration.toMinute() = GSDuration.Minute(
    when (this) {
        is GSDuration.Nanosecond -> MINUTES.convert(duration, NANOSECONDS)
        is GSDuration.Microsecond -> MINUTES.convert(duration, MICROSECONDS)
        is GSDuration.Millisecond -> MINUTES.convert(duration, MILLISECONDS)
        is GSDuration.Second -> MINUTES.convert(duration, SECONDS)
        is GSDuration.Minute -> duration
        is GSDuration.Hour -> MINUTES.convert(duration, HOURS)
        is GSDuration.Day -> MINUTES.convert(duration, DAYS)
    }
)

fun GSDuration.toHour() = GSDuration.Hour(
    when (this) {
        is GSDuration.Nanosecond -> HOURS.convert(duration, NANOSECONDS)
        is GSDuration.Microsecond -> HOURS.convert(duration, MICROSECONDS)
        is GSDuration.Millisecond -> HOURS.convert(duration, MILLISECONDS)
        is GSDuration.Second -> HOURS.convert(duration, SECONDS)
        is GSDuration.Minute -> HOURS.convert(duration, MINUTES)
        is GSDuration.Hour -> duration
        is GSDuration.Day -> HOURS.convert(duration, DAYS)
    }
)

/**
 * Conversion to a coarser unit truncates toward zero, so Hour(47) gives Day(1) and Hour(-47) gives
 * Day(-1).
 */
fun GSDuration.toDay() = GSDuration.Day(
    when (this) {
        is GSDuration.Nanosecond -> DAYS.convert(duration, NANOSECONDS)
        is GSDuration.Microsecond -> DAYS.convert(duration, MICROSECONDS)
        is GSDuration.Millisecond -> DAYS.convert(duration, MILLISECONDS)
        is GSDuration.Second -> DAYS.convert(duration, SECONDS)
        is GSDuration.Minute -> DAYS.convert(duration, MINUTES)
        is GSDuration.Hour -> DAYS.convert(duration, HOURS)
        is GSDuration.Day -> duration
    }
)

/**
 * Only the runtime type of durationType matters and its duration is ignored, so
 * Second(90).convertTo(Minute(0)) returns Minute(1).
 */
fun GSDuration.convertTo(durationType: GSDuration): GSDuration {
    return when (durationType) {
        is GSDuration.Nanosecond -> toNanosecond()
        is GSDuration.Microsecond -> toMicrosecond()
        is GSDuration.Millisecond -> toMillisecond()
        is GSDuration.Second -> toSecond()
        is GSDuration.Minute -> toMinute()
        is GSDuration.Hour -> toHour()
        is GSDuration.Day -> toDay()
    }
}

/**
 * Data-class == also requires the same subtype, but this compares values after unit matching, so
 * Second(60) eq Minute(1) is true. Because matching may truncate, Second(90) eq Minute(1) is true
 * if the seconds are converted to minutes and false if the minute is converted to seconds.
 */
infix fun GSDuration.eq(duration: GSDuration): Boolean {
    return safelyMatchUnit(this, duration).let {
        it.first.duration == it.second.duration
    }
}

/**
 * As an operator, this lets <, >, <= and >= be used across units; it compares the unit-matched
 * values and returns one of the three constants above.
 */
operator fun GSDuration.compareTo(duration: GSDuration): Int {
    return safelyMatchUnit(this, duration).let {
        when {
            it.first.duration < it.second.duration -> IS_INFERIOR
            it.first.duration > it.second.duration -> IS_SUPERIOR
            else -> IS_EQUAL
        }
    }
}

/*
 * Private section
 */

private fun safelyMatchUnit(left: GSDuration, right: GSDuration): Pair<GSDuration, GSDuration> {
    // Brings both durations to one unit and returns them in their original order, left first.
    var leftUnit = left
    var rightUnit = right
    // Operands of the same subtype are returned unchanged, with no conversion.
    if (leftUnit::class != rightUnit::class) {
        // The operand whose subtype sits later in sealedSubclasses is converted into the unit of
        // the earlier one, so that list order decides which side may be truncated or saturated.
        if (
            GSDuration::class.sealedSubclasses.indexOf(leftUnit::class)
            < GSDuration::class.sealedSubclasses.indexOf(rightUnit::class)
        )
            rightUnit = rightUnit.convertTo(leftUnit)
        else
            leftUnit = leftUnit.convertTo(rightUnit)
    }
    return Pair(leftUnit, rightUnit)
}

/*
 * Extension section
 */

fun Long.toNanosecond() = GSDuration.Nanosecond(this)
/**
 * These wrap the number as it is in the named unit, so 90.toSecond() is Second(90), with no
 * conversion.
 */
fun Long.toMicrosecond() = GSDuration.Microsecond(this)
fun Long.toMillisecond() = GSDuration.Millisecond(this)
fun Long.toSecond() = GSDuration.Second(this)
fun Long.toMinute() = GSDuration.Minute(this)
fun Long.toHour() = GSDuration.Hour(this)
fun Long.toDay() = GSDuration.Day(this)

/**
 * The Int variants widen to Long first, so negative counts keep their sign.
 */
fun Int.toNanosecond() = GSDuration.Nanosecond(this.toLong())
fun Int.toMicrosecond() = GSDuration.Microsecond(this.toLong())
fun Int.toMillisecond() = GSDuration.Millisecond(this.toLong())
fun Int.toSecond() = GSDuration.Second(this.toLong())
fun Int.toMinute() = GSDuration.Minute(this.toLong())
fun Int.toHour() = GSDuration.Hour(this.toLong())
fun Int.toDay() = GSDuration.Day(this.toLong())
