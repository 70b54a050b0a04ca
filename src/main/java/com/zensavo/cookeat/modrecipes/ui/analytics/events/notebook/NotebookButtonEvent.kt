package com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook

import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent

/**
 * This event is used for touch actions in the recipe notebook
 */
class NotebookButtonEvent constructor(action: NotebookActions) : RecipesUiButtonTouchInsideEvent(action.value)
{
    /**
     * The strings are what gets tracked as "action", so constant names can change without
     * affecting tracking.
     */
    enum class NotebookActions(val value: String)
    {
        CREATE("recipe_book_creation"),
        RENAME("recipe_book_modification"),
        DELETE("recipe_book_deletion")
    }
}
