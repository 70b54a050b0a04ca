package com.zensavo.modiotseb.communication.model

/**
 * Represents the consent type to be sent to an appliance.
 */
enum class SebIotConsentType {
    /**
     * Each new constant needs a branch in toMqttConsentTopicValue, or compilation fails.
     */
    AUDIENCE_MEASUREMENT,

    PERSONALIZATION,

    ADVERTISING,

    CONNECT
}
