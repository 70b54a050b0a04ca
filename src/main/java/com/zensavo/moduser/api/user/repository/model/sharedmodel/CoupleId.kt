package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * Identifier of a DCP object: its id within the source system that owns it.
 */
data class CoupleId(
    val functionalId: String? = null,
    val sourceSystem: String? = null
)
