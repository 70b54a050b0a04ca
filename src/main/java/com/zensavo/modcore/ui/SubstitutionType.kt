/*
 * Wraps a value of one of eight kinds (six numeric primitives, a String or a TextResource) in a
 * sealed Parcelable hierarchy, so it can be matched exhaustively and passed in a Parcel.
 */
package com.zensavo.modcore.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The base declares value as Any, so reading it through this type boxes primitives; each data
 * subclass narrows value to its concrete type and gets its own generated Parcelable code.
 */
sealed class SubstitutionType(open val value: Any) : Parcelable {

    @Parcelize
    data class ByteValue(override val value: Byte) : SubstitutionType(value)

    @Parcelize
    data class DoubleValue(override val value: Double) : SubstitutionType(value)

    @Parcelize
    data class FloatValue(override val value: Float) : SubstitutionType(value)

    @Parcelize
    data class IntValue(override val value: Int) : SubstitutionType(value)

    @Parcelize
    data class LongValue(override val value: Long) : SubstitutionType(value)

    @Parcelize
    data class ShortValue(override val value: Short) : SubstitutionType(value)

    @Parcelize
    data class StringValue(override val value: String) : SubstitutionType(value)

    @Parcelize
    data class TextResourceValue(override val value: TextResource) : SubstitutionType(value)
}
