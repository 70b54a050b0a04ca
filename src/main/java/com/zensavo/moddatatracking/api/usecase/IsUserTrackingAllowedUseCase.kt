package com.zensavo.moddatatracking.api.usecase

/**
 * Whether stored events may be sent: the API is initialized and the user accepted the tracking policy.
 */
interface IsUserTrackingAllowedUseCase {
    operator fun invoke(): Boolean
}
