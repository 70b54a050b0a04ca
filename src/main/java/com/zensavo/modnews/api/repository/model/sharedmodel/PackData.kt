/*
 * Plain value type for a pack; only its id is required.
 */
package com.zensavo.modnews.api.repository.model.sharedmodel

data class PackData(
    val id: String,
    val name: String?,
    val recipes: List<String>?,
    val binaries: List<String>?,
    val state: String?,
    val resourceUri: String?
)
