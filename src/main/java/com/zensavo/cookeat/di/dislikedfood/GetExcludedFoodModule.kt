package com.zensavo.cookeat.di.dislikedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.GetExcludedFoodRepository
import com.zensavo.cookeat.dislikedfood.excludedfood.GetExcludedFoodRepositoryImpl
import com.zensavo.cookeat.dislikedfood.excludedfood.local.GetExcludedFoodLocalDataSource
import com.zensavo.cookeat.dislikedfood.excludedfood.local.GetExcludedFoodLocalDataSourceImpl
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.GetExcludedFoodRemoteDataSource
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.GetExcludedFoodRemoteDataSourceImpl
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.GetExcludedFoodStubDataSourceImpl
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.gateway.GetExcludedFoodGateway
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.gateway.GetExcludedFoodGatewayImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.DislikedFoodDeclarationContract
import com.zensavo.cookeat.dislikedfood.ui.declaration.DislikedFoodDeclarationPresenter
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCaseImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCaseImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.PublishDislikedFoodDeclarationUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.PublishDislikedFoodDeclarationUseCaseImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCaseImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCaseImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCaseImpl
import com.zensavo.cookeat.dislikedfood.ui.declaration.view.DislikedFoodDeclarationExcludedFoodsViewModel
import com.zensavo.cookeat.dislikedfood.ui.information.usecase.ShouldDisplayDislikedFoodInformationUseCase
import com.zensavo.cookeat.dislikedfood.ui.information.usecase.ShouldDisplayDislikedFoodInformationUseCaseImpl
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import io.reactivex.Observable
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The real excluded food source; GetExcludedFoodStubFeature swaps it with the stub below.
 */
val getExcludedFoodDataSourceModule = module {
    factory<GetExcludedFoodRemoteDataSource> { GetExcludedFoodRemoteDataSourceImpl(get()) }
}

val getExcludedFoodStubDataSourceModule = module {
    factory<GetExcludedFoodRemoteDataSource> { GetExcludedFoodStubDataSourceImpl() }
}

/**
 * Excluded foods and the disliked food declaration; reloaded when the data source is swapped.
 */
val getExcludedFoodModule = module {
    single<GetExcludedFoodGateway> { GetExcludedFoodGatewayImpl(get()) }
    factory<GetExcludedFoodLocalDataSource> { GetExcludedFoodLocalDataSourceImpl() }
    single<GetExcludedFoodRepository> {
        GetExcludedFoodRepositoryImpl(get(), get(), RealmCacheSystem("MODDislikedFood_ExcludedFoods"))
    }
    factory<GetExcludedFoodUseCase> { GetExcludedFoodUseCaseImpl(get()) }
    factory<GetExcludedFoodsFromProfileUseCase> { GetExcludedFoodsFromProfileUseCaseImpl(get()) }
    factory<GetMarketingFoodsFromProfileUseCase> { GetMarketingFoodsFromProfileUseCaseImpl(get()) }
    factory<GetMarketingFoodUseCase> { GetMarketingFoodUseCaseImpl(get()) }
    factory<SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase> { SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCaseImpl(get(), com.zensavo.moduser.api.user.util.UserPreferencesHelper) }
    factory<PublishDislikedFoodDeclarationUseCase> { PublishDislikedFoodDeclarationUseCaseImpl(get()) }
    factory<ShouldDisplayDislikedFoodInformationUseCase> { ShouldDisplayDislikedFoodInformationUseCaseImpl() }
    // The declaration screen passes itself and the selection of its excluded foods view.
    factory<DislikedFoodDeclarationContract.Presenter> { (view: DislikedFoodDeclarationContract.View, selectedExcludedFoods: Observable<List<String>>) ->
        DislikedFoodDeclarationPresenter(
            view, selectedExcludedFoods, get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModel { DislikedFoodDeclarationExcludedFoodsViewModel(get(), get(), get(), get()) }
}
