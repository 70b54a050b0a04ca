package com.zensavo.modcore.service.core.brand

/**
 * Label and themes of the brand.
 */
open class GSBrandConfiguration(
    val brandLabel: String?,
    val theme: Int,
    val themeForDialog: Int
)
