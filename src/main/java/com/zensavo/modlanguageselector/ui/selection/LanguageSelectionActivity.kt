/*
 * Hosts the language selection fragment, connects it to a new presenter, and closes with a result
 * once a locale change has been applied. Theme and layout are chosen in onCreate: tablets get the
 * dialog theme, and a URI flag picks the layout without the navbar. While resumed, the activity
 * waits for the next locale change event and then for the configuration of the app locale. It then
 * returns RESULT_OK with whether the language changed. The subscription is kept in a
 * CompositeDisposable that is cleared in onPause, so the activity only listens while it is in the
 * foreground.
 */
package com.zensavo.modlanguageselector.ui.selection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.modconfiguration.api.ConfigurationApi
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modlanguageselector.ui.R
import com.zensavo.modlanguageselector.ui.navigation.LanguagesNavigationDictionary
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Activity to handle the user language selection.
 *
 * This class handles logically the display of Fragment to change App Language.
 * It could be launched by a InApp Navigation. this is possible by using the path defined
 * into the [LanguagesNavigationDictionary].
 * If used that way, user can be redirected into this Activity by specifying the URI.
 *
 *
 * It exposed some booleans query param to handle some cases and displays the viewport wanted.
 *
 */
class LanguageSelectionActivity : GSThemeActivity() {

    /**
     * Holds the locale-change subscription started in onResume. It is cleared rather than disposed
     * in onPause, so the same container can accept a new subscription on the next resume.
     */
    private val disposables = CompositeDisposable()

    private val localeService by inject<GSLocaleService>()
    private val brandService by inject<GSBrandService>()
    private val configuration by inject<ConfigurationApi>()

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the locale service's current language and region before the
        // activity uses it.
        super.attachBaseContext(newBase.wrap(localeService.lang, localeService.region))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set after super.onCreate but before setContentView, so the views inflated
        // below pick it up.
        if (isTablet) {
            setTheme(brandService.themeForDialog)
        } else {
            setTheme(brandService.theme)
        }

        val dataUri = intent.data
        // The flag defaults to false, so a missing URI or a missing parameter both give the layout
        // with the navbar. Only a URI whose EXTRA_IS_FIRST_SELECTION parameter reads as true gives
        // the plain layout.
        if (dataUri != null && UriQueryParameterHelper.getBoolQueryParameter(
                dataUri,
                LanguagesNavigationDictionary.LanguagesPath.EXTRA_IS_FIRST_SELECTION,
                false
            )
        ) {
            setContentView(R.layout.activity_language_selection)
        } else {
            setContentView(R.layout.activity_language_selection_with_navbar)
        }
        val toolbar = findViewById<Toolbar>(R.id.tb_language_selection)

        val actionBar = supportActionBar
        // If the theme already provides an action bar, the layout's toolbar is hidden instead of
        // installed, because setSupportActionBar throws when the window already has one.
        if (actionBar == null) {
            setSupportActionBar(toolbar)

        } else {
            toolbar.visibility = View.GONE
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found in the container, which avoids stacking duplicates.
        var languageSelectionFragment: LanguageSelectionFragment? =
            supportFragmentManager.findFragmentById(R.id.fl_language_selection) as LanguageSelectionFragment?

        if (languageSelectionFragment == null) {
            languageSelectionFragment = LanguageSelectionFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_language_selection, languageSelectionFragment!!)
                .commit()
        }

        // Each onCreate builds a fresh presenter and hands it to the fragment, whether that
        // fragment was restored or newly added.
        languageSelectionFragment.setPresenter(LanguageSelectionPresenter(languageSelectionFragment))
    }

    /**
     * firstOrError turns the change stream into a Single of the next event. flatMap then waits on
     * the configuration for the app locale and passes the original event through, so finishing
     * happens only after both have arrived.
     */
    override fun onResume() {
        super.onResume()

        // Wait for the configuration of the new locale before closing
        localeService.observeChanges()
            .firstOrError()
            .flatMap { localChangedEvent ->
                configuration.configurationForAppLocale
                    .map { localChangedEvent }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    Timber.e(throwable, "Error while listening to locale changes")
                },
                onSuccess = { event ->
                    finishLanguageSelection(event.hasChanged)
                }
            )
            .addTo(disposables)
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * Up navigation is routed through the back handling instead of to a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Reports in the result intent whether the locale event marked the language as changed; the
     * result code is RESULT_OK in both cases.
     */
    private fun finishLanguageSelection(isLanguageChanged: Boolean) {
        val localeIntent = Intent()
        localeIntent.putExtra("EXTRA_IS_LANGUAGE_CHANGED", isLanguageChanged)

        setResult(Activity.RESULT_OK, localeIntent)
        finish()
    }

}
