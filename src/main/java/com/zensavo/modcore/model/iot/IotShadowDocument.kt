/*
 * Wraps one shadow, read from the JSON key current.
 */
package com.zensavo.modcore.model.iot

import com.google.gson.annotations.SerializedName

data class IotShadowDocument(@SerializedName("current") val current: IotGenericShadow)
