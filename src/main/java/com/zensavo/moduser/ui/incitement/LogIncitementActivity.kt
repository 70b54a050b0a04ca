/*
 * Shows the login-incitement screen and hosts its fragment. On tablets with a configured brand,
 * the screen uses the brand's dialog theme. When the fragment reports a sign-in click, the
 * activity starts the RCU sign-in flow through the navigator and shows an error dialog if no
 * network is available. When the flow completes, the activity passes the flow's result code back
 * to its own caller and finishes.
 */
package com.zensavo.moduser.ui.incitement

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.BaseActivity
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

class LogIncitementActivity : BaseActivity(), LogIncitementFragment.OnLogIncitementClickedListener {

    companion object {
        val TAG: String = LogIncitementActivity::class.java.simpleName
    }

    private val brandService: GSBrandService by inject()
    private val userNavigator: UserNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog mode stays false when the brand is not configured, even on a tablet, and the
        // activity then keeps its default theme.
        var isDialogMode = false
        if (brandService.isConfigured) {
            isDialogMode = isTablet
            if (isDialogMode) {
                // The theme is set before setContentView so that the inflated layout picks it up.
                setTheme(brandService.themeForDialog)
            } else {
                setTheme(brandService.theme)
            }
        }

        setContentView(R.layout.activity_logincitement)

        val toolbar = requireViewById<Toolbar>(R.id.tb_logincitement)
        toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Replace, not add, is used, so a fragment restored after recreation is swapped for a
        // fresh one instead of being stacked under it.
        val fragment = LogIncitementFragment.newInstance(isDialogMode)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .commit()
    }

    /**
     * The toolbar's close icon acts like the back button, which finishes the activity without
     * setting a result here.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Called by the hosted fragment through the listener interface once its sign-in button is
     * tapped.
     */
    override fun onSignInSignUpRcuClicked() {
        val single = userNavigator.startRcuSignInActivityForResultObservable(
                this,
                true,
                getString(R.string.user_identification_title),
                1,
                {
                    // The navigator calls this callback when no network is available, showing the
                    // error dialog instead of a sign-in screen.
                    showErrorNoNetworkAvailable(this)
                })
                .observeOn(AndroidSchedulers.mainThread())

        // The result arrives on the main thread because setResult and finish touch the activity.
        // Errors are only logged and leave the activity open.
        single.subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    val resultCode = it.resultCode
                    setResult(resultCode)
                    finish()
                }
        ).ignoreDisposable()
    }

    /**
     * Builds the error dialog from string resources and tags it with this activity's TAG in the
     * fragment manager.
     */
    private fun showErrorNoNetworkAvailable(context: Context) {
        ErrorDialogFragment.newInstance(context.getString(R.string.user_network_no_connection_alert_title),
                context.getString(R.string.user_network_no_connection_alert_message),
                context.getString(R.string.user_network_no_connection_alert_button))
                .show(supportFragmentManager, TAG)
    }

}
