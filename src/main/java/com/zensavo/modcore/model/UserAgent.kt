package com.zensavo.modcore.model

/**
 * User agent the app sends in its HTTP requests.
 */
@JvmInline
value class UserAgent(val value: String)
