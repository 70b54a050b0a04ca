/*
 * Sends onboarding step events over the bus. Each packet pairs one Action with the packetSource
 * that BusPacket requires. Action is sealed, so a `when` over it can be exhaustive.
 */
package com.zensavo.cookeat.onboarding.v2.packet

import com.zensavo.autobus.packet.BusPacket

data class OnBoardingV2Packet(
        val action: Action,
        override val packetSource: String
) : BusPacket {
    sealed class Action {

        /**
         * doesUserHaveProduct is false when omitted.
         */
        data class Start(
                val doesUserHaveProduct: Boolean = false
        ) : Action()

        /**
         * Matching on ProfileEditionDone covers both endings: BySkipping carries no data, while
         * WithData carries the guest count and the excluded food strings.
         */
        sealed class ProfileEditionDone : Action() {

            data object BySkipping : ProfileEditionDone()

            data class WithData(
                    val guestCount: Int,
                    val selectedExcludedFoods: List<String>
            ) : ProfileEditionDone()
        }

        data class ApplianceSelectionDone(
                val fromDiscoverWay: Boolean
        ) : Action()

        data object PaywallSkipped : Action()

        data class WelcomeDone(
                val doesUserHaveProduct: Boolean,
                val userNickname: String?
        ) : Action()

        data class FeaturesDone(
                val isSkipLoggingInAsked: Boolean
        ) : Action()

        data object OnBoardingDone : Action()
    }
}
