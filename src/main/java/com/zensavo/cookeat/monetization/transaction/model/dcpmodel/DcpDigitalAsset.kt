/*
 * Raw model of a purchased digital asset; every field is nullable.
 */
package com.zensavo.cookeat.monetization.transaction.model.dcpmodel

data class DcpDigitalAsset(
    val key: String?,
    val media: DcpMedia?,
    val title: String?
)
