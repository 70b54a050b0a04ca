/*
 * Hosts the connection-identifiers web screen. It sets up the shared toolbar, reuses the fragment
 * already in the container or adds a new one, then builds a presenter from values the base
 * activity supplies and gives it to that fragment.
 */
package com.zensavo.moduser.ui.identifiers

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AbsRcuActivity

class RcuConnectionIdentifiersActivity : AbsRcuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = requireViewById<Toolbar>(R.id.tb_rcu)
        setupToolbar(toolbar)

        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when the container holds none; this avoids stacking two copies.
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment_container)
                as RcuConnectionIdentifiersFragment? ?: RcuConnectionIdentifiersFragment.newInstance().also {
            supportFragmentManager.beginTransaction().add(R.id.fl_fragment_container, it).commit()
        }

        // The presenter is assigned on every onCreate, whether the fragment was just added or
        // restored.
        fragment.presenter = (
                RcuConnectionIdentifiersPresenter(
                        fragment,
                        userApi,
                        userAgent.value,
                        rcuBaseUrl,
                        localeService
                )
        )

    }

}
