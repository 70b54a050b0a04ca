/*
 * Carries the four strings that select a program list. ProgramsApi builds one for each getPrograms
 * call from the appliance group, the domain and the configured market and language, and hands it
 * to the cache provider. All four are final and marked non-null.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.cache;

import androidx.annotation.NonNull;

/**
 * What programs are asked for: those of an appliance group and domain, for a market and language.
 */
public class ProgramCacheQuery {

    @NonNull
    private final String applianceGroup;
    @NonNull
    private final String domain;
    @NonNull
    private final String market;
    @NonNull
    private final String lang;

    public ProgramCacheQuery(@NonNull String applianceGroup, @NonNull String domain,
                             @NonNull String market, @NonNull String lang) {
        this.applianceGroup = applianceGroup;
        this.domain = domain;
        this.market = market;
        this.lang = lang;
    }

    @NonNull
    public String getApplianceGroup() {
        return applianceGroup;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    public String getMarket() {
        return market;
    }

    @NonNull
    public String getLang() {
        return lang;
    }
}
