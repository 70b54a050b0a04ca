/*
 * Contract for a store of excluded foods, marketing foods and guest count, set together by init
 * and reset by clear.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.repo

interface ProfileRepository {
    fun init(excludedFoods: List<String>, marketingFoods: List<String>, guestCount: Int)

    fun getExcludedFoods(): List<String>

    fun getMarketingFoods(): List<String>

    fun getGuestCount(): Int

    fun clear()
}
