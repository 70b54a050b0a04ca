/*
 * Carries the already formatted text of the pack count header.
 */
package com.zensavo.cookeat.pack.ui.list.adapter.header

data class HeaderCountAdapterItem(val title: String)
