package com.zensavo.cookeat.monetization.freemium.service

import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

/**
 * ShowPaywallService is a service that
 * will manage the display of Subscription Paywall.
 * When the brand is premium and the service is not purchased, the paywall is shown first
 * and [callBack] only runs once the paywall returns a successful result;
 * otherwise [callBack] runs right away.
 */
interface ShowPaywallService {
    /**
     * The key of serviceType selects which service status is checked, and callBack receives the
     * same activity passed in.
     */
    fun checkPremiumStatusAndShowPaywallIfNeeded(
        activity: FragmentActivity,
        callBack: (FragmentActivity) -> Unit,
        serviceType: ServiceType
    )
}
