/*
 * Wraps an existing no-argument lambda and passes every invoke to onCloseClick unchanged.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

private class FilterBarCloseClick(val onCloseClick: () -> Unit) :
    Function0<Unit> by onCloseClick
