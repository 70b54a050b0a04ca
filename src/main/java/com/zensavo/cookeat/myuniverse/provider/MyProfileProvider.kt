/*
 * Builds the ordered list of profile blocks. getBlocks gathers every injected API, use case and
 * listener into a single MyProfileBlockFactory.Environment, maps each entry of a fixed block order
 * to its factory through toBlockFactory, and asks each factory to build its block from its
 * position and that shared environment. The provider keeps no state between calls beyond its
 * constructor values, so each getBlocks call makes fresh factories and a fresh environment.
 */
package com.zensavo.cookeat.myuniverse.provider

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appliance.usecase.GetUserApplianceDeviceStateUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.monetization.transaction.usecase.HasTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.profile.appliance.ApplianceBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.DislikedFoodBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.factory.ApplianceMyProfileBlockFactory
import com.zensavo.cookeat.myuniverse.block.profile.factory.DislikedFoodMyProfileBlockFactory
import com.zensavo.cookeat.myuniverse.block.profile.factory.GuestCountMyProfileBlockFactory
import com.zensavo.cookeat.myuniverse.block.profile.factory.LogInIncitementMyProfileBlockFactory
import com.zensavo.cookeat.myuniverse.block.profile.factory.MyProfileBlockFactory
import com.zensavo.cookeat.myuniverse.block.profile.factory.UserInfoMyProfileBlockFactory
import com.zensavo.cookeat.myuniverse.block.profile.guestcount.GuestCountBlockValueChangeListener
import com.zensavo.cookeat.myuniverse.block.profile.loginincitement.LogInIncitementBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoLogoutConfirmationDialogListener
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCase
import com.zensavo.moduser.api.user.UserApi

/**
 * Holds only injected collaborators plus isTablet, which stays fixed for the provider's lifetime
 * and reaches every block through the environment.
 */
class MyProfileProvider(
    private val appConfigurationApi: AppConfigurationApi,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val userApi: UserApi,
    private val getExcludedFoodUseCase: GetExcludedFoodUseCase,
    private val getMarketingFoodUseCase: GetMarketingFoodUseCase,
    private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
    private val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
    private val getAvailableDomainsToSelectApplianceUseCase: GetAvailableDomainsToSelectApplianceUseCase,
    private val logInIncitementBlockClickListener: LogInIncitementBlockClickListener,
    private val dislikedFoodBlockClickListener: DislikedFoodBlockClickListener,
    private val guestCountBlockValueChangeListener: GuestCountBlockValueChangeListener,
    private val applianceBlockClickListener: ApplianceBlockClickListener,
    private val userInfoBlockClickListener: UserInfoBlockClickListener,
    private val userInfoLogoutConfirmationDialogListener: UserInfoLogoutConfirmationDialogListener,
    private val isTablet: Boolean,
    private val getMyUniverseIllustrationUseCase: GetMyUniverseIllustrationUseCase,
    private val hasTransactionsUseCase: HasTransactionsUseCase,
    private val hasPremiumServiceAccessUseCase: HasPremiumServiceAccessUseCase,
    private val isDislikedFoodServiceEnabledUseCase: IsDislikedFoodServiceEnabledUseCase,
    private val getUserApplianceDeviceStateUseCase: GetUserApplianceDeviceStateUseCase
) : BlockProvider {

    // Invokes getMyUniverseIllustrationUseCase once per call and stores its result in the
    // environment, so calling getBlocks again repeats that work and rebuilds every factory; the
    // environment's getApplianceConnectionStateUseCase slot is filled from
    // getUserApplianceDeviceStateUseCase.
    override fun getBlocks(): List<Block> {
        // One environment, and so one illustration lookup, shared by all blocks
        val environment = MyProfileBlockFactory.Environment(
            isTablet = isTablet,
            applianceSelectionApi = applianceSelectionApi,
            userApi = userApi,
            appConfigurationApi = appConfigurationApi,
            getExcludedFoodUseCase = getExcludedFoodUseCase,
            getMarketingFoodUseCase = getMarketingFoodUseCase,
            isDislikedFoodServiceEnabledUseCase = isDislikedFoodServiceEnabledUseCase,
            getExcludedFoodsFromProfileUseCase = getExcludedFoodsFromProfileUseCase,
            getMarketingFoodsFromProfileUseCase = getMarketingFoodsFromProfileUseCase,
            getAvailableDomainsToSelectApplianceUseCase =
                getAvailableDomainsToSelectApplianceUseCase,
            logInIncitementBlockClickListener = logInIncitementBlockClickListener,
            dislikedFoodBlockClickListener = dislikedFoodBlockClickListener,
            applianceBlockClickListener = applianceBlockClickListener,
            userInfoBlockClickListener = userInfoBlockClickListener,
            guestCountBlockValueChangeListener = guestCountBlockValueChangeListener,
            userInfoLogoutConfirmationDialogListener =
                userInfoLogoutConfirmationDialogListener,
            myUniverseIllustration = getMyUniverseIllustrationUseCase(),
            hasTransactionsUseCase = hasTransactionsUseCase,
            hasPremiumServiceAccessUseCase = hasPremiumServiceAccessUseCase,
            getApplianceConnectionStateUseCase = getUserApplianceDeviceStateUseCase
        )
        // This list, not the enum's declaration order, sets each block's position: mapIndexed
        // passes Appliance index 0, DislikedFood 1, LogInIncitement 2, GuestCount 3 and UserInfo 4
        // to build. Reordering these entries reorders the blocks and their indices; a type left
        // out is never built, and a repeated one would be built twice with different indices.
        return listOf(
                BlockType.Appliance,
                BlockType.DislikedFood,
                BlockType.LogInIncitement,
                BlockType.GuestCount,
                BlockType.UserInfo
            )
            .mapIndexed { index, blockType ->
                blockType.toBlockFactory()
                    .build(index, environment)
            }
    }

    // Maps a block type to a new factory instance on each call; the star projection lets factories
    // for different block kinds share one return type, while build still yields a Block for
    // getBlocks.
    private fun BlockType.toBlockFactory(): MyProfileBlockFactory<*> {
        // The when has no else branch, so adding a BlockType constant fails to compile until a
        // factory is mapped here.
        return when (this) {
            BlockType.LogInIncitement -> LogInIncitementMyProfileBlockFactory()
            BlockType.DislikedFood -> DislikedFoodMyProfileBlockFactory()
            BlockType.GuestCount -> GuestCountMyProfileBlockFactory()
            BlockType.Appliance -> ApplianceMyProfileBlockFactory()
            // UserInfo's factory is the only one given the illustration use case itself, on top of
            // the illustration value already in the environment.
            BlockType.UserInfo -> UserInfoMyProfileBlockFactory(getMyUniverseIllustrationUseCase)
        }
    }

    // Private to the provider, so the set of blocks can only change by editing this file; the
    // constant order here does not affect block indices.
    private enum class BlockType {
        LogInIncitement, DislikedFood, GuestCount, Appliance, UserInfo
    }
}
