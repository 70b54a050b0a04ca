/*
 * Collects bottom-sheet entries through a chained Builder and freezes them into a list. Each add
 * method asks GetActionMealPlanningIllustrationUseCase for an illustration, wraps it in one
 * concrete entry type and appends it. The sheet therefore lists entries in the order the add calls
 * were made. build() passes the Builder to the private constructor, which copies the gathered
 * entries into the configuration itself, since it is an ArrayList, and takes a snapshot of the
 * action map.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry

import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase

/**
 * Only the Builder can create instances; the built entries are this list's own contents, so
 * callers iterate or index the configuration directly.
 */
class BottomSheetEntryConfiguration private constructor(
    builder: Builder) : ArrayList<BottomSheetEntry>() {

    val entries = mutableListOf<BottomSheetEntry>()
    /**
     * Read-only copy of the builder's action map made in init; adding actions to the builder later
     * does not change a configuration already built.
     */
    val mapOfActions: Map<String, (FragmentActivity) -> Unit>

    init {
        addAll(builder.entries)
        mapOfActions = builder.mapOfActions.toMap()
    }

    class Builder(
        private val getActionMealPlanningIllustrationUseCase: GetActionMealPlanningIllustrationUseCase
    ) {
        val entries = mutableListOf<BottomSheetEntry>()
        /**
         * Keys are strings and each value receives the hosting FragmentActivity; no add method
         * here writes to this map, so callers fill it before build().
         */
        val mapOfActions = HashMap<String, (FragmentActivity) -> Unit>()

        /**
         * Every add method calls the use case again, so each entry gets a newly obtained
         * illustration; calling the same method twice appends a duplicate entry.
         */
        fun addFreeNoteRecipeEntry(): Builder {
            entries.add(BottomSheetAddFreeNoteRecipeEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )

            return this
        }

        fun addNoteBookEntry(isPremiumServicePurchased:Boolean): Builder {
            entries.add(BottomSheetAddNoteBookEntry(
                getActionMealPlanningIllustrationUseCase.invoke(),
                isPremiumServicePurchased)
            )
            return this
        }

        fun addMealEntry(isPremiumServicePurchased:Boolean): Builder {
            val bottomSheetEntry = BottomSheetAddMealEntry(
                getActionMealPlanningIllustrationUseCase.invoke(),
                isPremiumServicePurchased)
            entries.add(bottomSheetEntry)
            return this
        }

        /**
         * The default of true gives the entry a false flag, the same as a purchased premium
         * service, so addShoppingListEntry() and addShoppingListEntry(true) build identical
         * entries.
         */
        fun addShoppingListEntry(isPremiumServicePurchased:Boolean = true): Builder {
            entries.add(BottomSheetAddToShoppingListEntry(
                getActionMealPlanningIllustrationUseCase.invoke(),
                isPremiumServicePurchased)
            )
            return this
        }

        fun addModifyEntry(): Builder {
            val bottomSheetEntry = BottomSheetModifyEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            entries.add(bottomSheetEntry)
            return this
        }

        fun addRecipeFromNoteBookEntry(): Builder {
            entries.add(BottomSheetRecipeFromNotebookEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )
            return this
        }

        fun addRemoveFromMealEntry(): Builder {
            entries.add(BottomSheetRemoveFromMealEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )
            return this
        }

        fun addSearchRecipeEntry(): Builder {
            entries.add(BottomSheetSearchRecipeEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )
            return this
        }

        fun addShareRecipeEntry(): Builder {
            entries.add(BottomSheetShareRecipeEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )
            return this
        }

        fun addReportCommentEntry(): Builder {
            entries.add(BottomSheetReportCommentEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )

            return this
        }

        fun addReportRecipeEntry(): Builder {
            entries.add(BottomSheetReportRecipeEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )

            return this
        }

        fun addReportUserEntry(): Builder {
            entries.add(BottomSheetReportUserEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )

            return this
        }

        fun addBlockUserEntry(): Builder {
            entries.add(BottomSheetBlockUserEntry(
                getActionMealPlanningIllustrationUseCase.invoke())
            )
            return this
        }

        /**
         * Each call creates a new configuration holding the entries present at that moment; later
         * add calls on this Builder do not reach configurations already built.
         */
        fun build(): BottomSheetEntryConfiguration {
            return BottomSheetEntryConfiguration(this)
        }

    }
}
