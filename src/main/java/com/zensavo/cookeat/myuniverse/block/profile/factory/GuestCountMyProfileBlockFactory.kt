/*
 * Builds the profile's guest count block from the shared block environment. It takes the user API
 * and the value change listener from that environment and passes the UserPreferencesHelper object
 * itself as the preferences source.
 */
package com.zensavo.cookeat.myuniverse.block.profile.factory

import com.zensavo.cookeat.myuniverse.block.profile.guestcount.GuestCountBlock
import com.zensavo.moduser.api.user.util.UserPreferencesHelper

class GuestCountMyProfileBlockFactory : MyProfileBlockFactory<GuestCountBlock> {

    override fun build(blockId: Int, environment: MyProfileBlockFactory.Environment): GuestCountBlock {
        // Same span rule as the other profile blocks: 2 on tablets, otherwise 1.
        val span = if (environment.isTablet) 2 else 1

        // blockId becomes the block's uniqueId, which the guest count state later copies into its
        // UI.
        return GuestCountBlock(
                uniqueId = blockId,
                span = span,
                userApi = environment.userApi,
                userPreferencesHelper = UserPreferencesHelper,
                onValueChangeListener = environment.guestCountBlockValueChangeListener
        )
    }
}
