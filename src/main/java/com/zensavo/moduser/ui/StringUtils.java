package com.zensavo.moduser.ui;

import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String formatting that keeps the styles (spans) of its arguments.
 */
final class StringUtils {

    private static final Pattern PLACEHOLDER = Pattern.compile("%(?:(\\d+)\\$)?s");

    private StringUtils() {
    }

    /**
     * Replaces each %s (in turn) or %n$s (the n-th argument) of the pattern by the argument itself.
     */
    static CharSequence format(String pattern, CharSequence... args) {
        SpannableStringBuilder builder = new SpannableStringBuilder(pattern);
        Matcher matcher = PLACEHOLDER.matcher(pattern);
        int shift = 0;
        int next = 0;
        while (matcher.find()) {
            CharSequence arg = args[matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++];
            builder.replace(matcher.start() + shift, matcher.end() + shift, arg);
            shift += arg.length() - (matcher.end() - matcher.start());
        }
        return builder;
    }
}
