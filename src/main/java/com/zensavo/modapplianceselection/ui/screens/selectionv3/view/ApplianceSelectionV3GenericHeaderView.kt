/*
 * A header that shows or hides an icon, a title and a skip button from one Configuration, with the
 * title's first letter capitalised.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavo.modapplianceselection.ui.databinding.ViewApplianceSelectionV3HeaderBinding
import java.util.Locale

open class ApplianceSelectionV3GenericHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ViewApplianceSelectionV3HeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null icon uses INVISIBLE, so its layout space is kept; a null title or null skip text uses
     * GONE.
     */
    fun setConfiguration(configuration: Configuration) {
        configuration.iconResourceId?.let {
            binding.ivIcon.visibility = VISIBLE
            binding.ivIcon.setImageResource(it)
        } ?: run {
            binding.ivIcon.visibility = INVISIBLE
        }

        // Only the first character is title-cased with the default locale, so "kitchen oven"
        // becomes "Kitchen oven". An empty title stays empty but is still shown.
        configuration.title?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }?.let { title ->
            binding.tvTitle.text = title
            binding.tvTitle.visibility = VISIBLE
        } ?: run {
            binding.tvTitle.visibility = GONE
        }

        configuration.skipButton?.let {
            binding.btSkip.text = it
            binding.btSkip.visibility = VISIBLE
        } ?: run {
            binding.btSkip.visibility = GONE
        }
    }

    /**
     * Each null field hides its matching view; skipButton is the button's label.
     */
    data class Configuration(
        val iconResourceId: Int? = null,
        val title: String? = null,
        val skipButton: String? = null
    )
}
