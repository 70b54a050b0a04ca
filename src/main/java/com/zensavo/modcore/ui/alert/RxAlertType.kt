package com.zensavo.modcore.ui.alert

/**
 * Enum to know the type of the alert.
 */
enum class RxAlertType {
    /**
     * Type alert with [RxAlertState].YES and [RxAlertState].NO states.
     */
    YES_NO,
    /**
     * Type alert with [RxAlertState].OK and [RxAlertState].CANCEL states.
     */
    OK_CANCEL
}
