package com.zensavo.cookeat.myuniverse.page.listener

/**
 * Told when the user logged in or out from a my universe page.
 */
interface UserStatusChangeListener {
    fun onUserStatusChange()
}
