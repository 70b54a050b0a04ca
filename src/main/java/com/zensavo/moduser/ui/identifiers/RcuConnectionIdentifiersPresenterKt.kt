/*
 * Result code and redirect URL fragment shared by the connection-identifiers screen.
 */
package com.zensavo.moduser.ui.identifiers

const val RESULT_CODE_USER_LOGGED_OUT_AFTER_PASSWORD_CHANGED = 0x312

internal const val URL_PART_REDIRECT_LOGIN_REVOKED_TOKEN = "Login?isFromTokenRevoke=true"
