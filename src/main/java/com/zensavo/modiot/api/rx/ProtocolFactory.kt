/*
 * Adapts IotProtocol callbacks to RxJava emitters: each factory method returns a listener that
 * forwards one kind of event (appliance status, raw message, shadow, firmware offer or error)
 * through onNext. Every listener except the error one ignores onError, so a subscriber that needs
 * errors must also register the error protocol. Errors arrive via onNext rather than the emitter's
 * onError, so they never terminate a stream. All methods are open, so a subclass can replace any
 * listener.
 */
package com.zensavo.modiot.api.rx

import com.google.gson.JsonElement
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiot.api.IotProtocol
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.util.asString

import io.reactivex.Emitter

open class ProtocolFactory {

    open fun createStatusProtocol(emitter: Emitter<IotApplianceStatus>): IotProtocol {
        return object : IotProtocol {

            override fun onStatusChanged(applianceStatus: IotApplianceStatus) {
                emitter.onNext(applianceStatus)
            }

            override fun onError(error: IotError) {
                /* do nothing */
            }
        }
    }

    open fun createMessageProtocol(emitter: Emitter<IotRxMessage>): IotProtocol {
        return object : IotProtocol {

            override fun onMessage(topic: String, message: ByteArray) {
                // Payload bytes are turned into text via asString before being wrapped with their
                // topic.
                emitter.onNext(IotRxMessage(topic, message.asString()))
            }

            override fun onError(error: IotError) {
                /* do nothing */
            }
        }
    }

    open fun createShadowProtocol(emitter: Emitter<IotRxShadow>): IotProtocol {
        return object : IotProtocol {

            override fun onShadowUpdate(shadow: IotGenericShadow, json: JsonElement) {
                // The parsed shadow model and its raw JSON are emitted together, so subscribers
                // can read either.
                emitter.onNext(IotRxShadow(shadow, json))
            }

            override fun onError(error: IotError) {
                /* do nothing */
            }
        }
    }

    open fun createFirmwareProtocol(emitter: Emitter<IotFirmwareUpdate>): IotProtocol {
        return object : IotProtocol {

            override fun onFirmwareAvailable(firmwareUpdate: IotFirmwareUpdate) {
                emitter.onNext(firmwareUpdate)
            }

            override fun onError(error: IotError) {
                /* do nothing */
            }
        }
    }

    open fun createErrorProtocol(emitter: Emitter<IotError>): IotProtocol {
        return object : IotProtocol {

            override fun onError(error: IotError) {
                emitter.onNext(error)
            }
        }
    }
}
