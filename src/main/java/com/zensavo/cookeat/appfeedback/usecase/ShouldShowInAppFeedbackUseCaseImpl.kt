package com.zensavo.cookeat.appfeedback.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.service.eventtriggering.EventTriggeringService

/**
 * When the market allows the in-app review, it is asked once after the user's first bookmark,
 * adapted recipe or created recipe.
 */
class ShouldShowInAppFeedbackUseCaseImpl(
    private val eventTriggeringService: EventTriggeringService,
    private val appConfigurationApi: AppConfigurationApi
) : ShouldShowInAppFeedbackUseCase {

    override fun invoke(): Boolean =
        appConfigurationApi.isRatingInAppEnabled && RATING_EVENTS.any { eventTriggeringService.isEventTriggered(it) }

    private companion object {
        val RATING_EVENTS = listOf(
            EventTriggeringService.Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_BOOKMARKED,
            EventTriggeringService.Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_ADAPTATION_CREATED,
            EventTriggeringService.Event.SHOULD_DISPLAY_RATING_IN_APP_AFTER_RECIPE_UGC_CREATED
        )
    }
}
