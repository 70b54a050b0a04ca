/*
 * Feature-flag entry that gates user-created recipes and builds the web URLs for creating and
 * editing them. The enabled state is recomputed from two use cases, a service switch and a domain
 * check, each time it is read. Both URL builders form a base path and append lang and platform
 * query parameters. They pass the result to the keep-connection use case, which returns a Maybe;
 * the result is null when no base URL is configured. Top-level helpers look this feature up in a
 * FeatureFlagService by its key.
 */
package com.zensavo.cookeat.modrecipes.api.feature

import android.net.Uri
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.Feature
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Maybe

class UgcFeature(
    private val ugcBaseUrl: String?,
    private val ugcUtm: String?,
    private val reportRecipeEmail: String?,
    private val isUgcEnabledByDomain: IsUgcEnabledUseCase,
    private val isUgcServiceActive: IsUgcServiceEnabledUseCase,
    private val getKeepConnectionAndTrackUrl: GetKeepConnectionAndTrackUrlUseCase,
    private val localeService: GSLocaleService
) : Feature {

    override val featureKey: String = "UGC_FEATURE"

    /**
     * The getter never reads the backing field. Each read recomputes both checks, passing null as
     * the domain key.
     */
    override var enabled: Boolean = false
        get() = isUgcServiceActive.invoke() && isUgcEnabledByDomain.invoke(null)
        set(value) {
            field = value
        }

    /**
     * The domain check runs first, so the service check is only evaluated when the domain check
     * passes.
     */
    override fun isEnabled(scopedDomainKey: String): Boolean {
        return isUgcEnabledByDomain.invoke(scopedDomainKey) && isUgcServiceActive.invoke()
    }

    /**
     * Example: base "B/" with utm "u=1" gives "B/?u=1", which becomes
     * "B/?u=1&lang=<lang>&platform=android". A null base URL makes the chain null, and .let still
     * passes that null to the use case.
     */
    fun getCreateRecipeUrl(): Maybe<String> {
        return generateCreateRecipeUrl()
            ?.toUriFromUgcParameters()
            ?.toString()
            .let { getKeepConnectionAndTrackUrl.invoke(it) }
    }

    /**
     * Example: base "B/" and id "42" give "B/recipe/edit/42?lang=<lang>&platform=android".
     */
    fun getEditRecipeUrl(recipeId: String): Maybe<String> {
        return generateEditRecipeUrl()
            ?.plus(recipeId)
            ?.toUriFromUgcParameters()
            ?.toString()
            .let { getKeepConnectionAndTrackUrl.invoke(it) }
    }

    fun getReportRecipeEmail() = reportRecipeEmail

    private fun generateCreateRecipeUrl(): String? {
        // removeSuffix drops one trailing slash so the path has no double slash. A null utm still
        // leaves the "?", as in "B/?".
        return ugcBaseUrl?.let { "${it.removeSuffix("/")}/?${ugcUtm.orEmpty()}" }
    }

    private fun generateEditRecipeUrl(): String? {
        return ugcBaseUrl?.let { "${it.removeSuffix("/")}/recipe/edit/" }
    }

    /**
     * The language is read from localeService each time a URL is built.
     */
    private fun String.toUriFromUgcParameters(): Uri {
        return Uri.parse(this)
            .buildUpon()
            .appendQueryParameter("lang", localeService.lang)
            .appendQueryParameter("platform", "android")
            .build()
    }
}

/**
 * Must equal UgcFeature.featureKey, otherwise the lookup, enabled check and removal below target a
 * different entry.
 */
private const val UGC_FEATURE_KEY = "UGC_FEATURE"

/**
 * The UGC feature registered in the service; it must have been added.
 */
fun getUgcFeature(featureFlagService: FeatureFlagService): UgcFeature =
    featureFlagService.getFeature(UGC_FEATURE_KEY) as UgcFeature

/**
 * The JvmName keeps this extension distinct on the JVM from the top-level function with the same
 * name and parameter type.
 */
@JvmName("getUgcFeatureOf")
fun FeatureFlagService.getUgcFeature(): UgcFeature = getUgcFeature(this)

/**
 * False when the UGC feature is disabled or not registered.
 */
fun isUgcFeatureEnabled(featureFlagService: FeatureFlagService): Boolean =
    featureFlagService.isFeatureEnabled(UGC_FEATURE_KEY)

/**
 * Same reason as getUgcFeatureOf: both functions would otherwise compile to the same static
 * signature.
 */
@JvmName("isUgcFeatureEnabledOf")
fun FeatureFlagService.isUgcFeatureEnabled(): Boolean = isUgcFeatureEnabled(this)

fun FeatureFlagService.removeUgcFeature() = removeFeature(UGC_FEATURE_KEY)
