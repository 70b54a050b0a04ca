package com.zensavo.modpairingiotcore.pairingresources

import com.zensavo.modpairingiotcore.pairingresources.model.OnboardingTip
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResources

/**
 * Holds the pairing resources for the whole pairing session; nothing is overridden until the client sets it.
 */
class PairingResourcesService : PairingResourcesInterface {
    override var overriddenResources: OverriddenResources = OverriddenResources(emptyMap())
    override var onboardingTips: List<OnboardingTip> = emptyList()
}
