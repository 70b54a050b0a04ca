/*
 * onCreate starts one request. The answer's entries are sorted by order, turned into SavItems, and
 * delivered on the main thread. Both success and error reach the view only while isActive is true.
 */
package com.zensavo.mod_android_sav.view.sav

import com.zensavo.mod_android_sav.api.remote.SavRemoteDataSource
import com.zensavo.mod_android_sav.view.sav.adapter.data.SavItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Fetches the SAV entries of the user's locale and appliances and shows them in order.
 */
/** Same version as SavApi.VERSION. */
private const val SAV_API_VERSION = "v3"

internal class GSSavPresenter(
    private val view: GSSavContract.View,
    private val savRemoteDataSource: SavRemoteDataSource
) : GSSavContract.Presenter {

    override fun onCreate() {
        // sortedBy is stable, so entries with the same order keep the server's order; each
        // onCreate sends a new request.
        savRemoteDataSource.syncSav(SAV_API_VERSION)
            .map { root ->
                root.objects.sortedBy { it.order }.map { SavItem(it.id, it.title, it.body, it.externalLink) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Failed to fetch SAV")
                    if (view.isActive()) view.displayErrorMessage()
                },
                onSuccess = { if (view.isActive()) view.showSavList(it) }
            )
    }
}
