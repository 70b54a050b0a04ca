/*
 * Hosts the newsletters screen. It sets up the toolbar, then reuses or adds an
 * RcuNewslettersFragment in the container. It then attaches a new RcuNewslettersPresenter built
 * from the base activity's user API, user agent, base URL and locale service.
 */
package com.zensavo.moduser.ui.newsletters

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AbsRcuActivity

class RcuNewslettersActivity : AbsRcuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(findViewById<Toolbar>(R.id.tb_rcu)!!)

        // Looking the fragment up first keeps a single instance after recreation, and the
        // presenter is set again on every onCreate, whether the fragment is new or restored.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as RcuNewslettersFragment?

        if (null == fragment) {
            fragment = RcuNewslettersFragment.newInstance()

            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_fragment_container, fragment)
                    .commit()
        }

        (fragment as RcuNewslettersFragment).presenter =
                RcuNewslettersPresenter(fragment, userApi, userAgent.value, rcuBaseUrl, localeService)
    }
}
