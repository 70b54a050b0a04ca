/*
 * Builds a new PersonalizedAdaptationFeature on each call. It passes its collaborators through
 * unchanged and derives the adaptation base URL from the current environment URL.
 */
package com.zensavo.cookeat.personalizedadaptation.feature

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.cookeat.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.feature.PersonalizedAdaptationFeature
import com.zensavo.modcore.service.core.locale.GSLocaleService

/**
 * The adaptation web tool is served by the environment the app talks to.
 */
class GetPersonalizedAdaptationFeatureUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
    private val isPersonalizedAdaptationEnabled: IsPersonalizedAdaptationEnabledUseCase,
    private val getKeepConnectionAndTrackUrl: GetKeepConnectionAndTrackUrlUseCase,
    private val localeService: GSLocaleService
) : GetPersonalizedAdaptationFeatureUseCase {

    /**
     * One trailing slash is removed before the path is appended, so "env/" and "env" both give
     * "env/personalized-adaptation". A null environment URL leaves the base URL null.
     */
    override fun invoke(): PersonalizedAdaptationFeature = PersonalizedAdaptationFeature(
        adaptationBaseUrl = appConfigurationApi.currentEnvironmentUrl?.let { it.removeSuffix("/") + ADAPTATION_PATH },
        isPersonalizedAdaptationEnabled = isPersonalizedAdaptationEnabled,
        getKeepConnectionAndTrackUrl = getKeepConnectionAndTrackUrl,
        localeService = localeService
    )

    private companion object {
        const val ADAPTATION_PATH = "/personalized-adaptation"
    }
}
