/*
 * A market locale, country and language with an optional rcuLang; being Serializable, it fits into
 * an Android Bundle.
 */
package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Localization(@SerializedName("country") val country: String,
                        @SerializedName("lang") val lang: String,
                        @SerializedName("rcuLang") val rcuLang: String?) : Serializable
