package com.zensavo.cookeat.perfectmix.home.mixlist.adapter

/**
 * A view holder that releases its pending image loads when recycled.
 */
interface Recyclable {
    fun recycle()
}
