/*
 * Supplies test dispatchers that all share one TestCoroutineScheduler, so work on any of them runs
 * on one virtual clock.
 */
package com.zensavo.modcore.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.UnconfinedTestDispatcher

object TestDispatcherProvider : DispatcherProvider {
    private val scheduler = TestCoroutineScheduler()

    /**
     * Each call builds a new dispatcher, but they all share the scheduler and stay in step.
     */
    override fun default() = StandardTestDispatcher(scheduler)

    override fun io(): CoroutineDispatcher = StandardTestDispatcher(scheduler)

    override fun main(): CoroutineDispatcher = StandardTestDispatcher(scheduler)

    override fun unconfined(): CoroutineDispatcher = UnconfinedTestDispatcher(scheduler)
}
