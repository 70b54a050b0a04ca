package com.zensavo.modcore.service.core.locale;

import com.zensavo.modcore.service.core.locale.event.LocaleChangedEvent;

import io.reactivex.Observable;

/**
 * Language, market and region of the app.
 */
public interface GSLocaleService {

    void configure(GSLocaleConfiguration configuration);

    /**
     * @return the events sent by each later call of configure.
     */
    Observable<LocaleChangedEvent> observeChanges();

    /**
     * Goes back to the locale of the system, as not configured.
     */
    void invalidate();

    boolean isConfigured();

    String getLang();

    String getMarket();

    String getRegion();
}
