/*
 * Sends every BLE log line both to Timber and to a stream that observers can subscribe to, tagging
 * each line as Debug or Error.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

internal object BleLogger {
    sealed class Log(open val text: String) {
        data class Debug(override val text: String) : Log(text)
        data class Error(override val text: String) : Log(text)
    }

    /**
     * A PublishSubject replays nothing, so subscribers to logs see only the messages sent after
     * they subscribe.
     */
    private val logsSubject: Subject<Log> = PublishSubject.create()

    fun d(text: String) {
        Timber.d(text)

        logsSubject.onNext(Log.Debug(text))
    }

    fun e(text: String) {
        Timber.e(text)

        logsSubject.onNext(Log.Error(text))
    }

    fun e(throwable: Throwable, message: String? = null) {
        // A plain exception with the message "scan" yields "scan: " followed by the throwable's
        // toString.
        val text = if (throwable is BleCommunicationException) {
            with(throwable.error) {
                "$errorLabel - $errorDescription" + if (message != null) ": $message" else ""
            }
        } else {
            "${message?.let { "$it: " } ?: ""}$throwable"
        }
        Timber.e(text)

        logsSubject.onNext(Log.Error(text))
    }

    val logs: Observable<Log>
        get() = logsSubject
}
