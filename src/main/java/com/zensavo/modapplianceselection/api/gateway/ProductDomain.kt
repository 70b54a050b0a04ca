package com.zensavo.modapplianceselection.api.gateway

/**
 * A domain of products, by its [key], with its display [order].
 */
data class ProductDomain(val key: String, val order: Int)
