package com.zensavo.moduser.api.user.util

import com.zensavo.moduser.api.user.repository.model.sharedmodel.Preference
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile

/**
 * Reads and writes the preferences kept in the user's profile.
 */
object UserPreferencesHelper {

    private const val GUEST_COUNT_KEY = "GUEST_COUNT"

    /**
     * @return the number of guests the user cooks for, or null when the profile has none.
     */
    fun getGuestCountPreference(profile: Profile): Int? =
        profile.preferences.firstOrNull { it.key == GUEST_COUNT_KEY }?.value?.toIntOrNull()

    fun hasGuestCountPreference(profile: Profile): Boolean = getGuestCountPreference(profile) != null

    /**
     * Sets the number of guests in [profile], replacing the one it held.
     */
    fun fillProfileWithGuestCount(profile: Profile, guestCount: Int) {
        val preference = profile.preferences.firstOrNull { it.key == GUEST_COUNT_KEY }
        if (preference != null) {
            preference.value = guestCount.toString()
        } else {
            profile.preferences.add(Preference(GUEST_COUNT_KEY, guestCount.toString()))
        }
    }
}
