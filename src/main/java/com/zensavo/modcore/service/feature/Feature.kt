/*
 * Describes a toggleable flag whose scoped check ignores the scope by default.
 */
package com.zensavo.modcore.service.feature

interface Feature {

    val featureKey: String
    var enabled: Boolean

    fun isEnabled(scopedDomainKey: String): Boolean {
        return enabled
    }
}
