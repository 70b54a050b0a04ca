/*
 * Raw model of a resource unlocked by a transaction; every field is nullable.
 */
package com.zensavo.cookeat.monetization.transaction.model.dcpmodel

data class DcpResource(
    val domain: String?,
    val key: String?,
    val media: DcpMedia?,
    val title: String?,
    val type: String?
)
