/*
 * A fun interface, so Kotlin callers can pass a lambda; ContentsMvpController implements it.
 */
package com.zensavo.mod.content.ui.contents.adapter

import com.zensavo.mod.content.data.model.ContentObject

fun interface OnMenuItemClickListener {
    fun onItemClicked(position: Int, contentObject: ContentObject)
}
