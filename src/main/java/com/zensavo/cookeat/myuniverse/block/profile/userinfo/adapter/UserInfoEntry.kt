/*
 * Enumerates the user-info menu entries, each carrying the string resource id used as its
 * displayed title.
 */
package com.zensavo.cookeat.myuniverse.block.profile.userinfo.adapter

import androidx.annotation.StringRes

import com.zensavo.cookeat.R

enum class UserInfoEntry(@StringRes val title: Int) {
    IN_APP_PURCHASE(R.string.common_settings_menu_in_app_purchase),
    IDENTIFIERS(R.string.common_settings_menu_login),
    PERSONAL_INFO(R.string.common_settings_menu_personal_info),
    NEWSLETTERS(R.string.common_settings_menu_newsletters)
}
