/*
 * Defines the lookup contract for recipe detail resources: two sealed key trees, one for pictures
 * and one for strings, each resolved to an Int resource id.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker

interface RecipeDetailResourcePicker {

    /**
     * Both get methods are operators, so callers can write picker[key]. The overload is chosen by
     * the key's static type.
     */
    operator fun get(key: PictureKeys): Int

    operator fun get(key: StringKeys): Int

    /**
     * Only the leaf objects can be used as keys. The nested sealed classes group them by screen
     * and by action.
     */
    sealed class PictureKeys {

        sealed class RecipeDetail : PictureKeys() {

            sealed class Play : RecipeDetail() {

                object Picture : Play()
                object Icon : Play()
            }

            sealed class Stop : RecipeDetail() {

                object Picture : Stop()
                object Icon : Stop()
            }
        }
    }

    sealed class StringKeys {

        sealed class RecipeDetail : StringKeys() {

            object Play : RecipeDetail()
            object Stop : RecipeDetail()
        }

        sealed class StepByStep : StringKeys() {

            object Play : StepByStep()
            object Stop : StepByStep()
        }
    }
}
