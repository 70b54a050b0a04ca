/*
 * Styles framework and Material widgets with colors taken from attributes of the context's theme,
 * not from fixed color resources. Radio buttons get a top icon and label in the accent color when
 * checked and the medium content color otherwise. Snackbars show up to four message lines in the
 * reverse content color. colorizeText puts an accent-colored span inside a formatted pattern. Two
 * private helpers resolve a theme attribute, one to the resource it points at for tint lists and
 * one to its raw data as a packed color.
 */
package com.zensavo.moduser.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.snackbar.Snackbar;

public final class WidgetUtils {
    /**
     * Snackbar accepts any positive int as a custom duration in milliseconds, so this value shows
     * the bar for 5 seconds.
     */
    public static final int SNACKBAR_LENGTH_EXTRA_LONG = 5000;
    private static final String REQUIRED_FIELD = "*";

    /**
     * Both helpers get the same flag, so here the icon tint and the text color follow the same
     * checked state.
     */
    public static void setRadioButtonChecked(RadioButton radioButton, @DrawableRes int drawable, boolean isChecked) {
        setRadioButtonDrawableChecked(radioButton, drawable, isChecked);

        setRadioButtonTextChecked(radioButton, isChecked);
    }

    public static void setRadioButtonDrawableChecked(RadioButton radioButton, @DrawableRes int drawable, boolean isChecked) {
        Drawable radioButtonDrawable = getTintedDrawable(
                radioButton.getContext(),
                drawable,
                isChecked ? com.zensavo.modchartev2.R.attr.gs_accent_color_main : com.zensavo.modchartev2.R.attr.gs_content_color_medium);
        // The tinted drawable goes in the top slot, and passing null clears any start, end or
        // bottom drawable. Intrinsic bounds size it to the drawable's own width and height.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, radioButtonDrawable, null, null);
    }

    public static void setRadioButtonTextChecked(RadioButton radioButton, boolean isChecked) {
        @ColorInt int textColor = getColor(radioButton.getContext(), isChecked ? com.zensavo.modchartev2.R.attr.gs_accent_color_main : com.zensavo.modchartev2.R.attr.gs_content_color_medium);
        radioButton.setTextColor(textColor);
    }

    public static Snackbar createSnackbar(View view, @StringRes int messageId, int duration) {
        Snackbar createdSnackbar = Snackbar.make(view, messageId, duration);
        // snackbar_text is the id of the message TextView inside Material's Snackbar layout.
        // Looking it up is the only way to change its line limit and color here.
        TextView textView = createdSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(4);
        textView.setTextColor(getColor(view.getContext(), com.zensavo.modchartev2.R.attr.gs_content_color_reverse));
        return createdSnackbar;
    }

    public static Snackbar createSnackbar(View view, String message, int duration) {
        Snackbar createdSnackbar = Snackbar.make(view, message, duration);
        // Same styling as the resource-id overload. A change to one overload needs the same change
        // in the other.
        TextView textView = createdSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(4);
        textView.setTextColor(getColor(view.getContext(), com.zensavo.modchartev2.R.attr.gs_content_color_reverse));
        return createdSnackbar;
    }

    public static void colorizeText(TextView textView, String pattern, String colorizedString) {
        SpannableString colorized = new SpannableString(colorizedString);
        @ColorInt int color = getColor(textView.getContext(), com.zensavo.modchartev2.R.attr.gs_accent_color_main);
        ForegroundColorSpan spannable = new ForegroundColorSpan(color);
        // The span covers the whole inserted string, from index 0 to its length, with no span
        // flags.
        colorized.setSpan(spannable, 0, colorizedString.length(), 0);
        // The spanned copy is passed, not the plain string, so the accent color can appear where
        // the pattern inserts it.
        CharSequence label = StringUtils.format(pattern, colorized);
        textView.setText(label, TextView.BufferType.SPANNABLE);
    }

    private static SpannableStringBuilder createRequiredText(String text, boolean isRequired) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(isRequired ? REQUIRED_FIELD : text)
                .append(" ")
                .append(!isRequired ? REQUIRED_FIELD : text);
        return spannableStringBuilder;
    }

    private static Drawable getTintedDrawable(Context context, @DrawableRes int drawableRes, @AttrRes int attrId) {
        // getColorStateList takes a resource id, so the attribute is first resolved to the
        // resource it refers to.
        ColorStateList colorStateList = AppCompatResources.getColorStateList(context, getResourceId(context, attrId));
        // mutate() gives this drawable its own state, so the tint does not spill onto other
        // drawables loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)).mutate();
        DrawableCompat.setTintList(drawable, colorStateList);
        return drawable;
    }

    private static int getResourceId(Context context, @AttrRes int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true follows references through the chain, so resourceId names the final
        // resource and not an intermediate attribute.
        theme.resolveAttribute(attrId, typedValue, true);
        return typedValue.resourceId;
    }

    @ColorInt
    private static int getColor(Context context, @AttrRes int attrId) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrId, typedValue, true);
        // When the attribute ends at a plain color, data holds that color as a packed ARGB int,
        // for example 0xFF000000 for opaque black.
        return typedValue.data;
    }
}
