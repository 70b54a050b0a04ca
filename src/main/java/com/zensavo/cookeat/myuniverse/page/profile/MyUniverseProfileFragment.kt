package com.zensavo.cookeat.myuniverse.page.profile

/**
 * Distinct codes let activity results be told apart.
 */
private const val SIGN_IN_REQUEST_CODE: Int = 1
private const val IDENTIFIERS_REQUEST_CODE: Int = 10
