/*
 * One domain as the app uses it; only redirectionUrl may be null.
 */
package com.zensavo.cookeat.inspiration.api.model

data class LocalizedDomain(
    val key: String,
    val marketingName: String,
    val redirectionUrl: String?,
    val description: String,
    val media: LocalizedDomainMedia
)
