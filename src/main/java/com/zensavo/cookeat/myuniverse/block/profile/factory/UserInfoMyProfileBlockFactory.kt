package com.zensavo.cookeat.myuniverse.block.profile.factory

import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoBlock
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase

/**
 * Builds the user info block; its logout icon comes from [getMyUniverseIllustration].
 */
class UserInfoMyProfileBlockFactory(
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
) : MyProfileBlockFactory<UserInfoBlock> {

    override fun build(blockId: Int, environment: MyProfileBlockFactory.Environment): UserInfoBlock {
        // Same span rule as the other profile blocks: 2 on tablets, otherwise 1.
        val span = if (environment.isTablet) 2 else 1

        return UserInfoBlock(
            uniqueId = blockId,
            span = span,
            userApi = environment.userApi,
            hasTransactionsUseCase = environment.hasTransactionsUseCase,
            logoutResId = getMyUniverseIllustration().logoutResId,
            userInfoBlockClickListener = environment.userInfoBlockClickListener,
            userInfoLogoutConfirmationDialogListener = environment.userInfoLogoutConfirmationDialogListener
        )
    }
}
