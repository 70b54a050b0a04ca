/*
 * Wraps one Int tip message for Parcel transport: writeToParcel stores it as a single int, and the
 * CREATOR rebuilds the tip by reading that int back.
 */
package com.zensavo.modpairingiotcore.pairingresources.model

import android.os.Parcel
import android.os.Parcelable

data class OnboardingTip(
        val tipMessage: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tipMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OnboardingTip> {
        override fun createFromParcel(`in`: Parcel): OnboardingTip {
            return OnboardingTip(`in`.readInt())
        }

        override fun newArray(size: Int): Array<OnboardingTip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
