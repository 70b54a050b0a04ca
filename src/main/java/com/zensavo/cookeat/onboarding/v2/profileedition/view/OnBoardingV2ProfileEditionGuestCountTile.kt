/*
 * A rounded, flat card that holds a guest-count picker, a loader and a done button. Callers drive
 * it through updateState: Loading shows only the loader, while Ready configures the picker,
 * reveals it and sends the picker's current count into the Configuration's relay on each
 * done-button click. The count can also be read directly or observed through
 * guestCountValueChanges.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.databinding.ViewOnboardingV2ProfileEditionGuestCountBinding
import com.zensavo.cookeat.utils.Utils
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView
import com.zensavo.cookeat.widget.guestcount.valueChanges
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modchartev2.R
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.Relay

class OnBoardingV2ProfileEditionGuestCountTile(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card.
     */
    private val binding = ViewOnboardingV2ProfileEditionGuestCountBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) :
        this(context, attrs, 0)

    init {
        (context).apply {
            val colorStateList =
                ContextCompat.getColorStateList(this, CharteUtils.getResourceId(this, R.attr.gs_background_color_main))
            // If the theme colour does not resolve to a list, the card keeps its default
            // background.
            colorStateList?.let {
                setCardBackgroundColor(colorStateList)
            }
        }
        // The corner radius is 8dp converted to pixels, and an elevation of 0 leaves the card
        // without a shadow.
        radius = Utils.dpToPx(8f).toFloat()
        elevation = 0f
    }

    val guestCountValueChanges: InitialValueObservable<Int>
        get() {
            return binding.vPicker.valueChanges()
        }
    val guestCountValue
        get() = binding.vPicker.guestCountValue

    fun updateState(state: State) {
        when (state) {
            State.Loading -> {
                binding.pbLoader.visibility = View.VISIBLE
                binding.vPicker.visibility = View.GONE
            }
            is State.Ready -> {
                binding.vPicker.configure(state.configuration.pickerConfiguration)
                // The count is read at click time, so the relay receives whatever the picker shows
                // when done is tapped, not the value it held when Ready was applied.
                binding.btDone.clicks().map {
                    binding.vPicker.guestCountValue
                }.subscribe(state.configuration.doneRelay).ignoreDisposable()
                binding.pbLoader.visibility = View.GONE
                binding.vPicker.visibility = View.VISIBLE
            }
        }
    }

    sealed class State {
        class Ready(val configuration: Configuration) : State()
        object Loading : State()
    }

    data class Configuration(
        val pickerConfiguration: GuestCountPickerView.Configuration,
        val doneRelay: Relay<Int>
    )
}
