/*
 * Rotates a TextSwitcher through a list of strings, showing each one for ITEM_SWITCH_DURATION
 * seconds with slide-in and slide-out animations. Setting elements or attaching to a window starts
 * an Rx interval whose ticks arrive on the main thread. Detaching from the window, or an empty
 * list, disposes that interval. Each tick's count, taken modulo the list size, picks the text to
 * show.
 */
package com.zensavo.modpairingiotoverwifi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import com.zensavo.modpairingiotoverwifi.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Period, in seconds, between two text switches.
 */
private const val ITEM_SWITCH_DURATION = 5L

class AutomaticTextSwitcher : TextSwitcher {

    var elements: List<String> = emptyList()
        set(newElements) {
            // Disposing only when the list really changes makes the animateSwitcher call below
            // start a new interval from tick 0. Assigning an equal list leaves the running
            // interval alone.
            if (field != newElements) {
                intervalDisposable?.dispose()
            }
            field = newElements
            animateSwitcher()
        }

    private var intervalDisposable: Disposable? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // The factory inflates each child view that the switcher animates between.
        setFactory { inflate(context, R.layout.item_view_automatic_text_switcher, null) }

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animateSwitcher()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaves the disposable disposed, so a later onAttachedToWindow passes the check in
        // animateSwitcher and starts a fresh interval.
        intervalDisposable?.dispose()
    }

    private fun animateSwitcher() {
        // An empty list also stops the timer, which keeps the modulo below from ever dividing by
        // zero.
        if (elements.isEmpty()) {
            intervalDisposable?.dispose()
            setText("")
        } else {
            // Starting only when no live subscription exists stops the setter and
            // onAttachedToWindow from running two timers at once.
            if (intervalDisposable == null || intervalDisposable?.isDisposed == true) {
                // With an initial delay of 0, the first item shows at once. With 3 elements, ticks
                // 0, 1, 2, 3 show indexes 0, 1, 2, 0. The list is read at each tick, so the
                // current elements are always used.
                intervalDisposable = Observable
                    .interval(0, ITEM_SWITCH_DURATION, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Timber::e,
                        onNext = { intervalNumber ->
                            val nextIndex = (intervalNumber % elements.size).toInt()
                            setText(elements[nextIndex])
                        }
                    )
            }
        }
    }
}
