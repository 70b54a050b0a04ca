/*
 * Runs block on its own thread up to max times, sleeping 1, 2, 4… seconds after each run, the last
 * included; block can call cancel on its Retry receiver to stop before the next run.
 */
package com.zensavo.modiot.internal.services

import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

internal class Retry(private val max: Int, private val block: Retry.() -> Unit) {
  private val count = AtomicInteger()
  private var thread: Thread? = null
  private var nextTime = 1L //sec
  @Volatile
  private var canceled = false

  fun start(): Retry {
    if (thread != null) throw IllegalStateException("Retry is already started!")

    val retry = this

    thread = Thread {
      while (!retry.canceled && retry.count.getAndIncrement() < retry.max) {
        retry.block()

        Timber.v("Wait ${retry.nextTime} second(s)")
        Thread.sleep(retry.nextTime * 1000)
        retry.nextTime = retry.nextTime.times(2)
      }
    }.apply { start() }

    return this
  }

  fun cancel() {
    canceled = true
  }
}
