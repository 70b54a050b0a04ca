/*
 * Represents UI text that is either a literal string, a string resource with positional format
 * arguments, or a string resource whose placeholder keys are replaced by other TextResource
 * values. It can be carried in a Parcel and turned into a String later, once Resources are
 * available. The three variants are private, so callers build them through the companion
 * factories, and toString(resources) picks each variant's way of resolving. Each variant writes
 * its fields to the Parcel in a fixed order, and its CREATOR reads them back in that same order.
 * Nested TextResource and SubstitutionType values are written as Parcelables and resolved
 * recursively.
 */
package com.zensavo.modcore.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

sealed class TextResource : Parcelable {
    private data class FromString(val value: String) : TextResource() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<FromString> = object : Parcelable.Creator<FromString> {
                override fun createFromParcel(parcel: Parcel): FromString {
                    // The non-null assertion relies on writeToParcel having written the non-null
                    // value property.
                    return FromString(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<FromString?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private data class FromResourceId(
        val resourceId: Int,
        val formatArgs: List<SubstitutionType>? = null
    ) : TextResource() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resourceId)
            // A flag int tells a null list from a present one: 0 means null, and 1 means a size
            // and that many Parcelable entries follow. For example, two arguments are written as
            // 1, 2, arg, arg, and createFromParcel reads them back in exactly that order.
            formatArgs.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { arg -> parcel.writeParcelable(arg, flags) }
                }
            }
        }
        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<FromResourceId> = object : Parcelable.Creator<FromResourceId> {
                override fun createFromParcel(parcel: Parcel): FromResourceId {
                    return FromResourceId(
                        parcel.readInt(),
                        (if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            val list = ArrayList<SubstitutionType>(size)
                            for (i in 0 until size) {
                                // The class loader of FromResourceId is passed so readParcelable
                                // can find each element's CREATOR; a null element would fail the
                                // assertion.
                                list.add(parcel.readParcelable(FromResourceId::class.java.classLoader)!!)
                            }
                            list
                        })
                    )
                }

                override fun newArray(size: Int): Array<FromResourceId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    private data class FromResourceIdWithPlaceholders(
        val resourceId: Int,
        val placeholders: Map<String, TextResource>
    ) : TextResource() {

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(resourceId)
            // Entries are written as a count followed by key/value pairs in map iteration order.
            // The reader rebuilds them into mutableMapOf, which keeps insertion order, so the
            // replacement order in toString survives a round trip.
            parcel.writeInt(placeholders.size)
            placeholders.forEach {
                parcel.writeString(it.key)
                parcel.writeParcelable(it.value, flags)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<FromResourceIdWithPlaceholders> = object : Parcelable.Creator<FromResourceIdWithPlaceholders> {
                override fun createFromParcel(parcel: Parcel): FromResourceIdWithPlaceholders {
                    val resourceId = parcel.readInt()
                    val size = parcel.readInt()
                    val placeholders = mutableMapOf<String, TextResource>()
                    repeat(size) {
                        placeholders[parcel.readString()!!] = parcel.readParcelable(FromResourceIdWithPlaceholders::class.java.classLoader)!!
                    }
                    return FromResourceIdWithPlaceholders(
                        resourceId,
                        placeholders
                    )
                }

                override fun newArray(size: Int): Array<FromResourceIdWithPlaceholders?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    fun toString(resources: Resources): String = when (this) {
        is FromString -> {
            value
        }
        is FromResourceId -> {
            // Null and empty argument lists both fall through to plain getString(resourceId). In
            // that case a format specifier in the resource is returned as written rather than
            // formatted.
            formatArgs
                .takeIf { it.isNullOrEmpty() == false }
                ?.let { formatArgs ->
                    resources.getString(
                        resourceId,
                        *formatArgs
                            .map {
                                // Each wrapper is unwrapped to its raw value, and a nested
                                // TextResource is resolved to a String first, so getString
                                // receives only plain values.
                                when {
                                    it is SubstitutionType.ByteValue || it is SubstitutionType.ShortValue || it is SubstitutionType.IntValue || it is SubstitutionType.LongValue
                                        || it is SubstitutionType.FloatValue || it is SubstitutionType.DoubleValue || it is SubstitutionType.StringValue -> it.value
                                    it is SubstitutionType.TextResourceValue -> it.value.toString(resources)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            .toTypedArray()
                    )
                }
                ?: resources.getString(resourceId)
        }
        is FromResourceIdWithPlaceholders -> {
            // Each key is replaced literally and case-sensitively wherever it occurs, in map
            // iteration order. For example, "Hi {name}" with "{name}" mapped to fromString("Ann")
            // gives "Hi Ann". Later keys run over earlier output, so text inserted by one
            // placeholder can be matched by a later key.
            var value = resources.getString(resourceId)
            placeholders.forEach {
                value = value.replace(it.key, it.value.toString(resources), false)
            }
            value
        }
    }

    companion object {
        fun fromString(value: String): TextResource = FromString(value)
        /**
         * Arguments are wrapped when the object is built, and any type not listed becomes a
         * StringValue of its toString(). For example, the Char 'x' is stored as "x", and a null
         * list stays null.
         */
        fun fromResourceId(resourceId: Int, formatArgs: List<Any>? = null): TextResource = FromResourceId(
            resourceId,
            formatArgs?.map {
                when (it) {
                    is String -> SubstitutionType.StringValue(it)
                    is Byte -> SubstitutionType.ByteValue(it)
                    is Short -> SubstitutionType.ShortValue(it)
                    is Int -> SubstitutionType.IntValue(it)
                    is Long -> SubstitutionType.LongValue(it)
                    is Float -> SubstitutionType.FloatValue(it)
                    is Double -> SubstitutionType.DoubleValue(it)
                    is TextResource -> SubstitutionType.TextResourceValue(it)
                    else -> SubstitutionType.StringValue(it.toString())
                }
            }
        )

        fun fromResourceId(resourceId: Int, placeholders: Map<String, TextResource>): TextResource =
            FromResourceIdWithPlaceholders(resourceId, placeholders)

        /**
         * A null id yields defaultMessage, while a non-null id yields a resource with no format
         * arguments.
         */
        fun parseStringResourceId(stringResourceId: Int?, defaultMessage: TextResource) = stringResourceId?.let { fromResourceId(it) }
            ?: defaultMessage

        /**
         * A null string yields defaultMessage; any other string, empty ones included, is wrapped
         * as literal text.
         */
        fun parseStringValue(stringValue: String?, defaultMessage: TextResource): TextResource = stringValue?.let { fromString(it) }
            ?: defaultMessage
    }
}
