package com.zensavo.modcore.iot.pairing.overwifi.appliance;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation;
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID;

import java.util.List;

/**
 * What the pairing over Wi-Fi learns about the appliance: its name, the networks it sees, the
 * network and password given to it, its information and the pairing session.
 */
public interface PairingApplianceInterface {

    @Nullable
    String getApplianceNickname();

    void setApplianceNickname(@Nullable String applianceNickname);

    List<CommunicationSSID> getSsids();

    void setSsids(List<CommunicationSSID> ssids);

    String getSsidName();

    void setSsidName(String ssidName);

    String getWifiPassword();

    void setWifiPassword(String wifiPassword);

    CommunicationApplianceInformation getApplianceInformation();

    void setApplianceInformation(CommunicationApplianceInformation applianceInformation);

    String getSessionId();

    void setSessionId(String sessionId);

    Bundle getSpecificData();

    void setSpecificData(Bundle specificData);
}
