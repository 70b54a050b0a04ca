/*
 * Stand-in for the Purchasely SDK, 4.x (io.purchasely:core is not served). Billing answers unpaid: there is no
 * store, so a plan lookup fails and the paywall's purchase ends CANCELLED. Only a test's own call to
 * setPurchasesPaidForTests(true) makes a purchase end PURCHASED. The paywall is a plain view whose buttons go through
 * the app's actions interceptor as the SDK's do. A purchase that ends PURCHASED is told to the brand's backend (the stub
 * backend), as Purchasely's platform does.
 */
package io.purchasely.ext

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import stubs.backend.StubBackendServer
import java.util.UUID

typealias PLYPaywallActionsInterceptor =
    (info: PLYPresentationInfo?, action: PLYPresentationAction, parameters: PLYPresentationActionParameters, processAction: (Boolean) -> Unit) -> Unit

object Purchasely {
    private val anonymousUserId = UUID.randomUUID().toString()

    @Volatile
    private var interceptor: PLYPaywallActionsInterceptor? = null

    @Volatile
    private var purchasesPaid = false

    class Builder(private val context: Context) {
        fun apiKey(apiKey: String) = this
        fun logLevel(logLevel: LogLevel) = this
        fun runningMode(runningMode: PLYRunningMode) = this
        fun stores(stores: List<Store>) = this
        fun build() = Unit
    }

    fun setEventListener(eventListener: EventListener?) = Unit

    fun start() = Unit

    fun setReadyToOpenDeeplink(ready: Boolean) = Unit

    fun getAnonymousUserId(): String = anonymousUserId

    fun userLogin(userId: String) = Unit

    fun userLogout() = Unit

    fun setPaywallActionsInterceptor(interceptor: PLYPaywallActionsInterceptor?) {
        this.interceptor = interceptor
    }

    /** There is no store to ask for the plan. */
    fun plan(vendorId: String, onSuccess: (PLYPlan?) -> Unit, onError: (PLYError) -> Unit) {
        onError(PLYError("No store available: plan $vendorId not found"))
    }

    fun presentationView(
        context: Context,
        properties: PLYPresentationViewProperties,
        callback: ((PLYProductViewResult, PLYPlan?) -> Unit)? = null,
    ): View? {
        val info = PLYPresentationInfo(context as? Activity)
        val paywall = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "Subscription (${properties.presentationVendorId})" })
        }
        fun addButton(label: String, action: PLYPresentationAction, perform: () -> Unit) {
            paywall.addView(Button(context).apply {
                text = label
                setOnClickListener {
                    val intercept = interceptor
                    val proceed: (Boolean) -> Unit = { if (it) perform() }
                    if (intercept == null) proceed(true) else intercept(info, action, PLYPresentationActionParameters(), proceed)
                }
            })
        }
        addButton("Subscribe", PLYPresentationAction.PURCHASE) {
            if (purchasesPaid) properties.presentationVendorId?.let(StubBackendServer::storePurchased)
            callback?.invoke(if (purchasesPaid) PLYProductViewResult.PURCHASED else PLYProductViewResult.CANCELLED, null)
        }
        addButton("Sign in", PLYPresentationAction.LOGIN) {}
        addButton("Close", PLYPresentationAction.CLOSE) { properties.onClose?.invoke() }
        properties.onLoaded?.invoke(true)
        return paywall
    }

    /** For tests only: purchases made afterwards end PURCHASED instead of CANCELLED. */
    @VisibleForTesting
    fun setPurchasesPaidForTests(paid: Boolean) {
        purchasesPaid = paid
    }
}
