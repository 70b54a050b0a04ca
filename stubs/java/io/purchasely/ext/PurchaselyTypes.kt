/* Stand-in types of the Purchasely SDK, 4.x (io.purchasely:core is not served); see Purchasely.kt. */
package io.purchasely.ext

import android.app.Activity
import android.net.Uri

interface Store

interface EventListener {
    fun onEvent(event: PLYEvent)
}

class PLYEvent(val name: String, val properties: Map<String, Any?>)

enum class LogLevel { WARN }

enum class PLYRunningMode { Full }

enum class PLYPresentationAction(val value: String) {
    LOGIN("login"),
    NAVIGATE("navigate"),
    PURCHASE("purchase"),
    CLOSE("close"),
}

enum class PLYProductViewResult { PURCHASED, CANCELLED, RESTORED }

class PLYPresentationInfo(val activity: Activity?)

class PLYPresentationActionParameters(val url: Uri? = null)

data class PLYPresentationViewProperties(
    val presentationVendorId: String? = null,
    val contentId: String? = null,
    val load: Boolean = false,
    val onLoaded: ((isLoaded: Boolean) -> Unit)? = null,
    val onClose: (() -> Unit)? = null,
)

/** No store answers here, so no plan is ever made. */
class PLYPlan private constructor() {
    fun localizedFullPrice(): String? = null
}

class PLYError(message: String) : Exception(message)
