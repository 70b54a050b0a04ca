/*
 * Catalogues IoT pairing failures as singleton objects, each passing a numeric code, a label and a
 * description up to GlobalFlowErrorElement.Iot. Codes are grouped in hundreds per pairing stage,
 * with tens or units separating cases within a stage. Product creation errors form a nested sealed
 * subgroup whose constructor prefixes each label through concatErrorLabel. Callers can therefore
 * match exhaustively on the whole hierarchy or on that subgroup alone.
 */
package com.zensavo.modcore.iot.pairing.global.error

sealed class GlobalFlowIotErrorElement(
    errorCode: Int,
    errorLabel: String,
    errorDescription: String
) : GlobalFlowErrorElement.Iot(errorCode, errorLabel, errorDescription) {

    // 30100 series
    object GetFreshTokensFailed : GlobalFlowIotErrorElement(
        30100,
        "GetFreshTokensFailed",
        "Failed to retrieve fresh user tokens."
    )

    /**
     * Only member of the 30200 range, so it has no series comment.
     */
    object AttachPoliciesFailed : GlobalFlowIotErrorElement(
        30200,
        "AttachPoliciesFailed",
        "Failed to attach policies."
    )

    // 30300 series: Status topic subscription
    object TopicStatusSubscriptionFailed : GlobalFlowIotErrorElement(
        30300,
        "TopicStatusSubscriptionFailed",
        "Failed to subscribe to status topic."
    )

    /**
     * Same stage as 30300; the tens digit marks a timeout rather than a failure.
     */
    object TopicStatusSubscriptionTimeout : GlobalFlowIotErrorElement(
        30310,
        "TopicStatusSubscriptionTimeout",
        "Timeout on status topic subscription"
    )

    // 30400 series
    object TopicReadyPublishFailed : GlobalFlowIotErrorElement(
        30400,
        "TopicReadyPublishFailed",
        "Failed to publish the ready message."
    )

    // 30500 series
    object TopicFinalizePublishFailed : GlobalFlowIotErrorElement(
        30500,
        "TopicFinalizePublishFailed",
        "Failed to publish the finalize message."
    )

    // 30600 series: Product creation errors
    sealed class ProductCreationError(
        errorCode: Int,
        errorLabel: String,
        errorDescription: String
    ) : GlobalFlowIotErrorElement(
        errorCode = errorCode,
        errorLabel = errorLabel.concatErrorLabel("ProductCreationError"),
        errorDescription = errorDescription
    ) {
        /**
         * Its stored label becomes "ProductCreationError.TopicProductSubscriptionFailed" because
         * the parent constructor prefixes it.
         */
        object TopicProductSubscriptionFailed : ProductCreationError(
            30601,
            "TopicProductSubscriptionFailed",
            "Failed to subscribe to product's root topic."
        )

        object ProductCreationTimeout : ProductCreationError(
            30602,
            "ProductCreationTimeout",
            "Timeout on product's root topic subscription."
        )

        /**
         * Covers an error message received during creation, as opposed to a failed or timed-out
         * subscription.
         */
        object TopicProductCreationFailed : ProductCreationError(
            30604,
            "TopicProductCreationFailed",
            "We received an error message during the product creation in the user account."
        )
    }

    // 30900 series : Platform connection error
    object PlatformConnectionError : GlobalFlowIotErrorElement(
        30900,
        "PlatformConnectionError",
        "The connection to AWS platform failed during the pairing process."
    )
}
