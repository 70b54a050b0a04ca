/*
 * Builds the state of the disliked-food profile block as a reactive stream. When the service flag
 * is off it emits an empty state. Otherwise it checks premium access: users without access get a
 * locked block with no items, while users with access get their declared excluded foods and
 * marketing interests, each matched against its full catalogue. Each branch emits one state and
 * then completes.
 */
package com.zensavo.cookeat.myuniverse.block.profile.dislikedfood

import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.DislikedFoodBlockUiData
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.model.mapper.toBlockUiData
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

/**
 * The click listener is never called here; it is only passed into every UI data object so the view
 * can report header and subscribe clicks.
 */
class DislikedFoodBlock(override val uniqueId: Int,
                        internal val span: Int = 1,
                        private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase,
                        private val getExcludedFoodUseCase: GetExcludedFoodUseCase,
                        private val getMarketingFoodUseCase: GetMarketingFoodUseCase,
                        private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
                        private val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
                        internal val dislikedFoodBlockClickListener: DislikedFoodBlockClickListener,
                        private val hasPremiumServiceAccessUseCase: HasPremiumServiceAccessUseCase
) : Block {

    /**
     * The service flag is read when load() is called, not when the stream is subscribed, so
     * re-subscribing the same stream does not re-check it.
     */
    override fun load(): Observable<BlockState> = if (isDislikedFoodServiceEnabled()) {
        hasPremiumServiceAccessUseCase(ServiceType.DislikedFood)
                .flatMap<BlockState> { hasAccess ->
                    if (!hasAccess) {
                        // The false flag and empty list mark the locked state, and no profile or
                        // catalogue use case is called in this branch.
                        Single.just(BlockState.Succeeded(DislikedFoodBlockUi(uniqueId, span,
                                DislikedFoodBlockUiData(false, emptyList(),
                                        dislikedFoodBlockClickListener))))
                    } else {
                        // A failure reading profile ids becomes an empty list, so the catalogue
                        // still loads but nothing matches. A catalogue failure is caught by the
                        // later fallback and yields an empty excluded list.
                        getExcludedFoodsFromProfileUseCase()
                                .onErrorReturnItem(emptyList<String>())
                                .zipWith(getExcludedFoodUseCase())
                                .map { (userDeclaredIds, excludedFoodList) ->
                                    val excludedFoodsList = excludedFoodList
                                            .plus(excludedFoodList.mapNotNull { food -> food.children }.flatten())
                                            .filter { food -> userDeclaredIds.contains(food.key) }
                                    // Children are flattened one level, after all parents. For
                                    // example, a parent "A" with children "A1" and "A2", and
                                    // declared ids ["A2"], give [A2].
                                    excludedFoodsList
                                }
                                .onErrorReturnItem(emptyList())
                                .zipWith(getMarketingFoodsFromProfileUseCase()
                                        .onErrorReturnItem(emptyList<String>())
                                        .zipWith(getMarketingFoodUseCase())
                                        .map { (userDeclaredInterestIds, marketingList) ->
                                            marketingList.filter { food -> userDeclaredInterestIds.contains(food.id) }
                                        }
                                        .onErrorReturnItem(emptyList())
                                )
                                .map { (userDeclaredIds, interests) ->
                                    val blockList = userDeclaredIds.map { food -> food.toBlockUiData() } + interests.map { food -> food.toBlockUiData() }
                                    // Excluded items come before interests. The flag stays true
                                    // even when both lists are empty, because a failing section
                                    // only empties itself rather than failing the block.
                                    BlockState.Succeeded(DislikedFoodBlockUi(uniqueId, span,
                                            DislikedFoodBlockUiData(true, blockList,
                                                    dislikedFoodBlockClickListener)))
                                }
                    }
                }.toObservable()
    } else Observable.just<BlockState>(BlockState.Empty())
}
