package com.zensavo.mod.content.data.exceptions

/**
 * Thrown when a raw type belongs to more than one ContentType.
 */
class NotUniqueTypeException(message: String) : RuntimeException(message)
