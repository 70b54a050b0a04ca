package com.zensavo.modapplianceselection.ui.screens.core

import io.reactivex.Completable

/**
 * A screen that must finish its work before back is done: back happens once the returned
 * Completable completes.
 */
interface OnBackPressedListener {

    fun onBackPressed(): Completable
}
