/*
 * Holds the appliance's data for one Wi-Fi pairing session behind PairingApplianceInterface. That
 * data is the session id, scanned networks, chosen network name and password, appliance
 * information and a Bundle of extra values. Each accessor reads or replaces its own field, except
 * the nickname. The nickname is passed through to the PairingAppliance given at construction, so
 * every holder of that object sees the same value. Getters return the stored list and Bundle
 * themselves, so a caller that changes them changes this session's data.
 */
package com.zensavo.modpairingiotoverwifi.service.appliance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation;
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID;
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the appliance gathered during one pairing session over Wi-Fi. The nickname is the one of
 * the session's {@link PairingAppliance}.
 */
public class PairingApplianceService implements PairingApplianceInterface {

    private final PairingAppliance pairingAppliance;
    private String sessionId;
    /**
     * Starts as an empty list rather than null. setSsids stores whatever it is given, null
     * included.
     */
    private List<CommunicationSSID> ssids = new ArrayList<>();
    /**
     * Name and password start empty, not null. Their setters accept any value, null included.
     */
    private String ssidName = "";
    private String wifiPassword = "";
    private CommunicationApplianceInformation applianceInformation = new CommunicationApplianceInformation();
    private Bundle specificData = new Bundle();

    public PairingApplianceService(PairingAppliance pairingAppliance, String sessionId) {
        this.pairingAppliance = pairingAppliance;
        this.sessionId = sessionId;
    }

    @Nullable
    @Override
    public String getApplianceNickname() {
        // No local copy is kept. pairingAppliance must be non-null, or this call throws.
        return pairingAppliance.getNickname();
    }

    @Override
    public void setApplianceNickname(@Nullable String applianceNickname) {
        pairingAppliance.setNickname(applianceNickname);
    }

    @Override
    public List<CommunicationSSID> getSsids() {
        return ssids;
    }

    @Override
    public void setSsids(List<CommunicationSSID> ssids) {
        this.ssids = ssids;
    }

    @Override
    public String getSsidName() {
        return ssidName;
    }

    @Override
    public void setSsidName(String ssidName) {
        this.ssidName = ssidName;
    }

    @Override
    public String getWifiPassword() {
        return wifiPassword;
    }

    @Override
    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }

    @Override
    public CommunicationApplianceInformation getApplianceInformation() {
        return applianceInformation;
    }

    @Override
    public void setApplianceInformation(CommunicationApplianceInformation applianceInformation) {
        this.applianceInformation = applianceInformation;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Bundle getSpecificData() {
        return specificData;
    }

    @Override
    public void setSpecificData(Bundle specificData) {
        this.specificData = specificData;
    }
}
