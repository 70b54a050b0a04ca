/*
 * Builds a button-touch analytics event whose "action" parameter is the enum's value, so
 * ACTION_LOGIN records "login_account_creation".
 */
package com.zensavo.moduser.ui.analytics.events

import com.zensavo.modeventcollector.events.GSEventImpl

class LoginLogoutButtonEvent(action: LoginLogoutActions) : GSEventImpl("BUTTON_TOUCHED_INSIDE", "DATATRACKING_SEBANALYTICS") {
    init {
        parameters.put("action", action.value)
    }

    enum class LoginLogoutActions(val value: String) {
        ACTION_LOGOUT("logout"),
        ACTION_LOGOUT_CONFIRMATION("logout_confirmation"),
        ACTION_LOGIN("login_account_creation")
    }
}
