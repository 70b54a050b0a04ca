/*
 * Builds the onboarding presenter for Koin. It combines two caller-supplied injection parameters,
 * the view and the appliance selection navigation view model, with seventeen dependencies looked
 * up in the scope by type. All lookups run before the constructor call, so one missing binding
 * aborts the build and no presenter is returned. Each invocation constructs a new presenter,
 * exposed only through the OnBoardingV2Contract.Presenter interface.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.DisplayIotPairingIncitementUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Contract
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Presenter
import com.zensavo.cookeat.onboarding.v2.profileedition.repo.ProfileRepository
import com.zensavo.cookeat.purchasely.usecase.ShouldSkipSubscriptionCheckUseCase
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCase
import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.SelectDefaultAppliancesUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.user.UserApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches the Koin definition signature: it receives the resolving scope and the injection-time
 * parameters. The result is typed as the contract interface rather than the concrete presenter.
 */
internal object OnBoardingV2PresenterFactory : Function2<Scope, ParametersHolder, OnBoardingV2Contract.Presenter> {

    /**
     * Parameters are read by position, so the caller must supply the view first and the navigation
     * view model second. A call with fewer than two parameters cannot build the presenter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnBoardingV2Contract.Presenter {
        // The view and the navigation view model are passed in as injection parameters
        val view: OnBoardingV2Contract.View = parameters.elementAt(0, OnBoardingV2Contract.View::class)
        // The bus comes from the scope rather than from the caller, so every presenter built in
        // the same scope uses that scope's IAutoBus binding.
        val autoBus: IAutoBus<BusPacket> = scope.get()
        // Index 1 is the second injection parameter. Swapping the order at the call site would
        // place the view here and the view model at index 0.
        val viewModel: ApplianceSelectionV3NavigationPacketViewModel = parameters.elementAt(
            1, ApplianceSelectionV3NavigationPacketViewModel::class
        )
        // From here on, every dependency is resolved by its declared type with no qualifier. Each
        // type therefore needs an unqualified binding reachable from this scope.
        val applianceSelectionApi: ApplianceSelectionApi = scope.get()
        val userApi: UserApi = scope.get()
        val productRepository: ProductRepository = scope.get()
        val profileRepository: ProfileRepository = scope.get()
        val countEventDataSource: CountEventDataSource = scope.get()
        val selectDefaultAppliancesUseCase: SelectDefaultAppliancesUseCase = scope.get()
        val saveDislikeFoodsUseCase: SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase = scope.get()
        val isBrandPremiumUseCase: IsBrandPremiumUseCase = scope.get()
        val hasSubscriptionActiveUseCase: HasSubscriptionActiveUseCase = scope.get()
        val shouldSkipSubscriptionCheckUseCase: ShouldSkipSubscriptionCheckUseCase = scope.get()
        val publishAppliancesStateUseCase: PublishAppliancesStateUseCase = scope.get()
        val isDislikedFoodServiceEnabledUseCase: IsDislikedFoodServiceEnabledUseCase = scope.get()
        val clearAndRefreshDigitalServicesUseCase: ClearAndRefreshDigitalServicesUseCase = scope.get()
        val selectedApplianceRepository: SelectedApplianceRepository = scope.get()
        val displayIotPairingIncitementUseCase: DisplayIotPairingIncitementUseCase = scope.get()
        val getProductsFromProfileUseCase: GetProductsFromProfileUseCase = scope.get()

        // Arguments are positional and must follow the presenter constructor's parameter order.
        // That order passes the disliked-food service check before the appliance-state publisher,
        // the reverse of how the locals above are declared.
        return OnBoardingV2Presenter(
            view,
            autoBus,
            viewModel,
            applianceSelectionApi,
            userApi,
            productRepository,
            profileRepository,
            countEventDataSource,
            selectDefaultAppliancesUseCase,
            saveDislikeFoodsUseCase,
            isBrandPremiumUseCase,
            hasSubscriptionActiveUseCase,
            shouldSkipSubscriptionCheckUseCase,
            isDislikedFoodServiceEnabledUseCase,
            publishAppliancesStateUseCase,
            clearAndRefreshDigitalServicesUseCase,
            selectedApplianceRepository,
            displayIotPairingIncitementUseCase,
            getProductsFromProfileUseCase
        )
    }
}
