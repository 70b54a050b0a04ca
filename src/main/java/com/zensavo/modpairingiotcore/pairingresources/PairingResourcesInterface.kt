package com.zensavo.modpairingiotcore.pairingresources

import com.zensavo.modpairingiotcore.pairingresources.model.OnboardingTip
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResources

/**
 * Resources the client application overrides in the pairing screens, and the tips shown while waiting.
 */
interface PairingResourcesInterface {
    var overriddenResources: OverriddenResources
    var onboardingTips: List<OnboardingTip>
}
