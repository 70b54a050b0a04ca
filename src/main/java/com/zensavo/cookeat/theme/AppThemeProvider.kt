/*
 * Derives brand-specific theme parts from the brand returned by AppConfigurationApi, which is
 * injected lazily from Koin on first access. Each getter calls getBrand() again, so its values
 * track the current brand instead of a cached one.
 */
package com.zensavo.cookeat.theme

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.theme.compose.additional.color.CookeatAdditionalColorsResIds
import com.zensavo.cookeat.theme.compose.shapes.CookeatNonPremiumShapes
import com.zensavo.cookeat.theme.compose.shapes.CookeatPremiumShapes
import com.zensavo.cookeat.theme.compose.shapes.CookeatShapes
import com.zensavo.modchartev2.compose.model.ComposeTheme
import io.reactivex.Observable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppThemeProvider : KoinComponent {
    private val appThemeRepository by inject<AppConfigurationApi>()

    fun observeCurrentTheme(): Observable<ComposeTheme> {
        return Observable.empty()
    }

    val currentTheme: ComposeTheme
        get() = appThemeRepository.getBrand().composeTheme

    val additionalColors: CookeatAdditionalColorsResIds
        get() = appThemeRepository.getBrand().additionalColors ?: COOKEAT_ADDITIONAL_COLORS_DEFAULT

    val applicationIllustration: ApplicationIllustration
        get() = appThemeRepository.getBrand() as ApplicationIllustration

    val cookeatShapes: CookeatShapes
        get() = when (appThemeRepository.getBrand().isPremium) {
            true -> CookeatPremiumShapes
            else -> CookeatNonPremiumShapes
        }
}
