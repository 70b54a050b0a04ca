package com.zensavo.modpairingiotcore.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val observers = CopyOnWriteArraySet<SingleLiveEvent.ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = SingleLiveEvent.ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObservers(owner: LifecycleOwner) {
        // super removes each of the owner's wrappers through removeObserver below, which drops it
        // from the set; the other owners' wrappers stay.
        super.removeObservers(owner)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // The observer is registered through its wrapper, so look the wrapper up
        val wrapper = observers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper != null) {
            observers.remove(wrapper)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Flag every wrapper before dispatching so each active observer forwards this value
        // exactly once; a wrapper added later starts unflagged and never receives a value set
        // before it subscribed.
        for (wrapper in observers) {
            wrapper.newValue()
        }
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Emits null as a bare trigger, so observers must accept a null value.
        value = null
    }

    private class ObserverWrapper<T>(val observer: Observer<T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            // compareAndSet clears the flag as it reads it, so a redelivery of the same value
            // after a lifecycle restart is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending.set(true)
        }
    }
}
