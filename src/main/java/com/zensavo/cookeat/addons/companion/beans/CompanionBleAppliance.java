/*
 * Holds the last state a Bluetooth Companion reported, on top of the generic Bluetooth appliance,
 * which receives the service and three characteristic UUIDs. A frame parser pushes values in
 * through onActionForStatus and onActionForAlarms. Connection holders, recipe holders and
 * dashboards then read them back through the getters and isInManualMode. Until the first status
 * frame arrives, every enum field reads UNKNOWN and the displayed time reads -1.
 */
package com.zensavo.cookeat.addons.companion.beans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zensavo.cookeat.addons.AddonBleAppliance;
import com.zensavo.cookeat.addons.companion.CompanionAppliance;
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance;

import java.util.UUID;

/**
 * A Bluetooth Companion: the appliance the user owns and the state its frames report.
 */
public class CompanionBleAppliance extends AddonBleAppliance implements CompanionAppliance {

    /**
     * Public so the connection holder can return it as its service UUID; the read, write and
     * access UUIDs below stay private and go only to the superclass.
     */
    public static final UUID APPLIANCE_SERVICE_UUID = UUID.fromString("0000c0a0-0000-1000-8000-00805f9b34fb");
    private static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("0000c0a1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000c0a2-0000-1000-8000-00805f9b34fb");
    private static final UUID ACCESS_CHARACTERISTIC_UUID = UUID.fromString("0000c0a3-0000-1000-8000-00805f9b34fb");
    /**
     * Length of both alarm arrays and the number of state and time pairs each alarms frame
     * carries.
     */
    private static final int ALARM_COUNT = 5;

    @NonNull
    private CompanionState mCompanionState = CompanionState.UNKNOWN;
    @NonNull
    private Selection mSelection = Selection.UNKNOWN;
    @NonNull
    private CompanionMotorSpeed mMotorSpeed = CompanionMotorSpeed.UNKNOWN;
    /**
     * -1 means no time reported yet; dashboards treat any negative value as no time to show.
     */
    private int mTimeDisplayed = -1;
    /**
     * Slots stay null until the first alarms frame is read; the length of five matches the five
     * pairs onActionForAlarms receives.
     */
    private final CompanionAlarmState[] mAlarmStates = new CompanionAlarmState[ALARM_COUNT];
    private final int[] mAlarmTimes = new int[ALARM_COUNT];

    public CompanionBleAppliance(@Nullable AddonAppliance addonAppliance) {
        super(addonAppliance, APPLIANCE_SERVICE_UUID, READ_CHARACTERISTIC_UUID, WRITE_CHARACTERISTIC_UUID,
                ACCESS_CHARACTERISTIC_UUID);
    }

    /**
     * The status frame of the appliance was read.
     */
    public void onActionForStatus(@NonNull CompanionState state, @NonNull Selection selection,
                                  @NonNull CompanionMotorSpeed motorSpeed, int timeDisplayed) {
        // Each call overwrites all four values; nothing of the previous status is kept.
        mCompanionState = state;
        mSelection = selection;
        mMotorSpeed = motorSpeed;
        mTimeDisplayed = timeDisplayed;
    }

    @Override
    public void onActionForAlarms(@NonNull CompanionAlarmState alarm1State, int timeAlarm1,
                                  @NonNull CompanionAlarmState alarm2State, int timeAlarm2,
                                  @NonNull CompanionAlarmState alarm3State, int timeAlarm3,
                                  @NonNull CompanionAlarmState alarm4State, int timeAlarm4,
                                  @NonNull CompanionAlarmState alarm5State, int timeAlarm5) {
        // The ten arguments are packed into arrays so each kind can be copied in one step; alarm N
        // lands at index N-1.
        CompanionAlarmState[] states = {alarm1State, alarm2State, alarm3State, alarm4State, alarm5State};
        int[] times = {timeAlarm1, timeAlarm2, timeAlarm3, timeAlarm4, timeAlarm5};
        // Copying into the existing final arrays replaces every slot while keeping the same array
        // objects.
        System.arraycopy(states, 0, mAlarmStates, 0, ALARM_COUNT);
        System.arraycopy(times, 0, mAlarmTimes, 0, ALARM_COUNT);
    }

    @NonNull
    public CompanionState getCompanionState() {
        return mCompanionState;
    }

    @NonNull
    public Selection getSelection() {
        return mSelection;
    }

    @NonNull
    @Override
    public CompanionMotorSpeed getMotorSpeed() {
        return mMotorSpeed;
    }

    @Override
    public int getTimeDisplayed() {
        return mTimeDisplayed;
    }

    @Override
    public boolean isInManualMode() {
        // Only MANUAL counts here; PROGRAM and PROGCONNECT, which the connection holder treats as
        // cooking, are not manual mode.
        return mCompanionState == CompanionState.MANUAL;
    }
}
