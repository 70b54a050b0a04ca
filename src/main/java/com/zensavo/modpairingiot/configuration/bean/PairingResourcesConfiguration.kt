package com.zensavo.modpairingiot.configuration.bean

import com.zensavo.modpairingiotcore.pairingresources.model.OnboardingTip
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResource
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResources

/**
 * To host all additional / overridden resources
 *
 * @param overriddenResources — overridden resources, grouped by resource type
 * @param onboardingTips — a list of additional onboarding tips
 */
class PairingResourcesConfiguration(
    val overriddenResources: Map<OverriddenResources.OverriddenResourceType, Map<String, OverriddenResource>> = mutableMapOf(),
    val onboardingTips: List<OnboardingTip> = emptyList()
) {

    /**
     * Reads the builder's map and tip list when build() is called; a builder with no calls gives
     * an empty map and no tips.
     */
    private constructor(builder: Builder) : this(builder.overriddenResources.toMap(), builder.onboardingTips)

    /**
     * Builder for [PairingResourcesConfiguration]
     */
    class Builder {
        // Holds one dictionary per resource type. A later call for the same type replaces the
        // earlier dictionary rather than merging it.
        val overriddenResources = mutableMapOf<OverriddenResources.OverriddenResourceType,
                Map<String, OverriddenResource>>()
        // Read-only outside the builder, so only onBoardingTips() can set it.
        var onboardingTips = listOf<OnboardingTip>()
            private set

        /**
         * Add an overriding for the pairing flow's image resources
         * @param dictionary — a map using as key the ID for the resource to override
         *  and as value the overriding resource
         */
        fun addOverriddenImageResource(dictionary: Map<String, OverriddenResource>) = addOverriddenImageOrAnimationResource(
            type = OverriddenResources.OverriddenResourceType.IMAGE,
            dictionary = dictionary
        )

        /**
         * Add an overriding for the pairing flow's animation resources
         *
         * @param dictionary — a map using as key the ID for the resource to override
         *  and as value the overriding resource
         */
        fun addOverriddenAnimationResource(dictionary: Map<String, OverriddenResource>) = addOverriddenImageOrAnimationResource(
            type = OverriddenResources.OverriddenResourceType.ANIMATION,
            dictionary = dictionary
        )

        /**
         * Add an overriding for the pairing flow's instruction resources
         * @param dictionary — a map using as key the ID for the resource to override
         * and as value the overriding resource
         */
        fun addOverriddenInstructionResource(dictionary: Map<String, OverriddenResource>): Builder {
            overriddenResources[OverriddenResources.OverriddenResourceType.INSTRUCTIONS] = dictionary
            return this
        }

        /**
         * Add an overriding for the pairing flow's error page resources
         * @param dictionary — a map using as key the ID for the resource to override
         *  and as value the error page key
         */
        fun addOverriddenErrorPageResource(dictionary: Map<String, OverriddenResource.ResourceErrorPageKey>): Builder {
            // This assignment compiles because Map is covariant in its values, so error page keys
            // are stored with the other resource types.
            overriddenResources[OverriddenResources.OverriddenResourceType.ERROR_PAGE] = dictionary
            return this
        }

        /**
         * A list of additional onboarding tips
         * @param tips — the list of tips to add as onboarding
         */
        fun onBoardingTips(tips: List<OnboardingTip>): Builder {
            // Replaces any tips given before, so calling this twice keeps only the last list.
            this.onboardingTips = tips
            return this
        }

        /**
         *
         * Add an overriding for the pairing flow's images or animation resources.
         * @param type — the type of the resource to override IMAGE or ANIMATION
         * @param dictionary — the mapping of the resource to override
         */
        private fun addOverriddenImageOrAnimationResource(
            type: OverriddenResources.OverriddenResourceType,
            dictionary: Map<String, OverriddenResource>
        ): Builder {
            // Follows the same replacing rule as the other setters. Returning the builder allows
            // chained calls.
            overriddenResources[type] = dictionary
            return this
        }

        /**
         * Build the final configuration
         */
        fun build() = PairingResourcesConfiguration(this)
    }
}
