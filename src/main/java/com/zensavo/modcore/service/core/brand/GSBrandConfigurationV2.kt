package com.zensavo.modcore.service.core.brand

/**
 * Configuration taking the label and themes from the [brand] itself.
 */
class GSBrandConfigurationV2(val brand: GSBrand) :
    GSBrandConfiguration(brand.label, brand.themeId, brand.themeIdForDialog)
