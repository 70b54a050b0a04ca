package com.zensavo.moddatatracking.api.utils

import java.util.UUID

/**
 * Internal use as tracking events utils generator.
 */
internal object EventUserUtils {

    /**
     * Generates a new anonymous id, saves it and returns it
     */
    @JvmStatic
    fun buildNewAnonymousId(dataTrackingPrefHelper : DataTrackingPrefHelper) =
        UUID.randomUUID().toString().apply {
            dataTrackingPrefHelper.setAnonymousId(this)
        }
}
