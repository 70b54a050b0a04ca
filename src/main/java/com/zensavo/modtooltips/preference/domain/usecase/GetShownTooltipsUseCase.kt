/*
 * Declares a stream of the anchor ids recorded as shown for one HelpMeToUseType.
 */
package com.zensavo.modtooltips.preference.domain.usecase

import com.zensavo.modtooltips.model.HelpMeToUseType

import kotlinx.coroutines.flow.Flow

interface GetShownTooltipsUseCase {
    operator fun invoke(type: HelpMeToUseType): Flow<Set<String>>
}
