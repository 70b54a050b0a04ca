/*
 * Registers the news use cases and view models with Koin so screens can receive them by injection.
 * Use cases are factories, so each request builds a new instance. The two view models take a
 * String that the caller passes as a parameter when requesting them.
 */
package com.zensavo.modnews.ui.di

import com.zensavo.modnews.ui.detail.NewsDetailViewModel
import com.zensavo.modnews.ui.newslist.NewsListViewModel
import com.zensavo.modnews.ui.newslist.usecase.GetUserNewsListUseCase
import com.zensavo.modnews.ui.newslist.usecase.GetUserNewsListUseCaseImpl
import com.zensavo.modnews.ui.newslist.usecase.GetUserNonPromotionalNewsListUseCase
import com.zensavo.modnews.ui.newslist.usecase.GetUserNonPromotionalNewsListUseCaseImpl
import com.zensavo.modnews.ui.newslist.usecase.GetUserPromotionalNewsListUseCase
import com.zensavo.modnews.ui.newslist.usecase.GetUserPromotionalNewsListUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for news.
 */
val newsModule = module {
    // Each get() resolves a constructor argument by its type from the Koin graph.
    factory<GetUserNewsListUseCase> {
        GetUserNewsListUseCaseImpl(
            get(),
            get()
        )
    }
    factory<GetUserNonPromotionalNewsListUseCase> {
        GetUserNonPromotionalNewsListUseCaseImpl(get())
    }
    factory<GetUserPromotionalNewsListUseCase> {
        GetUserPromotionalNewsListUseCaseImpl(get())
    }
    // The caller-supplied String goes third, between injected dependencies.
    viewModel { (argument: String) ->
        NewsListViewModel(
            get(),
            get(),
            argument,
            get()
        )
    }
    // The caller passes newsId when requesting this view model.
    viewModel { (newsId: String) ->
        NewsDetailViewModel(
            get(),
            newsId
        )
    }
}
