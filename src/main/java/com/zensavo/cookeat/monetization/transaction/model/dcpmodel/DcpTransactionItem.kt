/*
 * Raw model of one transaction; the purchase date is still an unparsed string.
 */
package com.zensavo.cookeat.monetization.transaction.model.dcpmodel

data class DcpTransactionItem(
    val digitalAsset: DcpDigitalAsset?,
    val purchaseDate: String?,
    val resources: List<DcpResource>?
)
