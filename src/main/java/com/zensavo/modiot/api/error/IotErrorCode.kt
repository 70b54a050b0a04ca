package com.zensavo.modiot.api.error

/**
 * Several entries share 99999, so code alone cannot identify an error; compare the enum constant
 * instead.
 */
enum class IotErrorCode constructor(val code: Int) {

    /** Error on SDK side.  */
    UNKNOWN_ERROR(-1),

    /** Error while publishing message with an appliance.  */
    APPLIANCE_PUBLISH(99999),

    /** SDK failed to connect.  */
    CONNECTION_REFUSED(1010),

    /** Error while establishing connection to mqtt endpoint.  */
    CONNECTION_ERROR(1011),

    /** The connection token has expired.  */
    CONNECTION_TOKEN_EXPIRED(99999),

    /** Shadow request failed.  */
    SHADOW_REQUEST(1114),

    /** Received shadow document is not well formatted.  */
    SHADOW_INVALID_JSON(1120),

    /** Shadow document has no state reported.  */
    SHADOW_REPORTED_STATE_UNAVAILABLE(1121),

    /** Error on shadow update.  */
    SHADOW_UPDATE(99999),

    /** Pairing failed.  */
    PAIRING_FAILED(9999);

    /**
     * Shows both name and number, e.g. SHADOW_REQUEST(1114).
     */
    override fun toString(): String {
        return "$name($code)"
    }
}
