/*
 * Holds one market's settings parsed by Gson, each property bound to the JSON key in its
 * annotation; rcuMarket, rcuBrand, defaultAppliances and specificFields are nullable, so readers
 * must handle their absence.
 */
package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * specificFields alone is a var, so its free-form JSON object can be swapped after construction.
 */
data class Market(
        @SerializedName("name") val name: String,
        @SerializedName("profilePerimeter") val profilePerimeter: String,
        @SerializedName("rcuBaseUrl") val rcuBaseUrl: String,
        @SerializedName("rcuMarket") val rcuMarket: String?,
        @SerializedName("rcuBrand") val rcuBrand: String?,
        @SerializedName("isAccountMandatory") val isAccountMandatory: Boolean = false,
        @SerializedName("locales") val locales: List<Localization>,
        @SerializedName("defaultAppliances") val defaultAppliances: List<DefaultAppliance>?,
        @SerializedName("domains") val domains: List<Domains>,
        @SerializedName("specificFields") var specificFields: JsonObject? = null)
