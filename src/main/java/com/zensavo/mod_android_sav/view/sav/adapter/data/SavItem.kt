/*
 * Row data of one SAV entry; htmlContent carries the entry's body.
 */
package com.zensavo.mod_android_sav.view.sav.adapter.data

data class SavItem(
    val id: String,
    val title: String?,
    val htmlContent: String?,
    val externalLink: String?
)
