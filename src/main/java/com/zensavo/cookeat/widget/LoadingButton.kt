package com.zensavo.cookeat.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.zensavo.modcore.ui.TextResource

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

    var state: State = State.Text(TextResource.fromString(text?.toString().orEmpty()))
        set(value) {
            field = value
            render(value)
        }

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
                progressDrawable.setColorSchemeColors(currentTextColor)
                val size = (textSize * 1.5f).toInt()
                progressDrawable.setBounds(0, 0, size, size)
                setCompoundDrawables(progressDrawable, null, null, null)
                progressDrawable.start()
                isEnabled = false
            }
        }
    }
}
