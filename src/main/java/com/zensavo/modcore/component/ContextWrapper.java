package com.zensavo.modcore.component;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    /**
     * Wrap the given context with the specified locale
     *
     * @param context  The context to wrap
     * @param language The display language in ISO format (ISO-639)
     * @param country  The display country in ISO format (ISO-3166)
     * @return The {@link ContextWrapper}
     */
    public static ContextWrapper wrap(Context context, String language, String country) {

        // Strip the "GS_" prefix from the country code
        Locale locale = new Locale(language, country.replace("GS_", ""));

        Configuration config = context.getResources().getConfiguration();

        config.setLocale(locale);

        LocaleList localeList = new LocaleList(locale);
        // Changes the process-wide default locale list, not just the returned context.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);

        // Produces a new context with the locale applied; the passed-in context keeps its own
        // resources.
        context = context.createConfigurationContext(config);

        return new ContextWrapper(context);

    }
}
