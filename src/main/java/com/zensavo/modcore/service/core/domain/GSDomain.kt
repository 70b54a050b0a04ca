package com.zensavo.modcore.service.core.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A product domain: its key, the resource of its name and its image, -1 when it has none.
 */
data class GSDomain(
    val key: String,
    @StringRes val nameResourceId: Int,
    @DrawableRes val image: Int
)
