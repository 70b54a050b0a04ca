/*
 * Drives a search home screen in an MVI loop: taps from three RecyclerView adapters and a Compose
 * search bar become user intents sent to the view model. Each rendered state is turned into
 * adapter items for a top list, a horizontal express-search carousel and a bottom grid, sorted by
 * order in each section. One-off events from the view model are handled in handleEvent, mostly by
 * opening screens through NavigationManager by path string. Sign-in and paywall flows return
 * results that are fed back as new intents. The view binding exists only between onCreateView and
 * onDestroyView, while the adapters live as long as the fragment instance.
 */
package com.zensavo.cookeat.search.v2.home

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentSearchHomeV2Binding
import com.zensavo.cookeat.dislikedfood.ui.decorator.MarginItemDecoration
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.errordialog.GenericErrorAlertDialogBuilder
import com.zensavo.cookeat.search.v2.home.adapter.bottom.SearchHomeV2BottomAdapter
import com.zensavo.cookeat.search.v2.home.adapter.bottom.SearchHomeV2BottomAdapterItemDecoration
import com.zensavo.cookeat.search.v2.home.adapter.bottom.model.SearchHomeV2BottomAdapterItem
import com.zensavo.cookeat.search.v2.home.adapter.expresssearch.SearchHomeV2ExpressSearchAdapter
import com.zensavo.cookeat.search.v2.home.adapter.expresssearch.model.SearchHomeV2ExpressSearchAdapterItem
import com.zensavo.cookeat.search.v2.home.adapter.top.SearchHomeV2TopAdapter
import com.zensavo.cookeat.search.v2.home.adapter.top.model.SearchHomeV2TopAdapterItem
import com.zensavo.cookeat.sharedcomposables.SearchBar
import com.zensavo.cookeat.sharedcomposables.SearchBarState
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * The fragment is the click listener for all three adapters, and each override below only converts
 * a callback into one user intent, so all click logic lives in the view model.
 */
@Suppress("TooManyFunctions")
internal class SearchHomeV2Fragment :
    AbsMviFragment<
        SearchHomeV2Contract.SearchHomeV2UserIntent,
        SearchHomeV2Contract.SearchHomeV2State,
        SearchHomeV2Contract.SearchHomeV2Event
        >(),
    SearchHomeV2ExpressSearchAdapter.OnClickListener,
    SearchHomeV2TopAdapter.OnClickListener,
    SearchHomeV2BottomAdapter.OnClickListener {

    // Set in onCreateView and cleared in onDestroyView; render reaches views only through safe
    // calls, so a state that arrives with no view skips the header image while the adapters still
    // receive their items.
    private var viewBinding: FragmentSearchHomeV2Binding? = null
    // Resolved through Koin's viewModel delegate and exposed as the base class's viewModel, which
    // render and handleEvent are driven by and which all dispatchUserIntent calls target.
    override val viewModel: SearchHomeV2ViewModel by viewModel()
    private val showSubscriptionPaywall: ShowSubscriptionPaywallUseCase by inject()
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    // The adapters are fields, not view-scoped, so they keep their items across view recreation
    // and are reattached to new RecyclerViews in setUpView.
    private val topAdapter = SearchHomeV2TopAdapter(this)
    // The illustration use case is invoked once here, during construction, so this adapter keeps
    // that one result, whereas bottom items call it again on every render.
    private val expressSearchAdapter = SearchHomeV2ExpressSearchAdapter(
        this,
        getSearchRecipesIllustration()
    )
    private val bottomAdapter = SearchHomeV2BottomAdapter(this)

    // Inflates without attaching to the container (the fragment manager attaches the root) and
    // configures every list before the root is returned.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentSearchHomeV2Binding.inflate(inflater, container, false).apply {
            setUpView(this)
        }
        return viewBinding?.root
    }

    // Adapters outlive the view, so they are detached first to drop the links between them and the
    // old RecyclerViews; the binding is nulled only after super so teardown still sees the views.
    override fun onDestroyView() {
        viewBinding?.iContent?.run {
            rvTopTiles.adapter = null
            rvExpressSearch.adapter = null
            rvBottomTiles.adapter = null
        }
        super.onDestroyView()
        viewBinding = null
    }

    // Each section goes through the same pipeline: map state item types to adapter items, sort
    // ascending by order, hand the list to the adapter. sortedBy is stable, and the mappers fix
    // the order values, so screen order does not depend on state order; for example, top items
    // [Packs, AllRecipes] become orders [2, 1] and are shown as AllRecipes then Packs.
    override fun render(state: SearchHomeV2Contract.SearchHomeV2State) {
        with(state.headerState) {
            viewBinding?.ivHeader?.setImageResource(imageResourceId)
        }

        // Top adapter
        state.topState.items
            .map { toSearchHomeV2TopAdapterItem(it) }
            .sortedBy { it.order }
            .run { topAdapter.setItems(this) }

        // Express search adapter
        state.expressSearchState.items
            .map { toSearchHomeV2ExpressSearchAdapterItem(it) }
            .sortedBy { it.order }
            .run { expressSearchAdapter.setItems(this) }

        // Bottom adapter
        state.bottomState.items
            .map { toSearchHomeV2BottomAdapterItem(it, getSearchRecipesIllustration()) }
            .sortedBy { it.order }
            .run { bottomAdapter.setItems(this) }
    }

    // Because the when is the receiver of exhaustive, it is an expression and the compiler demands
    // a branch for every event type. Each early return leaves handleEvent entirely, so an event
    // that arrives while the fragment has no activity or context is dropped, not queued.
    override fun handleEvent(event: SearchHomeV2Contract.SearchHomeV2Event) {
        when (event) {
            is SearchHomeV2Contract.SearchHomeV2Event.GoToRecipesSearch -> {
                // This branch needs an AppCompatActivity, not just any activity. With no search
                // context the parameter array is empty and the search opens with no extras;
                // otherwise it gets the context's subtitle as title, history hidden, and the
                // tracking value, which may be null.
                val currentActivity = activity as? AppCompatActivity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "SearchContainerPath",
                    *event.searchRecipesContext?.let { context ->
                        listOf(
                            NavigationParameter("EXTRA_EXPRESS_SEARCH_TITLE", context.subtitle),
                            NavigationParameter("EXTRA_SHOW_HISTORY", false),
                            NavigationParameter(
                                "EXTRA_DATATRACKING_SEARCH_CONTEXT",
                                context.dataTrackingContext?.value
                            )
                        )
                    }.orEmpty()
                        .toTypedArray()
                )
            }
            // Also requires an AppCompatActivity; any other host silently ignores the event.
            SearchHomeV2Contract.SearchHomeV2Event.GoToNotebooks -> {
                val currentActivity = activity as? AppCompatActivity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "NotebookListPath"
                )
            }
            // The sign-in result is filtered to successes in getGoToSignInActivityResult, so only
            // a successful login dispatches UserLoggedIn.ForNotebooks; a filtered-out result
            // completes with no intent and a failure is only logged.
            SearchHomeV2Contract.SearchHomeV2Event.GoToLogIncitement.ForNotebooks ->
                getGoToSignInActivityResult()
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = {
                            viewModel.dispatchUserIntent(
                                SearchHomeV2Contract.SearchHomeV2UserIntent.UserLoggedIn.ForNotebooks
                            )
                        }
                    )
                    .ignoreDisposable()
            // Same flow as the notebooks case, differing only in which UserLoggedIn intent is
            // dispatched on success.
            SearchHomeV2Contract.SearchHomeV2Event.GoToLogIncitement.ForPerfectMix ->
                getGoToSignInActivityResult()
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = {
                            viewModel.dispatchUserIntent(
                                SearchHomeV2Contract.SearchHomeV2UserIntent.UserLoggedIn.ForPerfectMix
                            )
                        }
                    )
                    .ignoreDisposable()
            is SearchHomeV2Contract.SearchHomeV2Event.GoToInMyFridge -> {
                // Unlike the AppCompatActivity branches above, any attached activity is enough
                // here and in the branches that follow.
                val currentActivity = activity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "MyFridgeSummaryPath",
                    *mutableListOf<NavigationParameter>().apply {
                        // The only extra is the header resource id supplied by the event, under
                        // the "header" key.
                        add(
                            NavigationParameter(
                                "header",
                                event.headerResId
                            )
                        )
                    }.toTypedArray()
                )
            }
            SearchHomeV2Contract.SearchHomeV2Event.GoToCookingGuides -> {
                val currentActivity = activity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "FoodCookingListPath"
                )
            }
            SearchHomeV2Contract.SearchHomeV2Event.GoToCulinaryTechniques -> {
                val currentActivity = activity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "CulinaryTechniquesListPath"
                )
            }
            is SearchHomeV2Contract.SearchHomeV2Event.GoToPacks -> {
                val currentActivity = activity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "PacksListPath"
                )
            }
            is SearchHomeV2Contract.SearchHomeV2Event.GoToBasicPreparation -> {
                val currentActivity = activity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "BasicPreparationCategoriesPath"
                )
            }

            is SearchHomeV2Contract.SearchHomeV2Event.ShowErrorDialog -> {
                // The dialog is given an empty dismiss callback, so closing it triggers nothing
                // here whether or not the error is fatal.
                val currentContext = context ?: return
                GenericErrorAlertDialogBuilder(currentContext, event.isFatalError) {}.show()
            }

            // Delegates to goToSearchFocus, which opens the same search container as
            // GoToRecipesSearch but with history shown.
            SearchHomeV2Contract.SearchHomeV2Event.GoToSearchFocus -> {
                goToSearchFocus()
            }
            SearchHomeV2Contract.SearchHomeV2Event.GoToPerfectMix -> {
                val currentActivity = activity ?: return
                NavigationManager.instance.goTo(
                    currentActivity,
                    "PerfectMixHomePath"
                )
            }

            is SearchHomeV2Contract.SearchHomeV2Event.GoToPaywall -> {
                // The paywall result is moved to the main thread before dispatching. Only
                // RESULT_OK re-dispatches a PERFECT_MIX bottom click, so the view model processes
                // the tile tap again after a purchase; a cancel or any other code does nothing.
                val currentActivity = activity ?: return
                showSubscriptionPaywall(currentActivity, event.planId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = { activityResult ->
                            when (activityResult.resultCode) {
                                Activity.RESULT_OK -> viewModel.dispatchUserIntent(
                                    SearchHomeV2Contract.SearchHomeV2UserIntent.BottomItemClick(
                                        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX
                                    )
                                )
                            }
                        }
                    )
                    .ignoreDisposable()
            }

            // The event is turned straight back into an intent, so the reload runs through the
            // view model's normal intent handling.
            SearchHomeV2Contract.SearchHomeV2Event.ReloadPerfectMixPremiumStatus -> {
                viewModel.dispatchUserIntent(SearchHomeV2Contract.SearchHomeV2UserIntent.ReloadPerfectMixStatus)
            }
        }.exhaustive
    }

    override fun onNotebookClick() {
        viewModel.dispatchUserIntent(SearchHomeV2Contract.SearchHomeV2UserIntent.NotebookClick)
    }

    override fun onBasicPreparationClick() {
        viewModel.dispatchUserIntent(SearchHomeV2Contract.SearchHomeV2UserIntent.BasicPreparationClick)
    }

    override fun onAllRecipesClick() {
        viewModel.dispatchUserIntent(SearchHomeV2Contract.SearchHomeV2UserIntent.AllRecipesClick)
    }

    override fun onAllPacksClick() {
        viewModel.dispatchUserIntent(SearchHomeV2Contract.SearchHomeV2UserIntent.PacksClick)
    }

    // Intent arguments are positional and come in a different order (id, title, subtitle, filters,
    // themeOrder, count) from the Theme constructor used in
    // toSearchHomeV2ExpressSearchAdapterItem, so reordering either side can silently swap fields
    // of the same type.
    override fun onExpressSearchTileClick(item: SearchHomeV2ExpressSearchAdapterItem.Theme) {
        viewModel.dispatchUserIntent(
            SearchHomeV2Contract.SearchHomeV2UserIntent.ExpressSearchTileClick(
                item.id,
                item.title,
                item.subtitle,
                item.filters,
                item.themeOrder,
                item.count
            )
        )
    }

    // item.id must be exactly an enum constant name, which toSearchHomeV2BottomAdapterItem
    // guarantees by passing item.name; any other id makes valueOf throw IllegalArgumentException.
    override fun onBottomItemClick(item: SearchHomeV2BottomAdapterItem) {
        val bottomItemType =
            SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.valueOf(item.id)
        viewModel.dispatchUserIntent(
            SearchHomeV2Contract.SearchHomeV2UserIntent.BottomItemClick(
                bottomItemType
            )
        )
    }

    // Called once per inflated view, so decorations are added to fresh RecyclerViews and do not
    // pile up across view recreation.
    private fun setUpView(viewBinding: FragmentSearchHomeV2Binding) = with(viewBinding) {
        // With no context the layout falls back to left-to-right, so the collapsed title starts at
        // the left edge.
        val isRtl = ctlSearchHomeV2.context?.isRtlMode() ?: false
        ctlSearchHomeV2.collapsedTitleGravity = if (isRtl) {
            Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            Gravity.START or Gravity.CENTER_VERTICAL
        }

        // Vertical list with a small margin between tiles.
        iContent.rvTopTiles.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                MarginItemDecoration(
                    orientation = RecyclerView.VERTICAL,
                    margin = resources.getDimension(R.dimen.common_space_small).toInt()
                )
            )
            adapter = topAdapter
        }
        // Horizontal carousel using the same small margin, applied along the horizontal axis.
        iContent.rvExpressSearch.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                MarginItemDecoration(
                    orientation = RecyclerView.HORIZONTAL,
                    margin = resources.getDimension(R.dimen.common_space_small).toInt()
                )
            )
            adapter = expressSearchAdapter
        }
        iContent.rvBottomTiles.run {
            // Two columns on tablets, one otherwise, and one as well when there is no activity to
            // ask.
            layoutManager = GridLayoutManager(
                activity,
                activity?.let { if (it.isTablet()) 2 else 1 } ?: 1
            )
            // The bottom decoration gets the same tablet and RTL flags, both false without an
            // activity, so its spacing matches the column count chosen above.
            addItemDecoration(
                SearchHomeV2BottomAdapterItemDecoration(
                    activity?.isTablet() ?: false,
                    activity?.isRtlMode() ?: false
                )
            )
            adapter = bottomAdapter
        }

        // cvSearchBar is nullable in the binding, so if the inflated layout has no such view, no
        // search bar is composed and SearchClick can never be dispatched.
        viewBinding.cvSearchBar?.setContent {
            AppTheme {
                SearchBarButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AppTheme.dimens.inspirationPadding
                        )
                        .clickable {
                            // The tap is handled by this modifier, not by the bar's own callbacks,
                            // so the whole bar acts as one button that asks the view model to
                            // start a search.
                            viewModel.dispatchUserIntent(SearchHomeV2Contract.SearchHomeV2UserIntent.SearchClick)
                        }
                )
            }
        }
    }

    // Shows the shared SearchBar as a static button: an empty query with both flags false, and
    // clear, query-change and done callbacks that do nothing, so text entry never reaches this
    // screen. The leading icon has no content description and carries a test tag.
    @Composable
    fun SearchBarButton(modifier: Modifier = Modifier) {
        // The tag is read here in composable scope because stringResource cannot be called inside
        // the non-composable semantics lambda.
        val tag = stringResource(id = R.string.tag_search_bar_search_icon)
        SearchBar(
            modifier = modifier,
            state = SearchBarState("", false, false),
            leadingIcon = {
                Icon(
                    painter = painterResource(
                        id = AppTheme.icons.searchRecipesIllustration.searchResId
                    ),
                    contentDescription = null,
                    modifier = Modifier.semantics {
                        this.testTag = tag
                    },
                    tint = AppTheme.colors.contentMedium
                )
            },
            onClear = {
                // Do nothing
            },
            onQueryChange = {
                // Do nothing
            },
            onQueryDone = {
                // Do nothing
            }
        )
    }

    // Request code 1 is passed to the navigation layer. Only results passing
    // isSuccess reach onSuccess; anything else completes the Maybe with no
    // dispatch. If there is no activity, the error goes to the caller's onError, which only logs
    // it.
    private fun getGoToSignInActivityResult(): Maybe<GoToActivityResult> = (activity as? Activity)
        ?.let { activity ->
            NavigationManager.instance
                .goToForResultObservable(
                    activity,
                    UserNavigationDictionary.LogIncitementPath.TAG,
                    1
                )
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.isSuccess }
        } ?: Maybe.error(IllegalStateException("We didn't succeed to retrieve the activity instance"))

    // Does nothing without an activity; otherwise opens the search container with history shown,
    // the opposite flag to the GoToRecipesSearch branch.
    private fun goToSearchFocus() {
        (activity)?.also { activity ->
            NavigationManager.instance.goTo(
                activity,
                "SearchContainerPath",
                NavigationParameter(
                    "EXTRA_SHOW_HISTORY",
                    true
                )
            )
        }
    }

    // Gives AllRecipes order 1 and Packs order 2, which sets their on-screen order after render
    // sorts. Fragment.getString needs an attached context, so this mapping and the others only
    // work while the fragment is attached.
    private fun toSearchHomeV2TopAdapterItem(
        item: SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType
    ) = when (item) {
        is SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType.AllRecipes -> SearchHomeV2TopAdapterItem(
            1,
            SearchHomeV2TopAdapter.SearchHomeItemType.SeeAllRecipes,
            item.availableRecipesCount?.let {
                // With a known count the title is the formatted string with that count as its
                // argument (e.g. 120 fills the placeholder); a null count falls back to the
                // generic see-all title.
                getString(R.string.common_see_recipes_plural, it)
            } ?: getString(R.string.common_search_home_v2_see_all_recipes_title),
            R.drawable.ic_search_home_v2_all_recipes_tile
        )
        is SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType.Packs -> SearchHomeV2TopAdapterItem(
            2,
            SearchHomeV2TopAdapter.SearchHomeItemType.SeeAllPacks,
            getString(R.string.common_see_all_packs),
            R.drawable.ic_search_home_v2_packs_tile
        )
    }

    // Only Theme items carry data into the adapter; Notebook, Packs and BasicPreparation map to
    // singleton adapter items.
    private fun toSearchHomeV2ExpressSearchAdapterItem(
        item: SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType
    ) = when (item) {
        SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Notebook -> SearchHomeV2ExpressSearchAdapterItem.Notebook
        is SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Theme -> SearchHomeV2ExpressSearchAdapterItem.Theme(
            item.id,
            item.order,
            item.count,
            item.title,
            item.subtitle,
            item.backgroundImageUrl,
            item.filters
        )
        is SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Packs -> SearchHomeV2ExpressSearchAdapterItem.Packs
        is SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.BasicPreparation ->
            SearchHomeV2ExpressSearchAdapterItem.BasicPreparation
    }

    // The id is the enum constant's name so onBottomItemClick can turn it back with valueOf.
    // Orders run 0 to 4, placing PERFECT_MIX first and PERFECT_MIX_SUBSCRIPTION last; the first
    // four use the XML view type with text and a tile image from the illustration passed in.
    private fun toSearchHomeV2BottomAdapterItem(
        item: SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType,
        searchRecipesIllustration: SearchRecipesIllustration
    ) = when (item) {
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX -> SearchHomeV2BottomAdapterItem(
            item.name,
            getString(R.string.common_perfectmix_title),
            getString(R.string.common_search_home_v2_perfect_mix_description),
            searchRecipesIllustration.perfectMixTileResId,
            0,
            SearchHomeV2BottomAdapter.Type.XML
        )
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.IN_MY_FRIDGE -> SearchHomeV2BottomAdapterItem(
            item.name,
            getString(R.string.common_in_my_fridge),
            getString(R.string.common_search_home_v2_in_my_fridge_description),
            searchRecipesIllustration.myFridgeTileResId,
            1,
            SearchHomeV2BottomAdapter.Type.XML
        )
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.COOKING_GUIDES -> SearchHomeV2BottomAdapterItem(
            item.name,
            getString(R.string.common_search_home_v2_cooking_guides_title),
            getString(R.string.common_search_home_v2_cooking_guides_description),
            searchRecipesIllustration.cookingGuideTileResId,
            2,
            SearchHomeV2BottomAdapter.Type.XML
        )
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.CULINARY_TECHNIQUES -> SearchHomeV2BottomAdapterItem(
            item.name,
            getString(R.string.common_search_home_v2_culinary_techniques_title),
            getString(R.string.common_search_home_v2_culinary_techniques_description),
            searchRecipesIllustration.culinaryTechniquesResId,
            3,
            SearchHomeV2BottomAdapter.Type.XML
        )
        // This item has empty title and description and -1 as its image value; it is the only one
        // of type COMPOSE_PERFECT_MIX.
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX_SUBSCRIPTION -> SearchHomeV2BottomAdapterItem(
            item.name,
            "",
            "",
            -1,
            4,
            SearchHomeV2BottomAdapter.Type.COMPOSE_PERFECT_MIX
        )
    }
}
