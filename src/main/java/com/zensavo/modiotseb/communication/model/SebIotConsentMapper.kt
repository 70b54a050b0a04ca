package com.zensavo.modiotseb.communication.model

/**
 * Convert this consent to the value sent with the topic.
 */
internal fun SebIotConsentType.toMqttConsentTopicValue(): String =
        when (this) {
            // The strings are written out, so renaming a constant does not change the value sent.
            SebIotConsentType.AUDIENCE_MEASUREMENT -> "AUDIENCE_MEASUREMENT"
            SebIotConsentType.PERSONALIZATION -> "PERSONALIZATION"
            SebIotConsentType.ADVERTISING -> "ADVERTISING"
            SebIotConsentType.CONNECT -> "CONNECT"
        }
