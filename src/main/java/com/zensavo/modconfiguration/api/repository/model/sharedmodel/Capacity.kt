/*
 * Pairs a quantity, kept as text, with its unit, which defaults to "L".
 */
package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.annotations.SerializedName

data class Capacity(@SerializedName("quantity") val quantity: String,
                    @SerializedName("unit") val unit: String = "L")
