/*
 * Hosts the scale declaration screen. It sets the layout, then reuses the fragment already in the
 * container or adds a new one. It then gives that fragment a new presenter, wired to the fragment
 * as its view and to a data source fetched lazily from the Koin scope.
 */
package com.zensavo.cookeat.kitchenscale.declaration

import android.os.Bundle

import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource

import org.koin.android.ext.android.getKoinScope

class ScaleDeclarationActivity : CookeatThemeActivity() {
    private val scaleDeclarationDataSource: ScaleDeclarationDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<ScaleDeclarationDataSource>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scale_declaration)
        // The presenter is assigned on every onCreate, so after recreation the restored fragment
        // gets a presenter built for the new activity.
        findOrCreateFragment().also {
            it.presenter = ScaleDeclarationPresenter(
                view = it,
                scaleDeclarationDataSource = scaleDeclarationDataSource
            )
        }
    }

    /**
     * The nullable cast turns an empty container into null, which falls through to creating and
     * committing a new fragment.
     */
    private fun findOrCreateFragment(): ScaleDeclarationFragment =
        (supportFragmentManager.findFragmentById(R.id.fl_container) as ScaleDeclarationFragment?)
            ?: ScaleDeclarationFragment.newInstance().also {
                supportFragmentManager.beginTransaction().also { transaction ->
                    transaction.add(R.id.fl_container, it)
                }.commit()
            }
}
