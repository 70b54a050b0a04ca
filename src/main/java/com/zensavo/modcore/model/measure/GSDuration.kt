/*
 * Models a duration as a Long count tagged with its unit, one subtype per unit from nanoseconds to
 * days; conversion and comparison across units live in GSDurationKt.
 */
package com.zensavo.modcore.model.measure

sealed class GSDuration {
    abstract val duration: Long

    data class Nanosecond(override val duration: Long) : GSDuration()
    data class Microsecond(override val duration: Long) : GSDuration()
    data class Millisecond(override val duration: Long) : GSDuration()
    data class Second(override val duration: Long) : GSDuration()
    data class Minute(override val duration: Long) : GSDuration()
    data class Hour(override val duration: Long) : GSDuration()
    data class Day(override val duration: Long) : GSDuration()
}
