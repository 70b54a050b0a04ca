package com.zensavo.cookeat.myuniverse.block.profile.userinfo

/**
 * Asked to show the logout confirmation when the user clicks on logout in the user info block.
 */
interface UserInfoLogoutConfirmationDialogListener {
    fun onUserInfoLogoutConfirmationDialogRequested()
}
