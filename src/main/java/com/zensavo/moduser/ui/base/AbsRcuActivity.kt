/*
 * Base activity that shows activity_rcu and injects the user API, event collector and user agent
 * for subclasses. It also keeps rcuBaseUrl in step with the gateway's stream: the subscription
 * starts in onCreate and is disposed in onStop.
 */
package com.zensavo.moduser.ui.base

import android.os.Bundle
import com.zensavo.modcore.model.UserAgent
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserGateway
import com.zensavo.moduser.ui.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class AbsRcuActivity : BaseActivity() {

    private var rcuUrlDisposable: Disposable? = null
    private val userGateway: UserGateway by inject()

    protected val userApi: UserApi by inject()
    protected val eventCollector: GSEventCollector by inject()
    protected val userAgent: UserAgent by inject()

    /**
     * Stays empty until the stream first emits. Each emission replaces it, and an error leaves the
     * last value in place.
     */
    protected var rcuBaseUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed on the main thread, so rcuBaseUrl is always written there.
        rcuUrlDisposable = userGateway.rcuBaseUrl
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { e -> Timber.e("An error occurred while getting RcuBaseUrl : $e") },
                    onNext = { rcuUrl -> rcuBaseUrl = rcuUrl }
                )

        setContentView(R.layout.activity_rcu)
    }

    override fun onStop() {
        super.onStop()

        // Skips a null or already disposed subscription.
        if (rcuUrlDisposable?.isDisposed == false) {
            rcuUrlDisposable?.dispose()
        }
    }
}
