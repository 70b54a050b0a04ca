package com.zensavo.modcore

/**
 * Thrown when a query can't be made.
 */
class GSQueryException(message: String) : RuntimeException(message)
