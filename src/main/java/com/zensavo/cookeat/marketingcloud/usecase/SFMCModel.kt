/*
 * Holds one combined snapshot of login state, SDK readiness, app version, locale, appliance
 * domains and three consent flags.
 */
package com.zensavo.cookeat.marketingcloud.usecase

data class SFMCModel(
    val isUserAuthenticated: Boolean,
    val isSuccess: Boolean,
    val appVersion: String,
    val lang: String,
    val market: String,
    val domains: List<String>,
    val cookieAdvertising: Boolean,
    val cookieTracking: Boolean,
    val cookiePersonalization: Boolean
)
