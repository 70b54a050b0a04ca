/*
 * Callbacks for taps on each kind of news block, plus recipe navigation inherited from
 * RecipeDetailNavigator.
 */
package com.zensavo.cookeat.news

interface OnNewsBlockClickListener : RecipeDetailNavigator {

    fun onNewsRecipeClick(variantId: String, domainKey: String?)

    fun onNewsVideoClick(externalLink: String?)

    fun onNewsArticleClick(title: String?, body: String?, id: String?)

    fun onNewsLinkClick(externalLink: String?)

    fun onNewsPackClick(packId: String)

    fun onSeeAllNewsClick()

    fun onShouldUpgradeClick(externalLink: String?)

    fun sendNewsConsultEvent()
}
