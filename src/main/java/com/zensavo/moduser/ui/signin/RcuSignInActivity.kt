/*
 * Hosts the sign-in screen. It reads a nickname flag from the launching intent's data URI and
 * reuses or adds an RcuSignInFragment. It then gives the fragment an RcuSignInPresenter, which
 * passes the flag into the sign-in URL request.
 */
package com.zensavo.moduser.ui.signin

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.base.AbsRcuActivity

class RcuSignInActivity : AbsRcuActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(findViewById<Toolbar>(R.id.tb_rcu)!!)

        val displayNickname = extractDisplayNickname(intent.data)

        // The safe cast gives null both when the container is empty and when it holds a different
        // fragment type, so a new sign-in fragment is added in either case.
        var fragment = supportFragmentManager.findFragmentById(R.id.fl_fragment_container) as? RcuSignInFragment

        if (null == fragment) {
            fragment = RcuSignInFragment.newInstance()

            supportFragmentManager.beginTransaction()
                    .add(R.id.fl_fragment_container, fragment!!)
                    .commit()
        }

        fragment!!.presenter = RcuSignInPresenter(fragment, userApi, userAgent.value, rcuBaseUrl, displayNickname, localeService)
    }

    /**
     * The EXTRA_DISPLAY_NICKNAME query parameter defaults to false when it cannot be read as a
     * boolean.
     */
    private fun extractDisplayNickname(uri: Uri?): Boolean {
        return UriQueryParameterHelper.getBoolQueryParameter(uri, "EXTRA_DISPLAY_NICKNAME", false)
    }
}
