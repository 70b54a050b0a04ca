package com.zensavo.moduser.api.user.repository.model.sharedmodel

import com.zensavo.moduser.api.product.repository.model.sharedmodel.Household

/**
 * The signed-in user: the RCU account and the DCP profile.
 *
 * @param accountId the RCU account id.
 * @param identifier the DCP profile id.
 */
data class Profile(
    val accountId: String? = null,
    val personContactId: String? = null,
    val identifier: CoupleId? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val nickname: String? = null,
    val email: String? = null,
    val household: Household? = null,
    val preferences: MutableList<Preference> = mutableListOf(),
    val excludedFoodCategories: List<String>? = null,
    val excludedFoods: List<UserExcludedFood> = emptyList(),
    val marketingFoods: List<UserMarketingFood> = emptyList()
) {

    /** The DCP profile id, as the data tracking names it. */
    val kid: String?
        get() = identifier?.functionalId

    /** The RCU account id, as the data tracking names it. */
    val myRecipesUUID: String?
        get() = accountId

    /** Whether the user has declared disliked foods. */
    val isDislikedFoodActivable: Boolean
        get() = excludedFoods.isNotEmpty() || marketingFoods.isNotEmpty()

    fun toExcludedFoods(): List<String> = excludedFoods.map { it.id }

    fun toMarketingFoods(): List<String> = marketingFoods.map { it.id }
}
