package com.zensavo.moduser.ui.signin

/**
 * The outcome of the sign-in page.
 */
interface RcuSignInResult {

    fun authenticationSuccessful()

    fun authenticationFailed(errorCode: String)
}
