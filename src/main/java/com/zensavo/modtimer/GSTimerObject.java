package com.zensavo.modtimer;

import android.os.Bundle;

import com.zensavo.modtimer.interfaces.GSTimerInterface;

import java.util.UUID;

/**
 * A timer of the app: its count, the notification telling when a countdown ends while the app is
 * in background, and the data of its owner (tote bundle). Its events go to its listener.
 */
public class GSTimerObject extends GSTimerEngine {

    private final UUID mId;
    private final GSTimerNotification mNotification;
    private Bundle mToteBundle;
    private GSTimerInterface mListener;

    public GSTimerObject(UUID id, TYPE type, long initialDuration, GSTimerNotification notification) {
        super(type, initialDuration);
        mId = id;
        mNotification = notification;
    }

    public UUID getId() {
        return mId;
    }

    public GSTimerNotification getNotification() {
        return mNotification;
    }

    public Bundle getToteBundle() {
        return mToteBundle;
    }

    public void setToteBundle(Bundle toteBundle) {
        mToteBundle = toteBundle;
    }

    public void setListener(GSTimerInterface listener) {
        mListener = listener;
    }

    /**
     * Schedules the notification of a running countdown timer at the time it will end.
     *
     * @param replaceScheduled true to cancel the notification already scheduled for this timer first
     */
    public void scheduleNotification(boolean replaceScheduled) {
        if (mNotification == null || getType() != TYPE.COUNTDOWNTIMER || getState() != STATE.RUNNING) {
            return;
        }
        if (replaceScheduled) {
            mNotification.cancelNotification(mId);
        }
        mNotification.scheduleNotification(mId, getCurrentCount());
    }

    @Override
    public void stop(boolean isSilent) {
        if (!isSilent && mNotification != null) {
            mNotification.cancelNotification(mId);
        }
        super.stop(isSilent);
    }

    @Override
    protected void onStarted(long count) {
        if (mListener != null) {
            mListener.onTimerStarted(mId, count);
        }
    }

    @Override
    protected void onTicked(long count) {
        if (mListener != null) {
            mListener.onTimerTicked(mId, count);
        }
    }

    @Override
    protected void onFinished() {
        if (mListener != null) {
            mListener.onTimerFinished(mId);
        }
    }

    @Override
    protected void onStopped() {
        if (mListener != null) {
            mListener.onTimerStopped(mId);
        }
    }
}
