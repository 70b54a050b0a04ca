/*
 * Realm object that stores one event's context: nine string fields and one list of strings. Each
 * field is read and written through a plain getter and setter, with no checks or conversion. Every
 * string stays null until its setter is called.
 */
package com.zensavo.moddatatracking.api.data.local.beans;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Stored form of an event's context.
 */
public class EventContextRealm extends RealmObject {

    private String mAppVersion;
    private String mAppLocale;
    private String mApplicationLang;
    private String mApplicationLangMarket;
    private String mAppModel;
    private String mOsVersion;
    private String mAppPlatform;
    private String mDeviceType;
    /**
     * Starts as an empty RealmList rather than null, so getApplianceIdsList on a new object
     * returns a list that ids can be added to.
     */
    private RealmList<String> mApplianceIdsList = new RealmList<>();
    private String mSchemaVersion;

    public String getAppVersion() { return mAppVersion; }

    public void setAppVersion(String appVersion) { mAppVersion = appVersion; }

    public String getAppLocale() { return mAppLocale; }

    public void setAppLocale(String appLocale) { mAppLocale = appLocale; }

    public String getApplicationLang() { return mApplicationLang; }

    public void setApplicationLang(String applicationLang) { mApplicationLang = applicationLang; }

    public String getApplicationLangMarket() { return mApplicationLangMarket; }

    public void setApplicationLangMarket(String applicationLangMarket) { mApplicationLangMarket = applicationLangMarket; }

    public String getAppModel() { return mAppModel; }

    public void setAppModel(String appModel) { mAppModel = appModel; }

    public String getOsVersion() { return mOsVersion; }

    public void setOsVersion(String osVersion) { mOsVersion = osVersion; }

    public String getAppPlatform() { return mAppPlatform; }

    public void setAppPlatform(String appPlatform) { mAppPlatform = appPlatform; }

    public String getDeviceType() { return mDeviceType; }

    public void setDeviceType(String deviceType) { mDeviceType = deviceType; }

    public RealmList<String> getApplianceIdsList() { return mApplianceIdsList; }

    /**
     * Replaces the list object rather than copying into it; passing null makes getApplianceIdsList
     * return null.
     */
    public void setApplianceIdsList(RealmList<String> applianceIdsList) { mApplianceIdsList = applianceIdsList; }

    public String getSchemaVersion() { return mSchemaVersion; }

    public void setSchemaVersion(String schemaVersion) { mSchemaVersion = schemaVersion; }
}
