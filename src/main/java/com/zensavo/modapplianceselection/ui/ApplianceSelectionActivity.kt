/*
 * Hosts the appliance-selection navigation graph, themed by brand and device size, and reads its
 * launch options from query parameters of the intent's data URI. The first-selection flag is
 * passed to the graph as a start argument and also locks the screen: touching outside does not
 * dismiss it and no up button is shown. Back presses go through the current fragment's
 * asynchronous handler, and a processing flag with a disposable container ignores repeat presses
 * until that handler finishes or the activity stops.
 */
package com.zensavo.modapplianceselection.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.zensavo.modapplianceselection.ui.databinding.ActivityAppliancesSelectionBinding
import com.zensavo.modapplianceselection.ui.extension.isPointInsideView
import com.zensavo.modapplianceselection.ui.screens.core.OnBackPressedListener
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

class ApplianceSelectionActivity : AppCompatActivity() {

    private val localeService: GSLocaleService by inject()
    private val brandService: GSBrandService by inject()

    private lateinit var binding: ActivityAppliancesSelectionBinding

    private var isFirstSelection: Boolean = false
    
    private var deepLinkUri: String? = null

    private var isProcessing = false
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme must run before inflation so the inflated views take the chosen theme, and
        // tablets get the dialog variant.
        if (applicationContext.isTablet) {
            setTheme(brandService.getThemeForDialog())
        } else {
            setTheme(brandService.getTheme())
        }
        binding = ActivityAppliancesSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val uri: Uri? = intent.data
        if (uri != null) {
            // Without a data URI or a given parameter, the defaults stay in place: false for the
            // flag and null for the deep link.
            isFirstSelection = UriQueryParameterHelper.getBoolQueryParameter(uri, "EXTRA_IS_FIRST_SELECTION", false)
            deepLinkUri = UriQueryParameterHelper.getStringQueryParameter(uri, "EXTRA_DEEP_LINK_URI", null)
        }

        val navController = findNavController(R.id.fragment)
        var args = Bundle()
        args.putBoolean("isFirstSelection", isFirstSelection)
        // Passing the bundle here delivers isFirstSelection to the start destination as its
        // argument.
        navController.setGraph(R.navigation.nav_graph_appliance_selection, args)

        if (isFirstSelection) {
            setFinishOnTouchOutside(false)
        }

        // Attach a custom toolbar...
        if (supportActionBar == null) {
            // The toolbar becomes the action bar only when the theme supplies none; otherwise it
            // is hidden so that two bars are not shown.
            setSupportActionBar(binding.toolbar)
        } else {
            binding.toolbar.visibility = View.GONE
        }

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(!isFirstSelection)
            actionBar.setDisplayShowHomeEnabled(!isFirstSelection)
        }

        // A null or empty deep link leaves the graph on its start destination.
        if (!deepLinkUri.isNullOrEmpty()) {
            val options = navOptions { }
            navController.navigate(Uri.parse(deepLinkUri), options)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, and the lazily injected locale service is first resolved
        // here, so every resource comes from the stored language and region.
        super.attachBaseContext(newBase.wrap(localeService.getLang(), localeService.getRegion()))
    }

    override fun onBackPressed() {
        if (!isProcessing) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment)
            // Only the first child fragment is asked. If it is not an OnBackPressedListener, the
            // default back handling runs at once.
            val listener = navHostFragment?.childFragmentManager?.fragments?.get(0) as? OnBackPressedListener

            listener?.let { onBackPressedListener ->
                isProcessing = true
                compositeDisposable.add(
                    onBackPressedListener.onBackPressed()
                        .doOnTerminate { isProcessing = false }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { error ->
                            Timber.e(error)
                        }, onComplete = {
                            super.onBackPressed()
                        }))
            } ?: super.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        // clear disposes any pending back handling but keeps the container usable. The flag is
        // reset here because doOnTerminate does not run on disposal.
        compositeDisposable.clear()
        isProcessing = false
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only a press-down that lands outside a focused EditText clears its focus and hides the
        // keyboard, and rawX/rawY are screen coordinates.
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { focusedView ->
                if (focusedView is EditText) {
                    if (!focusedView.isPointInsideView(event.rawX, event.rawY)) {
                        focusedView.clearFocus()
                        val inputMethodManager: InputMethodManager? =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                }
            }
        }
        // The event is still dispatched, so the tap reaches its target after the keyboard is
        // dismissed.
        return super.dispatchTouchEvent(event)
    }

}
