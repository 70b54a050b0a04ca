package com.zensavo.modimageloader.exception

/**
 * Exception call when no size manager is configured
 */
internal class NoSizeManagementConfiguredException(message: String) : RuntimeException(message)
