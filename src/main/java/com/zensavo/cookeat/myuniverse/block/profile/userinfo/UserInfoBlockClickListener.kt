package com.zensavo.cookeat.myuniverse.block.profile.userinfo

/**
 * Listener of the entries of the user info block.
 */
interface UserInfoBlockClickListener {
    fun onMyIdentifiersClick()

    fun onMyNewslettersClick()

    fun onMyPersonalInformationClick()

    fun onMyInAppPurchaseClick()
}
