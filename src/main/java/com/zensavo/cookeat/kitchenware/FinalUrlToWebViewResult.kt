/*
 * Wraps a final purchase URL in the web-view navigation result, emitted as a single-item
 * observable that completes right after the value.
 */
package com.zensavo.cookeat.kitchenware

import io.reactivex.Observable
import io.reactivex.ObservableSource

private object FinalUrlToWebViewResult :
        Function1<String, ObservableSource<out KitchenwareDetailsViewModel.KitchenwareDetailsActionResult>> {
    override fun invoke(finalUrl: String):
            ObservableSource<out KitchenwareDetailsViewModel.KitchenwareDetailsActionResult> =
            Observable.just(KitchenwareDetailsViewModel.KitchenwareDetailsActionResult.GoToBuyKitchenwareWebView(finalUrl))
}
