/*
 * Cache key prefix and timing constants used by the marketing food repository.
 */
@file:JvmName("MarketingFoodRepositoryImplKt")

package com.zensavo.cookeat.modrecipes.api.marketingfood

import java.util.concurrent.TimeUnit

internal const val MARKETING_FOOD_STORE_KEY = "MarketingFood"

/**
 * Fourteen days is 1,209,600,000 ms; validity uses the same span.
 */
internal val CACHE_REFRESH_DURATION_MS = TimeUnit.DAYS.toMillis(14)

internal val CACHE_VALIDITY_DURATION_MS = TimeUnit.DAYS.toMillis(14)

const val MARKETING_FOOD_SCHEMA_NAME = "MarketingFoodSchemaName"
