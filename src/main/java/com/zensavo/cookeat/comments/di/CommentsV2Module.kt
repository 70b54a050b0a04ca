/*
 * Registers the comments feature's dependencies with Koin. View models take runtime arguments from
 * the caller, and use cases are created fresh on each injection. Both sit on a data layer of
 * single instances. Two module lists are exported. They share the view model and use case modules
 * and differ only in whether the comment data source is the remote one or the fake one.
 */
package com.zensavo.cookeat.comments.di

import com.zensavo.cookeat.comments.api.CommentRepository
import com.zensavo.cookeat.comments.api.CommentRepositoryImpl
import com.zensavo.cookeat.comments.api.remote.CommentFakeDataSourceImpl
import com.zensavo.cookeat.comments.api.remote.CommentRemoteDataSource
import com.zensavo.cookeat.comments.api.remote.CommentRemoteDataSourceImpl
import com.zensavo.cookeat.comments.api.remote.gateway.CommentGateway
import com.zensavo.cookeat.comments.api.remote.gateway.CommentGatewayImpl
import com.zensavo.cookeat.comments.ui.list.CommentsViewModel
import com.zensavo.cookeat.comments.ui.write.WriteCommentViewModel
import com.zensavo.cookeat.comments.usecase.BlockUGCUserUseCaseImpl
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCase
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCaseImpl
import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCase
import com.zensavo.cookeat.comments.usecase.DeleteCommentUseCaseImpl
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCase
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCaseImpl
import com.zensavo.cookeat.comments.usecase.GetRatingUseCase
import com.zensavo.cookeat.comments.usecase.GetRatingUseCaseImpl
import com.zensavo.cookeat.comments.usecase.LikeOrDislikeCommentUseCase
import com.zensavo.cookeat.comments.usecase.LikeOrDislikeCommentUseCaseImpl
import com.zensavo.cookeat.comments.usecase.SendRatingUseCase
import com.zensavo.cookeat.comments.usecase.SendRatingUseCaseImpl
import com.zensavo.cookeat.comments.usecase.UpdateCommentUseCase
import com.zensavo.cookeat.comments.usecase.UpdateCommentUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.ugc.usecase.BlockUGCUserUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * articleId comes from the caller's parametersOf; the six get() calls resolve the remaining
 * constructor arguments from other loaded definitions.
 */
private val detailModule = module {
    viewModel { (articleId: String) ->
        WriteCommentViewModel(articleId, get(), get(), get(), get(), get(), get())
    }
}

/**
 * Several of these dependencies are not defined in this file, so they must be declared in modules
 * loaded alongside it, or creating the view model fails.
 */
private val listModule = module {
    // Parameters are destructured by position, so the caller's parametersOf must give variantId
    // first and yieldUnit second.
    viewModel { (variantId: String, yieldUnit: String) ->
        CommentsViewModel(
            variantId = variantId,
            yieldUnit = yieldUnit,
            getCommentList = get(),
            isInSearch = get(),
            getCurrentQueryId = get(),
            getRecipeSearchPosition = get(),
            eventCollector = get(),
            userApi = get(),
            blockUGCUser = get(),
            getActionMealPlanningIllustration = get(),
            likeOrDislikeComment = get()
        )
    }
}

/**
 * The repository here wraps a fake data source that takes no dependencies.
 */
private val stubModule = module {
    single<CommentRemoteDataSource> { CommentFakeDataSourceImpl() }
    single<CommentRepository> { CommentRepositoryImpl(get()) }
    single<CommentGateway> { CommentGatewayImpl(get()) }
}

/**
 * A single is created lazily on first get(), so the order of definitions here doesn't matter, and
 * one instance is shared by every use case.
 */
private val apiModule = module {
    single<CommentRepository> { CommentRepositoryImpl(get()) }
    single<CommentRemoteDataSource> {
        CommentRemoteDataSourceImpl(
            gateway = get(),
            userGateway = get()
        )
    }
    single<CommentGateway> { CommentGatewayImpl(get()) }
}

/**
 * Each injection builds a new use case around the shared singletons; BlockUGCUserUseCase is bound
 * to this package's implementation and needs two dependencies.
 */
private val useCaseModule = module {
    factory<GetCommentListUseCase> { GetCommentListUseCaseImpl(get()) }
    factory<LikeOrDislikeCommentUseCase> { LikeOrDislikeCommentUseCaseImpl(get()) }
    factory<CreateCommentUseCase> { CreateCommentUseCaseImpl(get()) }
    factory<UpdateCommentUseCase> { UpdateCommentUseCaseImpl(get()) }
    factory<DeleteCommentUseCase> { DeleteCommentUseCaseImpl(get()) }
    factory<GetRatingUseCase> { GetRatingUseCaseImpl(get()) }
    factory<SendRatingUseCase> { SendRatingUseCaseImpl(get()) }
    factory<BlockUGCUserUseCase> { BlockUGCUserUseCaseImpl(get(), get()) }
}

/**
 * Adding Koin modules yields a list, and an app should load only one of these two lists, since
 * both define the same types.
 */
val commentsV2Modules = listModule + apiModule + useCaseModule + detailModule
val commentsV2StubModules = listModule + stubModule + useCaseModule + detailModule
