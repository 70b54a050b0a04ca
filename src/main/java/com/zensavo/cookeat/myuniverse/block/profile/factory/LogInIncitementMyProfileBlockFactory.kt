/*
 * Builds the profile's log in incitement block, taking the user API, the illustration set and the
 * click listener from the shared environment. The block itself decides, when it loads, whether it
 * shows anything.
 */
package com.zensavo.cookeat.myuniverse.block.profile.factory

import com.zensavo.cookeat.myuniverse.block.profile.loginincitement.LogInIncitementBlock

class LogInIncitementMyProfileBlockFactory : MyProfileBlockFactory<LogInIncitementBlock> {

    override fun build(blockId: Int, environment: MyProfileBlockFactory.Environment): LogInIncitementBlock {
        // Same span rule as the other profile blocks: 2 on tablets, otherwise 1.
        val span = if (environment.isTablet) 2 else 1

        return LogInIncitementBlock(
            uniqueId = blockId,
            span = span,
            userApi = environment.userApi,
            myUniverseIllustration = environment.myUniverseIllustration,
            logInIncitementBlockClickListener = environment.logInIncitementBlockClickListener
        )
    }
}
