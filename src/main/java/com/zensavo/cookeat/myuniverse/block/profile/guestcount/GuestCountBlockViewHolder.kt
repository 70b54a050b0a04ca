/*
 * Binds the guest-count picker to a listener. It sets the picker's starting value, then forwards
 * later value changes on the main thread and logs errors. Subscriptions are collected so that
 * recycling the row can stop them.
 */
package com.zensavo.cookeat.myuniverse.block.profile.guestcount

import android.view.View

import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView
import com.zensavo.cookeat.widget.guestcount.valueChanges

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class GuestCountBlockViewHolder(view: View) : BlockViewHolder(view) {

    private val vGuestCountPicker: GuestCountPickerView = view.findViewById(R.id.vGuestCount)
    /**
     * This collects every subscription made by bind, so onRecycled can stop them all at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onRecycled() {
        super.onRecycled()

        // clear() disposes the subscriptions but keeps the container usable, so the next bind can
        // add to it. Without this step, a recycled row would keep reporting changes to its old
        // listener.
        compositeDisposable.clear()
    }

    fun bind(initialGuestCount: Int, onValueChangeListener: GuestCountBlockValueChangeListener) {
        vGuestCountPicker.configure(GuestCountPickerView.Configuration(
                initialGuestCount = initialGuestCount
        ))

        // The initial value is skipped, so configuring the picker with the stored count is not
        // reported back as a change made by the user.
        vGuestCountPicker.valueChanges()
                .skipInitialValue()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = onValueChangeListener::onGuestCountChange
                )
                .addToDisposables()

    }

    private fun Disposable.addToDisposables() = compositeDisposable.add(this)
}
