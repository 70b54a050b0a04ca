/*
 * Builds a UgcFeature by copying the base URL, UTM value and report email from the app
 * configuration's ugc settings, and passing the injected use cases and locale service through
 * without calling them. Every invoke returns a new instance and reads
 * appConfigurationApi.ugcFeature three times.
 */
package com.zensavo.cookeat.ugc

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.feature.UgcFeature
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService

class GetUgcFeatureUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
    private val isUgcEnabled: IsUgcServiceEnabledUseCase,
    private val isUgcEnabledByDomain: IsUgcEnabledUseCase,
    private val getKeepConnectionAndTrackUrl: GetKeepConnectionAndTrackUrlUseCase,
    private val localeService: GSLocaleService
) : GetUgcFeatureUseCase {

    override operator fun invoke(): UgcFeature {
        // Matched by type, the IsUgcServiceEnabledUseCase stored as isUgcEnabled fills
        // isUgcServiceActive, while the IsUgcEnabledUseCase fills isUgcEnabledByDomain.
        return UgcFeature(
            ugcBaseUrl = appConfigurationApi.ugcFeature.ugcBaseUrl,
            ugcUtm = appConfigurationApi.ugcFeature.ugcUtm,
            reportRecipeEmail = appConfigurationApi.ugcFeature.reportRecipeEmail,
            isUgcEnabledByDomain = isUgcEnabledByDomain,
            isUgcServiceActive = isUgcEnabled,
            getKeepConnectionAndTrackUrl = getKeepConnectionAndTrackUrl,
            localeService = localeService
        )
    }
}
