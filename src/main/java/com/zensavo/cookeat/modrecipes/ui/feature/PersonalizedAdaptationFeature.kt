package com.zensavo.cookeat.modrecipes.ui.feature

import android.net.Uri
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.Feature
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Maybe

private const val PERSONALIZED_ADAPTATION_FEATURE_KEY = "PERSONALIZED_ADAPTATION_FEATURE"

/**
 * Personalized adaptation: the user adapts a recipe, or one of its steps, in the adaptation web
 * tool at [adaptationBaseUrl]; the tool hands the user back to the app when the adaptation is made.
 */
class PersonalizedAdaptationFeature(
    private val adaptationBaseUrl: String?,
    private val isPersonalizedAdaptationEnabled: IsPersonalizedAdaptationEnabledUseCase,
    private val getKeepConnectionAndTrackUrl: GetKeepConnectionAndTrackUrlUseCase,
    private val localeService: GSLocaleService
) : Feature {

    override val featureKey: String = PERSONALIZED_ADAPTATION_FEATURE_KEY

    override var enabled: Boolean = false
        get() = isPersonalizedAdaptationEnabled(null)
        set(value) {
            field = value
        }

    override fun isEnabled(scopedDomainKey: String): Boolean = isPersonalizedAdaptationEnabled(scopedDomainKey)

    /**
     * The page adapting the recipe [recipeId], or only its step at [stepPosition] when given.
     */
    fun getAdaptationUrl(recipeId: String, stepPosition: Int?): Maybe<String> {
        val url = adaptationBaseUrl?.let { baseUrl ->
            Uri.parse(baseUrl.removeSuffix("/") + "/" + recipeId)
                .buildUpon()
                .apply { stepPosition?.let { appendQueryParameter("step", it.toString()) } }
                .appendQueryParameter("lang", localeService.lang)
                .appendQueryParameter("platform", "android")
                .build()
                .toString()
        }
        return getKeepConnectionAndTrackUrl.invoke(url)
    }
}

fun getPersonalizedAdaptationFeature(featureFlagService: FeatureFlagService): PersonalizedAdaptationFeature =
    featureFlagService.getFeature(PERSONALIZED_ADAPTATION_FEATURE_KEY) as PersonalizedAdaptationFeature

/**
 * False when the feature is disabled for [scopedDomainKey] or not registered.
 */
fun isPersonalizedAdaptationEnabled(featureFlagService: FeatureFlagService, scopedDomainKey: String): Boolean =
    featureFlagService.isFeatureEnabled(PERSONALIZED_ADAPTATION_FEATURE_KEY, scopedDomainKey)

/**
 * False when the feature is disabled on every domain of the user or not registered.
 */
fun FeatureFlagService.isPersonalizedAdaptationEnabled(): Boolean = isFeatureEnabled(PERSONALIZED_ADAPTATION_FEATURE_KEY)

fun FeatureFlagService.removePersonalizedAdaptationFeature() = removeFeature(PERSONALIZED_ADAPTATION_FEATURE_KEY)
