/*
 * Drives the manual-ingredients information screen. On start it sends the brand's header image and
 * a description chosen by whether the aggregation service is enabled. The first Done tap becomes
 * an analytics event, after which the view is closed.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.information

import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

internal class ShoppingListDetailManualIngredientsInformationPresenter(
		private val view: ShoppingListDetailManualIngredientsInformationContract.View,
		private val appConfigurationApi: AppConfigurationApi,
		private val eventCollector: GSEventCollector
) : ShoppingListDetailManualIngredientsInformationContract.Presenter {

	private val doneClicks: Relay<Unit> = PublishRelay.create<Unit>()

	init {
		// firstElement takes only the first tap and then completes, so repeated Done taps log one
		// event and call quit once; the event is collected before the switch to the main thread,
		// and errors are only logged.
		doneClicks
				.firstElement()
				.doOnSuccess {
					eventCollector.collectEvent(ShoppingListCustomEvent.Detail.Information.ButtonTouchedInside.Done.toCustomEvent())
				}
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(
						onError = Timber::e,
						onSuccess = {
							view.quit()
						}
				)
				.ignoreDisposable()
	}

	override fun start() {
		view.setUpHeader(appConfigurationApi.brand.shoppingListV2HeaderResId)
		// The wording differs by whether the aggregation service is enabled, which is read on
		// every start rather than cached.
		view.showDescription(if (appConfigurationApi.isAggregationServiceEnabled) {
			R.string.common_shoppinglist_detail_ingredients_manual_ingredients_information_content_with_aggregated_service
		} else {
			R.string.common_shoppinglist_detail_ingredients_manual_ingredients_information_content_without_aggregated_service
		})
	}

	override fun onDoneClick() {
		doneClicks.accept(Unit)
	}
}
