package com.zensavo.modcore.iot.pairing.overwifi.appliance

import android.os.Bundle
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID

/**
 * What the pairing over Wi-Fi learns about the appliance: its name, the networks it sees, the
 * network and password given to it, its information and the pairing session.
 */
interface PairingApplianceInterface {
    var applianceNickname: String?
    var ssids: List<CommunicationSSID>
    var ssidName: String?
    var wifiPassword: String?
    var applianceInformation: CommunicationApplianceInformation
    var sessionId: String
    var specificData: Bundle
}
