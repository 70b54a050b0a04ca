package com.zensavo.modpairing.interfaces;

/**
 * Told how the pairing tutorial ended.
 */
public interface GSPairingExitTutorialListener {

    void onExitSuccess();

    void onExitCancel();

    /**
     * @param customerServiceRequested true when the user asked for the customer service
     */
    void onExitFail(boolean customerServiceRequested);
}
