package com.zensavo.mod_android_sav.view.sav

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.mod_android_sav.R

/**
 * The after-sales service list on a phone (tag SavPath): [GSSavFragment] under the SAV toolbar.
 * Tablets show the fragment in the settings' detail pane instead.
 */
class GSSavActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav)
        setSupportActionBar(findViewById(R.id.tb_sav))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.sav_title)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, GSSavFragment.newInstance())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
