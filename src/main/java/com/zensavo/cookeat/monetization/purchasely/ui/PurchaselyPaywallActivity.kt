package com.zensavo.cookeat.monetization.purchasely.ui

private const val MY_ACCOUNT_REQUEST_CODE = 1

/**
 * Built once at file load, so every throw reuses this instance and its stack trace.
 */
internal val missingTypeException =
    IllegalStateException("type can not be null")
