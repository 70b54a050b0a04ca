/*
 * Loads every market's locales from the configuration, turns them into sorted Region rows for the
 * view, and applies the locale the user picks. A row is flagged as current when its language and
 * country match the locale service's lang and region. Picking a row reconfigures the locale
 * service only when the device is connected; otherwise the view shows a no-connectivity dialog.
 * Results reach the view on the main thread and only while it is active, and pause clears any
 * pending load.
 */
package com.zensavo.modlanguageselector.ui.selection

import com.zensavo.modconfiguration.api.ConfigurationApi
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modlanguageselector.ui.selection.beans.Region
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class LanguageSelectionPresenter(
    private val view: LanguageSelectionContract.View
) : LanguageSelectionContract.Presenter, KoinComponent {

    /**
     * Holds region loads so that pause can clear them and a late result never reaches a paused
     * view.
     */
    private val disposables = CompositeDisposable()

    private val configuration: ConfigurationApi = get()
    private val localeService: GSLocaleService = get()

    override fun start() {
        refreshRegionsList()
    }

    override fun pause() {
        disposables.clear()
    }

    override fun refreshRegionsList() {
        configuration.all
            .map { configurations ->
                val newRegions: MutableList<Region> = ArrayList()
                // Markets are flattened in order into one list with one Region per locale. An
                // empty markets list gives an empty list, which is still passed to the view.
                configurations.markets.forEach { market ->
                    val regions = ArrayList<Region>(market.locales.size)
                    // A row is marked current only when both its language and its country equal
                    // the service's values, so the same language in another country stays
                    // unmarked.
                    regions.addAll(market.locales.map { locale ->
                        Region.from(
                            market.name,
                            locale,
                            localeService.lang == locale.lang && localeService.region == locale.country
                        )
                    })

                    newRegions.addAll(regions)
                }
                newRegions
            }
            .map { newRegions ->
                newRegions.sortedWith(regionsComparator())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { t ->
                    Timber.e(t, "Failed to retrieve configuration")

                    if (view.isActive()) {
                        // A failed load shows the no-data dialog, and dismissing that dialog leads
                        // to onUserDismissNoDataDialog.
                        view.displayDialogNoDataAvailable()
                    }
                },
                onSuccess = { regions ->
                    if (view.isActive()) {
                        view.updateRegionsList(regions)
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Builds a locale configuration from the row's language, market and country. The hosting
     * activity finishes once the locale service reports the change.
     */
    override fun onRegionItemClick(selectedRegion: Region, isConnected: Boolean) {
        if (isConnected) {
            val market = selectedRegion.market
            val countryCode = selectedRegion.countryCode
            val languageCode = selectedRegion.languageCode
            val config = GSLocaleConfiguration(languageCode, market, countryCode)
            localeService.configure(config)
        } else {
            view.displayDialogFragmentNoConnectivity()
        }
    }

    /**
     * Calls configure with the locale service's own current language, market and region, so the
     * locale stays as it was while a configure call is still made. The activity's onResume listens
     * for locale changes in order to finish.
     */
    override fun onUserDismissNoDataDialog() {
        val currentConfig = GSLocaleConfiguration(
            localeService.lang,
            localeService.market,
            localeService.region
        )
        localeService.configure(currentConfig)
    }

    /**
     * Orders by language name and breaks ties by country name. For example, a French/Canada row
     * precedes French/France. String compareTo is case-sensitive, so uppercase initials sort
     * before lowercase ones.
     */
    private fun regionsComparator() = Comparator<Region> { region1, region2 ->
        val compare = region1.languageName.compareTo(region2.languageName)
        if (compare == 0) {
            region1.countryName.compareTo(region2.countryName)
        } else compare
    }

}
