/*
 * Builds platform status callbacks that push events into an RxJava emitter, turning callback-style
 * notifications into stream items. The status callback forwards each status and drops errors,
 * while the error callback forwards errors as ordinary items.
 */
package com.zensavo.modiot.api.rx

import com.zensavo.modiot.api.IotService
import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError

import io.reactivex.Emitter

open class PlatformFactory {

    open fun createStatusCallback(emitter: Emitter<IotSdkStatus>)
            : IotService.PlatformStatusCallback = object : IotService.PlatformStatusCallback {

        override fun onStatusChanged(status: IotSdkStatus) {
            emitter.onNext(status)
        }

        override fun onError(error: IotError) {
            /* do nothing */
        }
    }

    open fun createErrorCallback(emitter: Emitter<IotError>)
            : IotService.PlatformStatusCallback = object : IotService.PlatformStatusCallback {

        override fun onError(error: IotError) {
            emitter.onNext(error)
        }
    }
}
