package com.zensavo.modiotseb.pairing.applianceconnection.service

/**
 * Kept as a Long; the value carries no unit of its own.
 */
private const val TIMEOUT_PRODUCT_CREATION = 20L
