/*
 * Stores the user's account id and the settings of the account pages as five plain text values;
 * each setter overwrites one value and its getter returns it unchanged, with no checks.
 */
package com.zensavo.modpairingiotcore.service;

import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface;

/**
 * Account of the user and account pages (RCU) used by the pairing, kept for the whole pairing session.
 */
public class SalesforceService implements SalesforceInterface {

    /**
     * Every field starts as an empty string, so getters return a non-null value before any set;
     * setters store whatever they are given, null included.
     */
    private String accountId = "";
    private String rcuBaseUrl = "";
    private String rcuLanguage = "";
    private String rcuBrand = "";
    private String rcuMarket = "";

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getRcuBaseUrl() {
        return rcuBaseUrl;
    }

    @Override
    public void setRcuBaseUrl(String rcuBaseUrl) {
        this.rcuBaseUrl = rcuBaseUrl;
    }

    @Override
    public String getRcuLanguage() {
        return rcuLanguage;
    }

    @Override
    public void setRcuLanguage(String rcuLanguage) {
        this.rcuLanguage = rcuLanguage;
    }

    @Override
    public String getRcuBrand() {
        return rcuBrand;
    }

    @Override
    public void setRcuBrand(String rcuBrand) {
        this.rcuBrand = rcuBrand;
    }

    @Override
    public String getRcuMarket() {
        return rcuMarket;
    }

    @Override
    public void setRcuMarket(String rcuMarket) {
        this.rcuMarket = rcuMarket;
    }
}
