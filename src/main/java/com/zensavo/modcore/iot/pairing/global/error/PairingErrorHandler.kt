package com.zensavo.modcore.iot.pairing.global.error

class PairingErrorHandler {

    private val _errorItems = mutableListOf<GlobalFlowErrorElement>()
    /**
     * This is the same list object, not a copy, so it shows later collectError and clearErrorStack
     * calls.
     */
    val errorItems = _errorItems as List<GlobalFlowErrorElement>
    var additionalThrowable: Throwable? = null
        private set

    /**
     * Returns the last error, null if no error.
     */
    val lastError
        get() = errorItems.lastOrNull()

    /**
     * Collects current error type and an optional associated exception.
     */
    fun collectError(errorItem: GlobalFlowErrorElement, additionalThrowable: Throwable?) {
        _errorItems.add(errorItem)
        // This replaces any earlier throwable, even with null, so only the latest one is kept.
        this.additionalThrowable = additionalThrowable
    }

    /**
     * Clears the errors list.
     */
    fun clearErrorStack() {
        // additionalThrowable is not reset here.
        _errorItems.clear()
    }
}
