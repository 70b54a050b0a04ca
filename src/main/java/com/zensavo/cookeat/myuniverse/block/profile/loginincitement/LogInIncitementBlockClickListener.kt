package com.zensavo.cookeat.myuniverse.block.profile.loginincitement

/**
 * Listener of the log in incitement block.
 */
interface LogInIncitementBlockClickListener {
    /** Called when the user clicks on the log in / sign in button. */
    fun onLogInSignInClick()
}
