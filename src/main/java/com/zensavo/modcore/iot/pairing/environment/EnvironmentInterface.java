/*
 * Mutable environment of the app that starts the pairing, read and written through paired getters
 * and setters. Only the content platform URL and the error support chat URL are declared nullable;
 * the others carry no nullability annotation.
 */
package com.zensavo.modcore.iot.pairing.environment;

import androidx.annotation.Nullable;

/**
 * Environment of the app that starts the pairing: content platform, locale and brand.
 */
public interface EnvironmentInterface {

    String getApiKey();

    void setApiKey(String apiKey);

    String getMarket();

    void setMarket(String market);

    String getLanguage();

    void setLanguage(String language);

    String getBrand();

    void setBrand(String brand);

    String getApplicationName();

    void setApplicationName(String applicationName);

    @Nullable
    String getDcpUrl();

    void setDcpUrl(@Nullable String dcpUrl);

    @Nullable
    String getErrorSupportChatUrl();

    void setErrorSupportChatUrl(@Nullable String errorSupportChatUrl);
}
