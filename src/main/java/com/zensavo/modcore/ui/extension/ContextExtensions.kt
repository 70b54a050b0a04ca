package com.zensavo.modcore.ui.extension

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modcore.ui.alert.RxAlertConfiguration
import com.zensavo.modcore.ui.alert.RxAlertState
import com.zensavo.modcore.ui.alert.RxAlertType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue

/**
 * Extension function: Show an alert with [TextResource] as the message
 * and a single positive button that only dismisses it.
 */
fun Context.showOkAlert(messageResource: TextResource) {
    // The listener does nothing. The click only closes the dialog.
    AlertDialog.Builder(this)
            .setMessage(messageResource.toString(resources))
            .setPositiveButton(android.R.string.yes) { _, _ -> }
            .show()
}

/**
 * Extension function: Show a rx alert configurated by the given parameters.
 * The return [Single] is always on [AndroidSchedulers.mainThread].
 * The states depend of the [RxAlertType].
 * @param configuration The configuration to prepare for the alert.
 * @return Single with the [RxAlertState] of the clicked button.
 */
@CheckReturnValue
fun Context.showRxAlert(configuration: RxAlertConfiguration): Single<RxAlertState> =
        Single.create<RxAlertState> { emitter ->
            AlertDialog.Builder(this@showRxAlert).apply {
                // Set the title if it exists
                configuration.title?.let{ setTitle(it.toString(resources)) }
                // Set the message
                setMessage(configuration.message.toString(resources))
                // Set the cancelable
                setCancelable(configuration.isCancelable)
                // Set the buttons
                val type = configuration.type
                // Every subscription runs this block, so each subscriber gets its own new dialog.
                // The emitter is reached through button clicks and through cancelling the alert.
                val positiveMessage = configuration.positiveButtonMessage
                // Without withPositiveButton no positive button is added. A null label falls back
                // to the system yes or ok string for the type.
                if (configuration.withPositiveButton) {
                    if (positiveMessage == null) {
                        when (type) {
                            RxAlertType.YES_NO ->
                                setPositiveButton(android.R.string.yes) { _, _ ->
                                    emitter.onSuccess(RxAlertState.YES)
                                }
                            RxAlertType.OK_CANCEL ->
                                setPositiveButton(android.R.string.ok) { _, _ ->
                                    emitter.onSuccess(RxAlertState.OK)
                                }
                        }
                    } else {
                        // The state comes only from the type, never from the label: YES_NO emits
                        // YES and OK_CANCEL emits OK.
                        setPositiveButton(positiveMessage.toString(resources)) { _, _ ->
                            val state = when (type) {
                                RxAlertType.YES_NO -> RxAlertState.YES
                                RxAlertType.OK_CANCEL -> RxAlertState.OK
                            }
                            emitter.onSuccess(state)
                        }
                    }
                }
                val negativeMessage = configuration.negativeButtonMessage
                // This follows the positive rules: the default label is the system no or cancel
                // string.
                if (configuration.withNegativeButton) {
                    if (negativeMessage == null) {
                        when (type) {
                            RxAlertType.YES_NO ->
                                setNegativeButton(android.R.string.no) { _, _ ->
                                    emitter.onSuccess(RxAlertState.NO)
                                }
                            RxAlertType.OK_CANCEL ->
                                setNegativeButton(android.R.string.cancel) { _, _ ->
                                    emitter.onSuccess(RxAlertState.CANCEL)
                                }
                        }
                    } else {
                        // YES_NO emits NO and OK_CANCEL emits CANCEL, whatever the custom label
                        // says.
                        setNegativeButton(negativeMessage.toString(resources)) { _, _ ->
                            val state = when (type) {
                                RxAlertType.YES_NO -> RxAlertState.NO
                                RxAlertType.OK_CANCEL -> RxAlertState.CANCEL
                            }
                            emitter.onSuccess(state)
                        }
                    }
                }
                // Cancelling with back or an outside tap gives the negative state of the type
                setOnCancelListener {
                    val state = when (type) {
                        RxAlertType.YES_NO -> RxAlertState.NO
                        RxAlertType.OK_CANCEL -> RxAlertState.CANCEL
                    }
                    emitter.onSuccess(state)
                }
                // Show the alert
                val dialog = show()
                emitter.setCancellable { dialog.dismiss() }
            }
        }.observeOn(AndroidSchedulers.mainThread())
