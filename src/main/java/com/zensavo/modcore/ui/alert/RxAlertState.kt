package com.zensavo.modcore.ui.alert

/**
 * Enum to know the button that has been selected.
 */
enum class RxAlertState {
    // Positive YES button being clicked.
    YES,
    // Negative NO button being clicked.
    NO,
    // Positive OK button being clicked.
    OK,
    // Negative CANCEL button being clicked.
    CANCEL
}
