package com.zensavo.cookeat.inspiration.block.title

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modchartev2.R as ModChartev2R
import java.util.Locale

class TitleViewHolder(itemView: View) : BlockViewHolder(itemView) {

    /**
     * Class to store temporary the time wishes and its translation
     * @property welcomeTime String to store the time wishes translated
     * @property cookingTime String to store the cooking time translated
     **/
    private class WelcomeAndCookingTime(val welcomeTime: String, val cookingTime: String)

    // Views
    private val greetingTitle: TextView = itemView.findViewById(R.id.tv_recommendation_greetings_title)
    private val timeTitle: TextView = itemView.findViewById(R.id.tv_recommendation_time_title)

    // Translations
    val titleTimeWelcome = R.string.common_inspiration_welcome_title_time
    val welcomeGoodDay = R.string.common_inspiration_welcome_title_welcome_day
    val welcomeGoodEvening = R.string.common_inspiration_welcome_title_welcome_evening
    val today = R.string.common_today
    val lunch = R.string.common_inspiration_welcome_title_noon
    val tonight = R.string.common_inspiration_welcome_title_tonight

    fun bind(userName: String?, hourOfDay: Int) {
        // Computed once so both titles use the same hour slot.
        val welcomeAndCookingTime = buildWelcomeAndCookingTime(hourOfDay)
        greetingTitle.text = buildGreetingsTitle(userName, welcomeAndCookingTime)
        timeTitle.text = buildTimeTitle(welcomeAndCookingTime)
    }

    /**
     * Create WelcomeAndCookingTime strings translated based on the current time
     * @param hourOfDay Int value for the hour of the day
     * @return WelcomeAndCookingTime compute with the time wishes and cooking time translated with good declination
     **/
    private fun buildWelcomeAndCookingTime(hourOfDay: Int): WelcomeAndCookingTime {
        // Hours 8–13 give the lunch wording and 14–17 the day wording. Hours 18–23 give evening
        // and tonight, and 0–7 reuse the afternoon strings.
        return when (hourOfDay) {
            in 8..13 ->
                WelcomeAndCookingTime(
                        itemView.context.getString(welcomeGoodDay),
                        itemView.context.getString(lunch)
                )
            in 14..17 ->
                WelcomeAndCookingTime(
                        itemView.context.getString(welcomeGoodDay),
                        itemView.context.getString(today).lowercase(Locale.getDefault())
                )
            in 18..23 ->
                WelcomeAndCookingTime(
                        itemView.context.getString(welcomeGoodEvening),
                        itemView.context.getString(tonight)
                )
            else ->
                WelcomeAndCookingTime(
                        itemView.context.getString(welcomeGoodDay),
                        itemView.context.getString(today).lowercase(Locale.getDefault())
                )
        }
    }

    /**
     * Allow to style the greetings and username text
     * @param userName The user name in String
     * @param welcomeAndCookingTime The class with welcomeTime and cookingTime
     * @return The spannable text
     **/
    private fun buildGreetingsTitle(userName: String?, welcomeAndCookingTime: WelcomeAndCookingTime): Spanned {
        val context = itemView.context
        val _userName = userName ?: ""
        // welcomeTime is used as a format string whose only argument is the name. A null name is
        // formatted as an empty string.
        val replaceUserWithName = String.format(welcomeAndCookingTime.welcomeTime, _userName)

        // Assumes the name ends the formatted text. For example, "Hello %s" with "Ann" gives
        // "Hello Ann", 9 − 3 = 6, so the name spans 6..9.
        val afterUserPosition = replaceUserWithName.length - _userName.length

        val spannableStringBuilder = SpannableString(replaceUserWithName)

        // Body style stops one char before the name, leaving out the character just before it (the
        // space in the example).
        spannableStringBuilder.setSpan(TextAppearanceSpan(context, ModChartev2R.style.GS_Widget_Text_Body), 0, afterUserPosition - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The name and everything after it get the headline style. EXCLUSIVE_INCLUSIVE lets the
        // span grow with text appended at the end.
        spannableStringBuilder.setSpan(TextAppearanceSpan(context, ModChartev2R.style.GS_Widget_Text_Headline), afterUserPosition, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // Returns an immutable copy with its spans attached.
        return SpannedString.valueOf(spannableStringBuilder)
    }

    /**
     * Create timeTitle String
     * @param welcomeAndCookingTime The class with welcomeTime and cookingTime
     * @return The on page title in String
     **/
    private fun buildTimeTitle(welcomeAndCookingTime: WelcomeAndCookingTime): String {
        // The welcome-time string is a format that takes the cooking-time wording as its argument.
        return String.format(itemView.context.getString(titleTimeWelcome), welcomeAndCookingTime.cookingTime)
    }
}
