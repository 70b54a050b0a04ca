/*
 * Renders a search-results header row for a spellcheck correction. When the search was rerun
 * automatically with the corrected term, the row shows the "no result for this query" text and
 * icon plus a result title. Otherwise it shows only a suggestion line the user can tap. Either
 * line shows the corrected term in bold accent colour within body-styled text, and a tap calls the
 * supplied callback through a throttled click listener.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils

class SpellcheckRecipesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tvSpellcheckResultTitle: TextView = view.findViewById(R.id.SearchResultSpellcheckResultTitleLabel)
    private val tvSpellcheckSuggestion: TextView = view.findViewById(R.id.SearchResultSpellcheckSuggestionTitleLabel)
    private val tvNoResult: TextView = view.findViewById(R.id.SearchResultQueryEmptyResultTitleLabel)
    private val ivNoResult: ImageView = view.findViewById(R.id.SearchResultQueryEmptyResultIconImage)

    /**
     * After each bind exactly one of the two spellcheck labels is visible. Visibility is set both
     * ways on every call because a reused row may still hold the state from its previous bind.
     */
    fun bind(spellcheck: String, currentQuery: String, isAutomaticallySearched: Boolean, onClickSpellcheck: () -> Unit) {
        tvNoResult.text = itemView.context.getString(R.string.common_search_result_query_empty_result, currentQuery)
        tvNoResult.isVisible = isAutomaticallySearched
        ivNoResult.isVisible = isAutomaticallySearched
        tvSpellcheckResultTitle.apply {
            // In automatic mode the result title replaces the suggestion. In the else branch the
            // suggestion is shown and the title is hidden.
            if (isAutomaticallySearched) {
                text = getSpellcheckResult(spellcheck)
                setOnClickListenerWithThrottle { onClickSpellcheck() }
                isVisible = true
                tvSpellcheckSuggestion.isVisible = false
            } else {
                tvSpellcheckSuggestion.apply {
                    text = getSpellcheckSuggestionString(spellcheck)
                    setOnClickListenerWithThrottle { onClickSpellcheck() }
                    isVisible = true
                }
                tvSpellcheckResultTitle.isVisible = false
            }
        }
    }

    private fun getSpellcheckSuggestionString(spellcheck: String) =
        getStringWithColoredSubstitution(R.string.common_search_result_spellcheck_suggestion, spellcheck)

    private fun getSpellcheckResult(spellcheck: String) =
        getStringWithColoredSubstitution(R.string.common_search_result_spellcheck_result, spellcheck)

    /**
     * Formats the string resource with the term, then finds the term's first occurrence to split
     * the text into prefix, term and suffix. For example, with "Did you mean pasta?" and "pasta",
     * the index is 13 and the end is 18. Body style covers 0–13, bold and accent colour cover
     * 13–18, and body style covers 18–19.
     */
    private fun getStringWithColoredSubstitution(stringResId: Int, substitution: String): SpannableString {
        val context = itemView.context
        val spellcheckSuggestion = context.getString(stringResId, substitution)
        val indexOfSubstitution = spellcheckSuggestion.indexOf(substitution)
        val endOfSubstitution = indexOfSubstitution + substitution.length
        val spannableString = SpannableString(spellcheckSuggestion)

        // The prefix gets the body text appearance. INCLUSIVE_EXCLUSIVE extends the span to text
        // inserted at its start but not at its end.
        spannableString.setSpan(
            TextAppearanceSpan(context, com.zensavo.modchartev2.R.style.GS_Widget_Text_Body),
            0, indexOfSubstitution, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The bold and accent-colour spans cover exactly the substituted term, so only that term
        // stands out.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOfSubstitution, endOfSubstitution, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)),
            indexOfSubstitution, endOfSubstitution, Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The suffix runs from the end of the term to the end of the string. If the term closes
        // the string, this span is empty.
        spannableString.setSpan(
            TextAppearanceSpan(context, com.zensavo.modchartev2.R.style.GS_Widget_Text_Body),
            endOfSubstitution, spellcheckSuggestion.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
