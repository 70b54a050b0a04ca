package com.zensavo.modpairing.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Private constructor to hide the implicit one, for utility class
     */
    private StringUtils() {
    }

    /**
     * Format a string with named parameters such as "{field1}", each replaced by the value mapped to its name,
     * rather than Java's {@link String#format(String, Object...)} which relies on positional arguments.
     * <p>
     * Use {@link #format(String, Map)} for something like this :
     *
     * <pre><code>
     * Map<String, Object> pairs = new HashMap<>();
     * pairs.put("field1", "foo");
     * pairs.put("field2", 37);
     * String output = format("This is your {field1} and {field2}", pairs) // This is your foo and 37
     * </code></pre>
     *
     * @param format such as "This is your {field1} and {field2}"
     * @param parameters values by placeholder name
     * @return formatted string
     */
    public static String format(final String format, final Map<String, Object> parameters) {
        // Placeholders are rewritten in this copy, while the matcher scans the untouched original,
        // so edits never shift positions it is still reading.
        final StringBuilder formatBuilder = new StringBuilder(format.replace("%", "%%"));
        final List<Object> list = new ArrayList<>();
        final Pattern pattern = Pattern.compile("\\{(\\w+)\\}");
        final Matcher matcher = pattern.matcher(format);
        // Each match rewrites the first remaining "{key}", so repeated keys fill in order: "{a}
        // and {a}" with a=1 gives "%s and %s" with [1, 1].
        while (matcher.find()) {
            final String key = matcher.group(1);
            final String paramKey = String.format("{%s}", key);
            final int index = formatBuilder.indexOf(paramKey);
            if (index != -1) {
                formatBuilder.replace(index, index + paramKey.length(), "%s");
                // Arguments are added in placeholder order to line up with the positional "%s"
                // slots.
                list.add(parameters.get(key));
            }
        }

        // Literal '%' signs were escaped in the copy, so only the "%s" slots are taken as format specifiers
        return String.format(formatBuilder.toString(), list.toArray());
    }
}
