/*
 * Two cache durations for recipes, in milliseconds: one hour and fourteen days.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe

import java.util.concurrent.TimeUnit

internal val CACHE_REFRESH_DURATION_MS = TimeUnit.HOURS.toMillis(1)

internal val CACHE_VALIDITY_DURATION_MS = TimeUnit.DAYS.toMillis(14)
