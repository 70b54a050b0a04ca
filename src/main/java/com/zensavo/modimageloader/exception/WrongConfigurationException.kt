package com.zensavo.modimageloader.exception

/**
 * Exception call when the setup of the loader is not correct
 */
internal class WrongConfigurationException(message: String) : RuntimeException(message)
