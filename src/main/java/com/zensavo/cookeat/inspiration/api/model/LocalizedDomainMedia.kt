/*
 * Media of a domain; every field is non-null, with the repository supplying empty or false
 * defaults.
 */
package com.zensavo.cookeat.inspiration.api.model

data class LocalizedDomainMedia(
    val identifier: String,
    val isCover: Boolean,
    val key: String,
    val type: String,
    val original: String,
    val thumbnail: String,
    val creationDate: String,
    val isDisabled: Boolean
)
