package com.zensavo.modtimer.interfaces;

import java.util.UUID;

/**
 * Receives the events of the timers, on the main thread.
 */
public interface GSTimerInterface {

    void onTimerStarted(UUID timerId, long milliSecondsUntilFinish);

    /**
     * Called every second while the timer runs, with the time left for a countdown timer and the
     * time elapsed for a chronometer.
     */
    void onTimerTicked(UUID timerId, long milliSecondsUntilFinish);

    /**
     * Called when a countdown timer reaches zero.
     */
    void onTimerFinished(UUID timerId);

    void onTimerStopped(UUID timerId);
}
