/*
 * Stores the settings of the host application as plain fields that the pairing screens read back:
 * each setter overwrites one value and its getter returns it unchanged. Five values hold a string
 * from the start, while the two URLs may be absent.
 */
package com.zensavo.modpairingiotcore.service;

import androidx.annotation.Nullable;

import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface;

/**
 * Environment of the application running the pairing, kept for the whole pairing session.
 */
public class EnvironmentService implements EnvironmentInterface {

    /**
     * These five start as empty strings, so their getters return a non-null value even before any
     * set.
     */
    private String apiKey = "";
    private String market = "";
    private String language = "";
    private String brand = "";
    private String applicationName = "";
    /**
     * Starts null and stays null until set; getDcpUrl returns it as is, so callers must handle its
     * absence.
     */
    @Nullable
    private String dcpUrl;
    /**
     * Null until set, like dcpUrl; passing null to its setter clears it again.
     */
    @Nullable
    private String errorSupportChatUrl;

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public String getMarket() {
        return market;
    }

    @Override
    public void setMarket(String market) {
        this.market = market;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    @Nullable
    @Override
    public String getDcpUrl() {
        return dcpUrl;
    }

    @Override
    public void setDcpUrl(@Nullable String dcpUrl) {
        this.dcpUrl = dcpUrl;
    }

    @Nullable
    @Override
    public String getErrorSupportChatUrl() {
        return errorSupportChatUrl;
    }

    @Override
    public void setErrorSupportChatUrl(@Nullable String errorSupportChatUrl) {
        this.errorSupportChatUrl = errorSupportChatUrl;
    }
}
