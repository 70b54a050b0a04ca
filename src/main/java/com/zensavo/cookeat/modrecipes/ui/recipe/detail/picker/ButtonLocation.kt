/*
 * Names the places on screen where a play or stop button can be pressed.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker

enum class ButtonLocation {

    TOOLBAR, FAB, SBS

}
