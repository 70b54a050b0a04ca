/*
 * Maps the Dcp excluded food tree onto the shared model and defines two cache durations.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFoodResourceMedia
import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFoodMedia
import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFoodResourceMedia
import java.util.concurrent.TimeUnit

/**
 * One day, which is 86,400,000 ms.
 */
internal val CACHE_REFRESH_DURATION_MS = TimeUnit.DAYS.toMillis(1)

/**
 * Fourteen days, which is 1,209,600,000 ms, or fourteen times the refresh duration.
 */
internal val CACHE_VALIDITY_DURATION_MS = TimeUnit.DAYS.toMillis(14)

internal fun List<DcpExcludedFood>.toExcludedFoods(): List<ExcludedFood> = map { it.toExcludedFood() }

/**
 * Works recursively: children go through toExcludedFoods, so the tree keeps its depth. Null
 * children or medias stay null, and an empty list stays empty.
 */
private fun DcpExcludedFood.toExcludedFood(): ExcludedFood =
    ExcludedFood(
        key = key,
        translatedName = translatedName,
        children = children?.toExcludedFoods(),
        medias = medias?.map { it.toExcludedFoodResourceMedia() }
    )

/**
 * Copies the nested media into an ExcludedFoodMedia field by field.
 */
private fun DcpExcludedFoodResourceMedia.toExcludedFoodResourceMedia(): ExcludedFoodResourceMedia =
    ExcludedFoodResourceMedia(
        identifier = identifier,
        isCover = isCover,
        media = ExcludedFoodMedia(original = media.original, thumbnail = media.thumbnail, type = media.type)
    )
