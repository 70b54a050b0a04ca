/*
 * Keeps the three profile values in mutable fields, seeded from constructor arguments that default
 * to empty lists and zero. init overwrites all three together, and the getters return the stored
 * lists as they were passed in.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.repo

class ProfileRepositoryImpl(
    excludedFoods: List<String> = emptyList(),
    marketingFoods: List<String> = emptyList(),
    guestCount: Int = 0
) : ProfileRepository {
    private var excludedFoods: List<String> = excludedFoods
    private var marketingFoods: List<String> = marketingFoods
    private var guestCount: Int = guestCount

    override fun init(excludedFoods: List<String>, marketingFoods: List<String>, guestCount: Int) {
        this.excludedFoods = excludedFoods
        this.marketingFoods = marketingFoods
        this.guestCount = guestCount
    }

    override fun getExcludedFoods(): List<String> = excludedFoods

    override fun getMarketingFoods(): List<String> = marketingFoods

    override fun getGuestCount(): Int = guestCount

    /**
     * Restores the constructor defaults, so a cleared store reads the same as a freshly built
     * default one.
     */
    override fun clear() {
        excludedFoods = emptyList()
        marketingFoods = emptyList()
        guestCount = 0
    }
}
