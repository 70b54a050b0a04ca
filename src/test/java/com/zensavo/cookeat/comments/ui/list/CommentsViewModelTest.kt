package com.zensavo.cookeat.comments.ui.list

import android.os.Looper
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.comments.api.CommentRepositoryImpl
import com.zensavo.cookeat.comments.api.remote.CommentRemoteDataSourceImpl
import com.zensavo.cookeat.comments.api.remote.gateway.CommentGatewayImpl
import com.zensavo.cookeat.comments.di.commentsV2Modules
import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsState.CommentListState
import com.zensavo.cookeat.comments.ui.list.CommentsContract.CommentsUserIntent
import com.zensavo.cookeat.comments.ui.write.WriteCommentContract.WriteCommentEvent
import com.zensavo.cookeat.comments.ui.write.WriteCommentContract.WriteCommentUserIntent
import com.zensavo.cookeat.comments.ui.write.WriteCommentViewModel
import com.zensavo.cookeat.comments.usecase.CreateCommentUseCaseImpl
import com.zensavo.cookeat.comments.usecase.GetCommentListUseCaseImpl
import com.zensavo.cookeat.comments.usecase.SendRatingUseCaseImpl
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.testing.retrofitModule
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserGateway
import com.zensavo.moduser.integration.UserGatewayMutableImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A recipe's comments list in the screen's yield unit, re-sorts by likes without keeping the old page, and a like reaches the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommentsViewModelTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    /**
     * startKoin sets one global context per process, and Koin refuses a second start while one is
     * running, so each test must stop it.
     */
    @After fun tearDown() = stopKoin()

    private inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap()[m.name] ?: error("${m.name} must not be called")
        } as T

    /**
     * Polls [done] for up to 10 seconds, idling the main looper between checks so posted work
     * runs. On timeout it returns silently and leaves the following assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun commentsLoadSortByLikesAndALikeIsKept() {
        startKoin {
            modules(listOf(retrofitModule) + commentsV2Modules + module {
                single<IAutoBus<BusPacket>> { dcp.bus }
                single<UserGateway> { UserGatewayMutableImpl(dcp.bus) }
                // The user API only answers that the user is authenticated.
                single<UserApi> { answering("isUserAuthenticated" to true) }
                single { answering<com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase>("invoke" to false) }
                single { answering<com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase>() }
                single { answering<com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase>() }
                single { answering<com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase>() }
                single { answering<com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.SuggestionRepository>() }
                single<GSEventCollector> {
                    object : GSEventCollector() {
                        override fun collectEvent(event: GSEvent) = Unit
                        override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
                    }
                }
            })
        }
        // Each call yields a new view model for recipe R1001 with "portions" as its yield unit.
        // The list is only awaited after the Create lifecycle event is dispatched.
        fun newViewModel() = KoinJavaComponent.get<CommentsViewModel>(CommentsViewModel::class.java, null) { parametersOf("R1001", "portions") }
            .apply { dispatchLifecycleEvent(MviLifecycleEvent.Create) }
        // Null while the list state is anything but Loaded, so waitFor can poll it.
        fun CommentsViewModel.loaded() = (uiState.value.commentListState as? CommentListState.Loaded)?.commentList

        val viewModel = newViewModel()
        waitFor { viewModel.loaded() != null }
        assertEquals(listOf("marc74", "julie_b"), viewModel.loaded()!!.map { it.nickname })
        // Every comment carries the unit given to the view model, not one of its own.
        assertEquals(listOf("portions", "portions"), viewModel.loaded()!!.map { it.variantUnit })

        viewModel.dispatchUserIntent(CommentsUserIntent.NewCommentSortSelected(CommentsSortType.MostLiked))
        // Waits for julie_b to lead, the sign that the MostLiked reload has landed.
        waitFor { viewModel.loaded()?.firstOrNull()?.nickname == "julie_b" }
        // Exactly two entries, so the page loaded under the previous sort was replaced, not
        // appended to.
        assertEquals(listOf("julie_b", "marc74"), viewModel.loaded()!!.map { it.nickname })
        assertEquals(CommentsSortType.MostLiked, viewModel.uiState.value.sortType)

        // Likes marc74, the last under MostLiked, whose count is then expected at 2.
        viewModel.dispatchUserIntent(CommentsUserIntent.LikeClicked(viewModel.loaded()!!.last()))
        waitFor { viewModel.loaded()?.last()?.isLiked == true }
        assertEquals(2, viewModel.loaded()!!.last().nbLikes)
        // another screen on the same recipe reads the like back from the backend
        var reopened = newViewModel()
        // A loaded list with no like is dropped and a new view model built, until one shows a like
        // or 10 s pass. A list still loading (null) is waited on, not replaced.
        waitFor {
            if (reopened.loaded()?.any { it.isLiked } == false) reopened = newViewModel()
            reopened.loaded()?.any { it.isLiked } == true
        }
        // Back in the default order: marc74 with 2 likes, liked, then julie_b with 4, not liked.
        assertEquals(listOf(2 to true, 4 to false), reopened.loaded()!!.map { it.nbLikes to it.isLiked })
    }

    /** Four stars with a comment of spaces alone are published as the rating alone, with no empty comment. */
    @Test
    fun aRatingWithABlankCommentIsPublishedAlone() {
        val comments = CommentRepositoryImpl(CommentRemoteDataSourceImpl(CommentGatewayImpl(dcp.bus), UserGatewayMutableImpl(dcp.bus)))
        val viewModel = WriteCommentViewModel("R1002", CreateCommentUseCaseImpl(comments), SendRatingUseCaseImpl(comments),
            answering("invoke" to false), answering(), answering(), object : GSEventCollector() {
                override fun collectEvent(event: GSEvent) = Unit
                override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
            })
        val events = mutableListOf<WriteCommentEvent>()
        // With Dispatchers.Unconfined the coroutine starts on this thread and reaches collect
        // before the intent below is dispatched, so no event is missed.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.event.collect { events += it } }

        viewModel.dispatchUserIntent(WriteCommentUserIntent.AddCommentClick("   ", 4))
        // A request error also ends the wait, so the event assertion then fails instead of timing
        // out.
        waitFor { events.isNotEmpty() || viewModel.uiState.value.hasRequestError }
        assertEquals(listOf(WriteCommentEvent.CommentPublished), events)
        assertEquals(4f, comments.getRating("R1002").blockingGet())
        // Only the comment already on the backend remains, so no blank comment was created.
        assertEquals(listOf("Un peu trop relevé pour moi."),
            GetCommentListUseCaseImpl(comments)("R1002", 0, CommentsSortType.MostRecent).blockingGet().comments.map { it.content })
    }
}
