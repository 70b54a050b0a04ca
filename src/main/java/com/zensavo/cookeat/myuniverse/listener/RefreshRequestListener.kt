package com.zensavo.cookeat.myuniverse.listener

/**
 * Implemented by the my universe pages that reload their content on request.
 */
interface RefreshRequestListener {
    fun onRefreshRequest()
}
