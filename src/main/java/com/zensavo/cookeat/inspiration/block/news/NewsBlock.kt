/*
 * Loads the user's non-promotional news as a UI block and routes taps on its items to the
 * listener. load() emits Pending first, then maps the news into item beans and emits Succeeded
 * with a NewsBlockUi, or Empty when there are no items or the source fails. The NewsBlockUi gets
 * onNewsItemClicked and onSeeAllNewsClickListener as function references, so clicks in the view
 * come back here. onNewsItemClicked then picks one process handler from the item's video flag and
 * type key.
 */
package com.zensavo.cookeat.inspiration.block.news

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.inspiration.block.news.adapter.NewsBlockItemsBean
import com.zensavo.cookeat.news.OnNewsBlockClickListener
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modnews.api.repository.model.sharedmodel.NewsType
import com.zensavo.modnews.ui.newslist.usecase.GetUserNonPromotionalNewsListUseCase
import io.reactivex.Observable
import timber.log.Timber

class NewsBlock(
    override val uniqueId: Int,
    private val getUserNonPromotionalNewsListUseCase: GetUserNonPromotionalNewsListUseCase,
    private val appConfigurationApi: AppConfigurationApi,
    private val onClickListener: OnNewsBlockClickListener,
) : Block {

    /**
     * Errors are logged and turned into Empty, so the stream does not end in error. startWith puts
     * Pending ahead of the result.
     */
    override fun load(): Observable<BlockState> = getUserNonPromotionalNewsListUseCase()
        .map { newsList -> newsList.toNewsBlock() }
        .map { newsBlocks ->
            if (newsBlocks.isEmpty()) {
                BlockState.Empty()
            } else {
                BlockState.Succeeded(
                    NewsBlockUi(
                        uniqueId = uniqueId,
                        blockTitle = appConfigurationApi.brand.label,
                        news = newsBlocks,
                        ::onNewsItemClicked,
                        ::onSeeAllNewsClickListener
                    )
                )
            }
        }
        .doOnError { Timber.e(it, "NewsBlock loading Error.") }
        .onErrorReturn { BlockState.Empty() }
        .toObservable()
        .startWith(BlockState.Pending)

    private fun onSeeAllNewsClickListener() {
        onClickListener.onSeeAllNewsClick()
    }

    /**
     * Each process handler acts only when the fields its target needs are non-null. Otherwise the
     * click does nothing beyond the consult event.
     */
    private fun processIsVideo(selectedNews: NewsBlockItemsBean) {
        selectedNews.externalLink?.let { url ->
            onClickListener.onNewsVideoClick(url)
        }
    }

    private fun processTypeShouldUpgrade(selectedNews: NewsBlockItemsBean) {
        selectedNews.externalLink?.let { url ->
            onClickListener.onShouldUpgradeClick(url)
        }
    }

    private fun processTypeArticle(selectedNews: NewsBlockItemsBean) {
        if (selectedNews.body != null &&
            selectedNews.id != null
        ) {
            onClickListener.onNewsArticleClick(
                selectedNews.title,
                selectedNews.body,
                selectedNews.id
            )
        }
    }

    private fun processTypeLink(selectedNews: NewsBlockItemsBean) {
        selectedNews.externalLink?.let { url ->
            onClickListener.onNewsLinkClick(url)
        }
    }

    private fun processTypePack(selectedNews: NewsBlockItemsBean) {
        selectedNews.packId?.let { packId ->
            onClickListener.onNewsPackClick(packId)
        }
    }

    private fun processTypeRecipe(selectedNews: NewsBlockItemsBean) {
        val recipeIdList = selectedNews.recipeId
        val recipeDomain = selectedNews.recipeDomain
        if (recipeIdList != null && recipeDomain != null) {
            onClickListener.onNewsRecipeClick(recipeIdList, recipeDomain)
        }
    }

    private fun onNewsItemClicked(selectedNews: NewsBlockItemsBean) {
        // The consult event is sent for every click before dispatch, even when the chosen handler
        // does nothing.
        onClickListener.sendNewsConsultEvent()
        Timber.d("NewsBlock item clicked (type = %s)", selectedNews.type)
        when {
            // The video flag wins over the type key, so a video-flagged item always goes to
            // onNewsVideoClick.
            selectedNews.isVideo -> processIsVideo(selectedNews)
            else -> when (selectedNews.type?.key) {
                NewsType.NewsKey.RECIPE -> processTypeRecipe(selectedNews)
                NewsType.NewsKey.PACK -> processTypePack(selectedNews)
                // VIDEO-keyed items without the video flag are handled as plain links.
                NewsType.NewsKey.LINK,
                NewsType.NewsKey.VIDEO,
                -> processTypeLink(selectedNews)
                NewsType.NewsKey.SHOULD_UPGRADE -> processTypeShouldUpgrade(selectedNews)
                else -> {
                    // A null type or key does nothing. Other keys open the article only when
                    // isShowableInDetails returns true.
                    if (selectedNews.type?.key?.isShowableInDetails() == true) {
                        processTypeArticle(selectedNews)
                    }
                }
            }
        }
    }
}
