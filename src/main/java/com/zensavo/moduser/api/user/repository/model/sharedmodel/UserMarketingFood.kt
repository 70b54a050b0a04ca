package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * An ingredient the user does not want in recipes, by its marketing food id.
 */
data class UserMarketingFood(val id: String)
