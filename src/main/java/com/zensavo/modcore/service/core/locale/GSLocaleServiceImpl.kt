/*
 * Persists a language, market and region triple in Hawk under fixed keys and publishes each
 * explicit configure call to subscribers. On construction Hawk is initialised and, when the
 * configured flag is unset, the first system locale is stored as a default without marking it
 * configured. configure compares the new triple with the stored one before overwriting it, so the
 * emitted event says whether anything differed. invalidate restores the system default and clears
 * the flag, so the next construction writes the default again.
 */
package com.zensavo.modcore.service.core.locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.zensavo.modcore.service.core.HawkWrapper
import com.zensavo.modcore.service.core.locale.event.LocaleChangedEvent
import com.orhanobut.hawk.Hawk
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale

/**
 * Default implementation of the locale service.
 */
class GSLocaleServiceImpl(context: Context) : GSLocaleService {

    /**
     * A PublishSubject keeps no history, so subscribers only receive events from configure calls
     * made after they subscribe.
     */
    private val changesSubject: PublishSubject<LocaleChangedEvent> = PublishSubject.create<LocaleChangedEvent>()

    init {

        HawkWrapper.init(context)

        if (!isConfigured()) {
            writeConfiguration(getDefaultSystemLocaleConfiguration())
        }
    }

    private fun getDefaultSystemLocaleConfiguration(): GSLocaleConfiguration {
        val configuration: Configuration = Resources.getSystem().configuration
        // Only the first locale in the system list is used; a first locale of en_US gives lang
        // "en", region "US" and market "GS_US".
        val lang = configuration.locales[0].language
        val region = configuration.locales[0].country
        val market = region.toDCPFormattedMarket()
        return GSLocaleConfiguration(lang, market, region)
    }

    /**
     * Set the locales config
     *
     * @param configuration the configuration to set
     */
    override fun configure(configuration: GSLocaleConfiguration) {
        // The comparison must run before writeConfiguration, otherwise it would compare the new
        // values with themselves and always report no change.
        val changed = configurationHasChanged(configuration)
        writeConfiguration(configuration)
        setConfigured(true)
        changesSubject.onNext(
            LocaleChangedEvent(
                configuration,
                changed
            )
        )
    }

    private fun configurationHasChanged(newConfiguration: GSLocaleConfiguration) =
        getLang() != newConfiguration.lang || getMarket() != newConfiguration.market || getRegion() != newConfiguration.region

    /**
     * Observe if theres's any change in locales config
     *
     * @return subject to observe if locales config changed
     */
    override fun observeChanges(): Observable<LocaleChangedEvent> = changesSubject

    override fun invalidate() {
        writeConfiguration(getDefaultSystemLocaleConfiguration())
        setConfigured(false)
    }

    /**
     * Defaults to false when the key was never written, which is what triggers the default write
     * in init.
     */
    override fun isConfigured(): Boolean = Hawk.get(LOCALE_CONFIGURED, false)

    private fun setConfigured(isConfigured: Boolean) {
        Hawk.put(LOCALE_CONFIGURED, isConfigured)
    }

    /**
     * Get the current configured lang
     *
     * @return the configured lang
     */
    override fun getLang(): String = Hawk.get(LOCALE_LANG)

    /**
     * Get the current configured market
     *
     * @return the configured market
     */
    override fun getMarket(): String = Hawk.get(LOCALE_MARKET)

    /**
     * Get the current configured region
     *
     * @return the configured region
     */
    override fun getRegion(): String = Hawk.get(LOCALE_REGION)

    /**
     * Uppercases with the device default locale and adds the GS_ prefix, so "us" becomes "GS_US".
     */
    private fun String.toDCPFormattedMarket() = "GS_${this.uppercase(Locale.getDefault())}"

    private fun writeConfiguration(configuration: GSLocaleConfiguration) {
        Hawk.put(LOCALE_LANG, configuration.lang)
        Hawk.put(LOCALE_REGION, configuration.region)
        Hawk.put(LOCALE_MARKET, configuration.market)
    }

    companion object {
        private const val LOCALE_LANG = "LOCALE_LANG"
        private const val LOCALE_REGION = "LOCALE_REGION"
        private const val LOCALE_MARKET = "LOCALE_MARKET"
        private const val LOCALE_CONFIGURED = "LOCALE_CONFIGURED"
    }
}
