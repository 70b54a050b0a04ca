/*
 * Turns the picker's guest-count changes into an Rx stream. On subscribe the current value comes
 * first, then a listener registered on the view forwards each new count. Disposing the
 * subscription removes that listener.
 */
package com.zensavo.cookeat.widget.guestcount

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * The picker's guest count: the current value on subscribe, then every change.
 */
fun GuestCountPickerView.valueChanges(): InitialValueObservable<Int> = GuestCountPickerValueChangesObservable(this)

private class GuestCountPickerValueChangesObservable(
    private val view: GuestCountPickerView
) : InitialValueObservable<Int>() {

    override val initialValue: Int
        get() = view.guestCountValue

    override fun subscribeListener(observer: Observer<in Int>) {
        val listener = Listener(view, observer)
        // onSubscribe comes before the listener is registered, so the observer holds the
        // disposable before any count arrives.
        observer.onSubscribe(listener)
        view.addOnGuestChangeListener(listener)
    }

    private class Listener(
        private val view: GuestCountPickerView,
        private val observer: Observer<in Int>
    ) : MainThreadDisposable(), GuestCountPickerView.OnGuestCountChangeListener {

        override fun onGuestCountChange(newGuestCount: Int) {
            // Counts reported after disposal are dropped.
            if (!isDisposed) observer.onNext(newGuestCount)
        }

        override fun onDispose() {
            view.removeOnGuestChangeListener(this)
        }
    }
}
