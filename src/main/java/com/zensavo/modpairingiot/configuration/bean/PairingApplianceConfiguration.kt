/*
 * Holds an appliance's name, key and thing type for pairing, plus a nickname that is either
 * already known or still to be chosen.
 */
package com.zensavo.modpairingiot.configuration.bean

data class PairingApplianceConfiguration(
    val name: String,
    val nicknameConfiguration: ApplianceNicknameConfiguration,
    val key: String,
    val thingType: String
) {
    /**
     * Sealed, so a `when` over the nickname must handle both cases.
     */
    sealed class ApplianceNicknameConfiguration {
        object ShouldBeDefinedLater : ApplianceNicknameConfiguration()
        data class AlreadySet(val nickname: String) : ApplianceNicknameConfiguration()
    }
}
