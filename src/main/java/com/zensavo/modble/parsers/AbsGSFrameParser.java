package com.zensavo.modble.parsers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.zensavo.modble.GSBleConstants;
import com.zensavo.modble.beans.GSBleAppliance;
import com.zensavo.modble.components.SLog;
import com.zensavo.modble.managers.GSBleManager;

/**
 * This class is used to parse BLE frame content between an {@link com.zensavo.modble.model.GSAbsBleApp} and the GSBleService.<BR/>
 * To work, only need to create a new instance with the correct {@link com.zensavo.modble.beans.GSBleAppliance} type.
 */
public abstract class AbsGSFrameParser {

    /* attributes */
    protected Context                   mContext;
    protected BleBroadcastReceiver      mBleReceiverAnswer;

    /* parse with */
    protected Class<? extends GSBleAppliance>   mRequiredApplianceType;


	/* ---------------------------------------------------------- */
	/* BleBroadcastReceiver */

    /**
     * Manage BLE data sent by BLE service
     */
    public class BleBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            // manage BLE response
            if (action.equals(GSBleConstants.getActionBleResponse(context))) {
                AbsGSFrameParser.this.onReceiveBleData(intent);
            }
        }
    }


    /* ---------------------------------------------------------- */
	/* constructor */

	public AbsGSFrameParser(Context context, Class<? extends GSBleAppliance> parseWith) {
		super();

        // The application context is kept because the receiver is registered on it and must be
        // unregistered on that same context. It also keeps the parser from holding a shorter-lived
        // context.
        mContext = context.getApplicationContext();
        mRequiredApplianceType = parseWith;

        // set BLE receiver for frames
        IntentFilter filterBle = new IntentFilter(GSBleConstants.getActionBleResponse(context));
        filterBle.addCategory(Intent.CATEGORY_DEFAULT);

        mBleReceiverAnswer = new BleBroadcastReceiver();

        // Registration happens in the constructor, so each new instance adds a receiver that stays
        // active until unregisterReceiver is called. Not exported: only broadcasts sent from this
        // app are delivered.
        ContextCompat.registerReceiver(mContext, mBleReceiverAnswer, filterBle, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /* ---------------------------------------------------------- */
    /* BLE data */

    protected void onReceiveBleData(Intent intent) {

        // A missing appliance id falls back to -1. If no appliance is found for the id, the intent
        // is dropped without logging.
        long bleApplianceId = intent.getLongExtra("obleapplianceid", -1);
        GSBleAppliance appliance = GSBleManager.getInstance().getBleAppliance(bleApplianceId);

        if(appliance != null) {

            // Every parser registers for the same action, so each one receives broadcasts for
            // every appliance. A parser handles only its required type; other appliances are
            // logged and skipped.
            if (mRequiredApplianceType.isInstance(appliance)) {

                String bleFrame = intent.getStringExtra("oblemsg");
                // -1 marks an absent state. One intent may carry a state, a progress and a frame
                // together, and they are dispatched in that order.
                int bleState = intent.getIntExtra("obledevicestate", -1);
                // -10 means no progress was sent
                int bleProgress = intent.getIntExtra("obleprogress", -10);

                // device state
                if (bleState != -1) {
                    actionForBleState(appliance, bleState);
                }

                // device progress
                if (bleProgress != -10) {
                    actionForBleProgress(appliance, bleProgress);
                }

                // response frame - can be null
                if (bleFrame != null && !bleFrame.isEmpty()) {
                    // The string returned by actionForFrame is ignored here.
                    actionForFrame(appliance, bleFrame);
                }

            } else {
                SLog.e("AbsGSFrameParser mRequiredApplianceType DOES NOT MATCH !");
            }
        }
    }

    /**
     * Called when {@link com.zensavo.modble.services.GSBleService} return a protocol frame.
     *
     * @param bleFrame
     *            BLE frame.
     */
    protected abstract String actionForFrame(GSBleAppliance bleApp, String bleFrame);


    /**
     * Called when the service reports a new state for the device.
     */
    protected abstract void actionForBleState(GSBleAppliance bleApp, int state);

    /**
     * Called when the service reports a progress for the device.
     */
     protected abstract void actionForBleProgress(GSBleAppliance bleApp, int progress);

    /**
     * Unregister all receiver
     */
    public void unregisterReceiver() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught and logged, so calling this more than once only logs.
        try {
            mContext.unregisterReceiver(mBleReceiverAnswer);
        } catch (IllegalArgumentException e) {
            SLog.e("AbsGSFrameParser GSBleService was not registered ! " + e);
        }
    }

    public Class<? extends GSBleAppliance> getRequiredApplianceType() {
        return mRequiredApplianceType;
    }
}
