/*
 * Shows a guest count with plus and minus buttons and reports changes to registered listeners.
 * configure must run first. It seeds a BehaviorRelay with the initial count, then feeds button
 * clicks back into that same relay. A second subscription to the relay redraws the text and
 * notifies listeners on the main thread.
 */
package com.zensavo.cookeat.widget.guestcount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.cookeat.databinding.ViewGuestCountPickerBinding
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import timber.log.Timber

class GuestCountPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<OnGuestCountChangeListener>()
    private val binding = ViewGuestCountPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val guestCountRelay = BehaviorRelay.create<Int>()
    /**
     * Owns every subscription made in configure, so a later configure can drop them all together.
     */
    private val compositeDisposable = CompositeDisposable()

    data class Configuration(
        val initialGuestCount: Int
    )

    interface OnGuestCountChangeListener {
        fun onGuestCountChange(newGuestCount: Int)
    }

    fun configure(configuration: Configuration) {
        // Uses clear, not dispose, so the composite stays usable. Without this, a second configure
        // would double the click handling and the notifications.
        compositeDisposable.clear()

        // Initialise with the guest count from the configuration
        updateGuestCountText(configuration.initialGuestCount)
        // The count is accepted before subscribing, so skip(1) below drops this replayed value and
        // listeners hear only counts produced by clicks.
        guestCountRelay.accept(configuration.initialGuestCount)

        // Subscribe changes
        guestCountRelay.skip(1)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = { guestCount ->
                    updateGuestCountText(guestCount)
                    listeners.forEach {
                        // Listeners run after the text update. Because of distinctUntilChanged, a
                        // Less click at 1 yields 1 again and reaches no listener.
                        it.onGuestCountChange(guestCount)
                    }
                }
            ).addToDisposables()

        // MVI to change count relay value
        val plusUserIntents: Observable<UserIntent> = binding.btPlus.clicks()
            .share()
            .map { UserIntent.Plus }
        val lessUserIntents: Observable<UserIntent> = binding.btMinus.clicks()
            .share()
            .map { UserIntent.Less }
        // Each click is paired with the relay's latest count, and the result is pushed back into
        // the relay, which closes the loop.
        plusUserIntents.mergeWith(lessUserIntents)
            .withLatestFrom(guestCountRelay.startWith(configuration.initialGuestCount))
            .map { (userIntent, previousGuestCount) ->
                when (userIntent) {
                    UserIntent.Plus -> previousGuestCount + 1
                    // Each click moves the count by exactly one; Less never takes it below one.
                    // For example, a count of 4 goes to 5 on Plus and to 3 on Less.
                    UserIntent.Less -> if (previousGuestCount > 1) previousGuestCount - 1 else previousGuestCount
                }
            }
            .subscribe(guestCountRelay)
            .addToDisposables()
    }

    /**
     * Falls back to 4 only while configure has never run and the relay is still empty.
     */
    val guestCountValue: Int
        get() = guestCountRelay.value ?: 4

    fun addOnGuestChangeListener(onGuestCountChangeListener: OnGuestCountChangeListener) {
        // Adding the same listener twice keeps one entry, so it is called once per change.
        if (!listeners.contains(onGuestCountChangeListener)) listeners.add(onGuestCountChangeListener)
    }

    fun removeOnGuestChangeListener(onGuestCountChangeListener: OnGuestCountChangeListener) {
        listeners.remove(onGuestCountChangeListener)
    }

    private fun updateGuestCountText(guestCount: Int) {
        binding.tvGuestCount.text = guestCount.toString()
    }

    sealed class UserIntent {
        object Plus : UserIntent()
        object Less : UserIntent()
    }

    // region Extensions

    private fun Disposable.addToDisposables(): Boolean = compositeDisposable.add(this)

    // endregion
}
