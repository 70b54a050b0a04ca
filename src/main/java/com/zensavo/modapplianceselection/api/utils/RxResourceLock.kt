package com.zensavo.modapplianceselection.api.utils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds back the calls wrapped in [waitForUnlock] while the resource is locked (during a clear of
 * the stored data); they run once it is unlocked.
 */
class RxResourceLock {

    private val locked = BehaviorSubject.createDefault(false)

    fun lockResource() {
        locked.onNext(true)
    }

    fun unlockResource() {
        locked.onNext(false)
    }

    fun <T> waitForUnlock(single: Single<T>): Single<T> =
        locked.filter { !it }.firstOrError().flatMap { single }

    fun waitForUnlock(completable: Completable): Completable =
        locked.filter { !it }.firstOrError().flatMapCompletable { completable }
}
