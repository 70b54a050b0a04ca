/*
 * Describes a meal-plan request as one of two parcelable cases: Add carries a recipe variant id,
 * an adaptation flag and an optional domain key, and Modify adds an existing meal planning id and
 * an initial planned date. Each case writes its fields to a Parcel in a fixed order that its
 * CREATOR reads back in the same order.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.plan

import android.os.Parcel
import android.os.Parcelable

@Suppress("MoveSingleItemSealedClass")
sealed class PlanData(open val recipeVariantId: String,
                      open val isPersonalizedAdaptation: Boolean = false,
                      open val domainKey: String?) : Parcelable {
    data class Add(override val recipeVariantId: String,
                   override val isPersonalizedAdaptation: Boolean,
                   override val domainKey: String?) : PlanData(recipeVariantId, isPersonalizedAdaptation, domainKey) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(recipeVariantId)
            // Stored as 1 or 0, and reading treats any nonzero int as true.
            dest.writeInt(if (isPersonalizedAdaptation) 1 else 0)
            dest.writeString(domainKey)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel reading
         * looks up.
         */
        companion object CREATOR : Parcelable.Creator<Add> {
            override fun createFromParcel(parcel: Parcel): Add =
                    Add(parcel.readString()!!, parcel.readInt() != 0, parcel.readString())

            override fun newArray(size: Int): Array<Add?> = arrayOfNulls(size)
        }
    }

    data class Modify(val mealPlanningId: String,
                      override val recipeVariantId: String,
                      override val isPersonalizedAdaptation: Boolean,
                      override val domainKey: String?,
                      val initialPlannedDate: String) : PlanData(recipeVariantId, isPersonalizedAdaptation, domainKey) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mealPlanningId)
            dest.writeString(recipeVariantId)
            dest.writeInt(if (isPersonalizedAdaptation) 1 else 0)
            dest.writeString(domainKey)
            dest.writeString(initialPlannedDate)
        }

        companion object CREATOR : Parcelable.Creator<Modify> {
            override fun createFromParcel(parcel: Parcel): Modify =
                    Modify(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, parcel.readString(),
                            parcel.readString()!!)

            override fun newArray(size: Int): Array<Modify?> = arrayOfNulls(size)
        }
    }
}
