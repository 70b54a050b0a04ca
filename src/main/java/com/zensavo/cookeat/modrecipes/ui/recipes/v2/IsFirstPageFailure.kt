/*
 * A failure predicate that is true only for FIRST_PAGE and ignores the error.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

private class IsFirstPageFailure(private val pageIndex: Int) : Function1<Throwable, Boolean> {
    override fun invoke(it: Throwable) = pageIndex == FIRST_PAGE
}
