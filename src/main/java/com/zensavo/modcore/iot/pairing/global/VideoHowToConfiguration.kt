/*
 * Says whether a how-to screen has a video, as a Parcelable sealed type with one URL-holding
 * variant and one empty singleton. WithVideo writes videoUrl then thumbnailUrl, and its creator
 * reads them back in that order. WithoutVideo writes an int marker, and its creator consumes it
 * before returning the single shared instance.
 */
package com.zensavo.modcore.iot.pairing.global

import android.os.Parcel
import android.os.Parcelable

sealed class VideoHowToConfiguration : Parcelable {
    data class WithVideo(
            val videoUrl: String,
            val thumbnailUrl: String?)
        : VideoHowToConfiguration(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(videoUrl)
            dest.writeString(thumbnailUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithVideo> = object : Parcelable.Creator<WithVideo> {
                // Only the video URL is asserted non-null, matching its property, while a null
                // thumbnail passes through unchanged.
                override fun createFromParcel(parcel: Parcel) =
                        WithVideo(parcel.readString()!!, parcel.readString())

                override fun newArray(size: Int): Array<WithVideo?> = arrayOfNulls(size)
            }
        }
    }

    object WithoutVideo : VideoHowToConfiguration(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WithoutVideo> = object : Parcelable.Creator<WithoutVideo> {
            // also returns the singleton after the marker int is read off the parcel.
            override fun createFromParcel(parcel: Parcel) = WithoutVideo.also { _ -> parcel.readInt() }
            override fun newArray(size: Int) = arrayOfNulls<WithoutVideo>(size)
        }
    }
}
