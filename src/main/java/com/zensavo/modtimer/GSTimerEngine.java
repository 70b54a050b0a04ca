package com.zensavo.modtimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts time on the main thread: down from the initial duration for a countdown timer, up from
 * zero for a chronometer. The count is kept in milliseconds and read from the clock, so it stays
 * right whatever the delay of the ticks.
 */
public abstract class GSTimerEngine {

    public enum STATE {
        RUNNING,
        PAUSE,
        STOP
    }

    public enum TYPE {
        CHRONOMETER,
        COUNTDOWNTIMER
    }

    private static final long TICK_IN_MS = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;

    private final TYPE mType;
    private long mInitialDuration;
    private long mCount;
    private long mRunningSince;
    private STATE mState = STATE.STOP;

    protected GSTimerEngine(TYPE type, long initialDuration) {
        mType = type;
        mInitialDuration = initialDuration;
        mCount = type == TYPE.COUNTDOWNTIMER ? initialDuration : 0L;
    }

    public TYPE getType() {
        return mType;
    }

    public STATE getState() {
        return mState;
    }

    public long getInitialDuration() {
        return mInitialDuration;
    }

    public void setInitialDuration(long initialDuration) {
        mInitialDuration = initialDuration;
    }

    /**
     * @return the time left of a countdown timer, or the time elapsed of a chronometer
     */
    public long getCurrentCount() {
        if (mState != STATE.RUNNING) {
            return mCount;
        }
        long elapsed = SystemClock.elapsedRealtime() - mRunningSince;
        return mType == TYPE.COUNTDOWNTIMER ? Math.max(0L, mCount - elapsed) : mCount + elapsed;
    }

    public void setCurrentCount(long currentCount) {
        mCount = currentCount;
        mRunningSince = SystemClock.elapsedRealtime();
    }

    /**
     * Starts or resumes the count. A stopped countdown timer starts again from its initial duration.
     */
    public void start() {
        if (mState == STATE.RUNNING) {
            return;
        }
        if (mType == TYPE.COUNTDOWNTIMER && mCount <= 0L) {
            mCount = mInitialDuration;
        }
        mRunningSince = SystemClock.elapsedRealtime();
        mState = STATE.RUNNING;
        mHandler.postDelayed(mTick, TICK_IN_MS);
        onStarted(getCurrentCount());
    }

    public void pause() {
        if (mState != STATE.RUNNING) {
            return;
        }
        mCount = getCurrentCount();
        mState = STATE.PAUSE;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Stops the count and sets it back to zero.
     *
     * @param isSilent true to stop without telling it, when the timer is saved to be restored later
     */
    public void stop(boolean isSilent) {
        mHandler.removeCallbacks(mTick);
        boolean wasStopped = mState == STATE.STOP;
        mState = STATE.STOP;
        mCount = 0L;
        if (!isSilent && !wasStopped) {
            onStopped();
        }
    }

    private void tick() {
        if (mState != STATE.RUNNING) {
            return;
        }
        long count = getCurrentCount();
        if (mType == TYPE.COUNTDOWNTIMER && count <= 0L) {
            mCount = 0L;
            mState = STATE.STOP;
            onFinished();
            return;
        }
        onTicked(count);
        mHandler.postDelayed(mTick, TICK_IN_MS);
    }

    protected abstract void onStarted(long count);

    protected abstract void onTicked(long count);

    protected abstract void onFinished();

    protected abstract void onStopped();
}
