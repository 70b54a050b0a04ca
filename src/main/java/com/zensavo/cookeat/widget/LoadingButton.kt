/*
 * A button whose look follows its state: assigning state re-renders it. With a label it shows the
 * text and is enabled. While loading it has an empty label, a circular spinner as its start
 * drawable, and is disabled. clicks() exposes taps as an Rx stream.
 */
package com.zensavo.cookeat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.jakewharton.rxbinding3.view.clicks as viewClicks
import com.zensavo.modcore.ui.TextResource
import io.reactivex.Observable

/**
 * A button that either shows its label or, while its action runs, a spinner in place of the label
 * and no longer takes clicks.
 */
class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    sealed class State {
        data class Text(val text: TextResource) : State()
        object Loading : State()
    }

    private val progressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
    }

    /**
     * Starts from the text given at inflation. A property initializer does not run the setter, so
     * nothing renders until state is first assigned.
     */
    var state: State = State.Text(TextResource.fromString(text?.toString().orEmpty()))
        set(value) {
            field = value
            render(value)
        }

    /**
     * Whether the button takes clicks; showing a label enables it again.
     */
    var enabling: Boolean
        get() = isEnabled
        set(value) {
            isEnabled = value
        }

    fun clicks(): Observable<Unit> = viewClicks()

    private fun render(state: State) {
        when (state) {
            is State.Text -> {
                progressDrawable.stop()
                setCompoundDrawables(null, null, null, null)
                text = state.text.toString(resources)
                isEnabled = true
            }
            State.Loading -> {
                text = ""
                // Tinted with the current text color on each load, so a text color changed between
                // loads is followed.
                progressDrawable.setColorSchemeColors(currentTextColor)
                // textSize is in pixels, so 28 px text gives a 42 px square spinner.
                val size = (textSize * 1.5f).toInt()
                progressDrawable.setBounds(0, 0, size, size)
                setCompoundDrawables(progressDrawable, null, null, null)
                progressDrawable.start()
                isEnabled = false
            }
        }
    }
}
