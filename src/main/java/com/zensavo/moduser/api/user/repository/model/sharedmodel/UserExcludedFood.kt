package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * A food the user does not want in recipes, by its id.
 */
data class UserExcludedFood(val id: String)
