/*
 * Holds the request code passed when starting sign-in from the mandatory-account screen.
 */
package com.zensavo.cookeat.mandatoryaccount

internal const val SIGN_IN_FROM_MANDATORY_ACCOUNT_REQUEST_CODE: Int = 19876
