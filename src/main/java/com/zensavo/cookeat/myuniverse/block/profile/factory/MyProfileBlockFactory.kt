/*
 * Declares a generic contract for building profile blocks of one Block subtype from an integer id.
 * The many services, use cases, listeners and the tablet flag that such blocks rely on are grouped
 * into one Environment value, which the caller builds once and passes to each build call.
 * Factories therefore take their inputs only from build's arguments.
 */
package com.zensavo.cookeat.myuniverse.block.profile.factory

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
import com.zensavo.cookeat.myuniverse.block.profile.guestcount.GuestCountBlockValueChangeListener
import com.zensavo.cookeat.myuniverse.block.profile.loginincitement.LogInIncitementBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoLogoutConfirmationDialogListener
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCase
import com.zensavo.moduser.api.user.UserApi

/**
 * Bounding T by Block lets each implementation return its own concrete block type, while callers
 * can still handle every result as a plain Block. The interface declares no properties, so all
 * inputs to an implementation must travel through build.
 */
interface MyProfileBlockFactory<T : Block> {

    /**
     * As a data class, Environment gets equals, hashCode, copy and toString generated from all of
     * its constructor properties. One instance can be shared across many factories, and copy can
     * derive a variant, for example one with a different isTablet value. No parameter has a
     * default, so adding a field requires updating every constructor call.
     */
    data class Environment(
        val isTablet: Boolean,
        val applianceSelectionApi: ApplianceSelectionApi,
        val userApi: UserApi,
        val appConfigurationApi: AppConfigurationApi,
        val getExcludedFoodUseCase: GetExcludedFoodUseCase,
        val getMarketingFoodUseCase: GetMarketingFoodUseCase,
        val isDislikedFoodServiceEnabledUseCase: IsDislikedFoodServiceEnabledUseCase,
        val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
        val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
        val getAvailableDomainsToSelectApplianceUseCase: GetAvailableDomainsToSelectApplianceUseCase,
        val logInIncitementBlockClickListener: LogInIncitementBlockClickListener,
        val dislikedFoodBlockClickListener: DislikedFoodBlockClickListener,
        val applianceBlockClickListener: ApplianceBlockClickListener,
        val userInfoBlockClickListener: UserInfoBlockClickListener,
        val guestCountBlockValueChangeListener: GuestCountBlockValueChangeListener,
        val userInfoLogoutConfirmationDialogListener: UserInfoLogoutConfirmationDialogListener,
        val myUniverseIllustration: MyUniverseIllustration,
        val hasTransactionsUseCase: HasTransactionsUseCase,
        val hasPremiumServiceAccessUseCase: HasPremiumServiceAccessUseCase,
        val getApplianceConnectionStateUseCase: GetUserApplianceDeviceStateUseCase
    )

    /**
     * @param blockId block id to create profile block
     * @param environment set of data common to each factory
     */
    fun build(blockId: Int, environment: Environment): T

}
