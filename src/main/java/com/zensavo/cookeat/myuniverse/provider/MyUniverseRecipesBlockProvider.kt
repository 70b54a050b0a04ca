/*
 * Builds the four recipe blocks of this screen and returns them as a list in a fixed order:
 * notebook, purchase, personalized adaptation, then my creation. Each block gets its numeric id
 * from the nested BlockType enum. All of them share the same tile width and illustration use case.
 * Every constructor dependency is held as given and only passed through to the blocks. Each call
 * to getBlocks creates new block instances and keeps no state between calls.
 */
package com.zensavo.cookeat.myuniverse.provider

import com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.MyCreationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.NotebookBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.PersonalizedAdaptationRecipesBlock
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.PurchaseBlock
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockProvider
import com.zensavo.modcore.service.feature.FeatureFlagService

/**
 * tileWidth is nullable and is handed unchanged to every block, so any null handling happens
 * inside the blocks.
 */
class MyUniverseRecipesBlockProvider(
    private val tileWidth: Int?,
    private val service: PersonalizedAdaptationRecipesBlockService,
    private val personalizedAdaptationOnClickListener: PersonalizedAdaptationRecipesBlock.OnClickListener,
    private val getMyCreationRecipesUseCase: GetMyCreationRecipesUseCase,
    private val myCreationRecipesClickListener: MyCreationRecipesBlock.OnClickListener,
    private val featureFlagService: FeatureFlagService,
    private val isTablet: Boolean,
    private val screenWidth: Int,
    private val notebookApi: NotebookApi,
    private val notebookClickListener: NotebookBlock.OnClickListener,
    private val purchaseClickListener: PurchaseBlock.OnClickListener,
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase
) : BlockProvider {

    override fun getBlocks(): List<Block> {
        // The notebook block is the only one given the notebook API and the
        // notebook-service-enabled check, along with the shared service status use case.
        val myUniverseNotebookRecipesBlock = NotebookBlock(
            BlockType.NotebookList.uniqueId,
            tileWidth,
            notebookApi,
            notebookClickListener,
            getMyUniverseIllustration,
            isNoteBookServiceEnabledUseCase,
            getServiceStatus
        )

        // The purchase block is the only one of the four that is not given getServiceStatus. It
        // gets the pack transaction use case instead.
        val purchaseBlock =
            PurchaseBlock(
                BlockType.PurchaseList.uniqueId, getPackTypeTransactions, tileWidth,
                purchaseClickListener, getMyUniverseIllustration
            )

        // This block and the my-creation block are the two that receive featureFlagService and
        // isTablet.
        val personalizedAdaptationRecipesBlock =
            PersonalizedAdaptationRecipesBlock(
                BlockType.PersonalizedAdaptationRecipes.uniqueId,
                tileWidth,
                featureFlagService,
                service,
                personalizedAdaptationOnClickListener,
                getMyUniverseIllustration,
                getServiceStatus,
                isTablet
            )

        // This is the only block that receives screenWidth, in addition to the tablet flag.
        val myCreationRecipesBlock =
            MyCreationRecipesBlock(
                BlockType.MyCreationRecipes.uniqueId,
                tileWidth,
                getMyCreationRecipesUseCase,
                myCreationRecipesClickListener,
                featureFlagService,
                isTablet,
                screenWidth,
                getMyUniverseIllustration,
                getServiceStatus
            )
        // The list order is the only ordering set here. Adding a block means building it above and
        // placing it at the position it should have in this list.
        return listOf(
            myUniverseNotebookRecipesBlock,
            purchaseBlock,
            personalizedAdaptationRecipesBlock,
            myCreationRecipesBlock
        )
    }

    /**
     * Each constant's uniqueId is passed as the first constructor argument of its block. The ids
     * run from 1 to 4 without repeats, so a new block type needs a value not already used.
     */
    enum class BlockType(val uniqueId: Int) {
        NotebookList(1),
        PurchaseList(2),
        PersonalizedAdaptationRecipes(3),
        MyCreationRecipes(4)
    }
}
