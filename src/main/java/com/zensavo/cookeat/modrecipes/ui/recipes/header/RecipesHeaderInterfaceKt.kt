/*
 * Turns a view's clicks into throttled calls to a plain OnClickListener, so a header reacts once
 * to a burst of taps.
 */
@file:JvmName("RecipesHeaderInterfaceKt")

package com.zensavo.cookeat.modrecipes.ui.recipes.header

import android.view.View
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * throttleFirst passes a click and drops others within the next second, so taps at 0s, 0.4s and
 * 1.2s fire at 0s and 1.2s; errors are logged, not thrown.
 */
fun RecipesHeaderInterface.setThrottleClickListener(view: View, listener: View.OnClickListener) {
    view.clicks()
        .share()
        .throttleFirst(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = { Timber.e(it) },
            onNext = { listener.onClick(view) }
        )
        .ignoreDisposable()
}
