/*
 * Drives the recipe search home screen as an MVI view model: user intents and lifecycle events
 * become lists of actions, each action becomes an Rx stream of action results, and each result
 * either publishes a one-shot navigation or dialog event or a partial state that reduce folds into
 * the screen state. Create loads cooking-guide, culinary-technique, pack and theme availability
 * and logs a page load; Resume refreshes Perfect Mix access, the recipe count and basic
 * preparations. Several actions reset or rebuild the shared RECIPES search body in
 * RecipesSearchApi before navigating, so the next search screen starts from what was set here. The
 * state holds top items, express search items, a set of bottom tiles and an error flag.
 */
package com.zensavo.cookeat.search.v2.home

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.searchexpress.model.shared.ExpressSearchTheme
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.search.v2.home.analytics.SearchHomeV2AnalyticsPageLoad
import com.zensavo.cookeat.search.v2.home.analytics.SearchHomeV2CustomEvent
import com.zensavo.cookeat.search.v2.home.usecase.HasPerfectMixAccessUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsCulinaryTechniquesAvailableUseCase
import com.zensavo.cookeat.search.v2.home.usecase.IsFoodCookingAvailableUseCase
import com.zensavo.cookeat.usecase.GetBasicPreparationCategoriesUseCase
import com.zensavo.cookeat.usecase.GetExpressSearchThemesUseCase
import com.zensavo.cookeat.usecase.GetPacksUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Observable
import io.reactivex.rxkotlin.zipWith

import timber.log.Timber
import com.zensavo.cookeat.search.v2.home.SearchHomeV2ViewModel.SearchHomeV2Action
import com.zensavo.cookeat.search.v2.home.SearchHomeV2ViewModel.SearchHomeV2ActionResult
import com.zensavo.cookeat.search.v2.home.SearchHomeV2ViewModel.SearchHomeV2PartialState

/**
 * All collaborators come in through the constructor; appConfigurationApi and
 * isNoteBookServiceEnabledUseCase are read while building the initial state, and the others only
 * when an action is mapped.
 */
class SearchHomeV2ViewModel(
    private val getRecipeResultCount: GetRecipeResultCountUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    private val userApi: UserApi,
    private val appConfigurationApi: AppConfigurationApi,
    private val isFoodCookingAvailable: IsFoodCookingAvailableUseCase,
    private val isCulinaryTechniquesAvailable: IsCulinaryTechniquesAvailableUseCase,
    private val getPacks: GetPacksUseCase,
    private val getExpressSearchThemes: GetExpressSearchThemesUseCase,
    private val getBasicPreparationCategories: GetBasicPreparationCategoriesUseCase,
    private val hasPerfectMixAccess: HasPerfectMixAccessUseCase,
    private val isNoteBookServiceEnabledUseCase: IsNoteBookServiceEnabledUseCase,
    private val eventCollector: GSEventCollector)
  : AbsMviViewModel<
    SearchHomeV2Contract.SearchHomeV2UserIntent,
    SearchHomeV2Action,
    SearchHomeV2ActionResult,
    SearchHomeV2PartialState,
    SearchHomeV2Contract.SearchHomeV2State,
    SearchHomeV2Contract.SearchHomeV2Event>() {

  /**
   * Top items start empty and are filled later by the recipe count and pack results. The bottom
   * set starts with IN_MY_FRIDGE, which no reduce branch removes, so that tile is shown in every
   * state.
   */
  override fun createInitialState(): SearchHomeV2Contract.SearchHomeV2State {
    return SearchHomeV2Contract.SearchHomeV2State(
      headerState = SearchHomeV2Contract.SearchHomeV2State.HeaderState(appConfigurationApi.getBrand().searchHomeV2HeaderResId),
      topState = SearchHomeV2Contract.SearchHomeV2State.TopState(items = listOf()),
      expressSearchState = SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState(
          items = mutableListOf<SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType>()
              .apply {
                // The notebook flag is read once, here; no reduce branch adds or removes Notebook
                // afterwards, and distinctByType keeps it, so a later change to the service flag
                // does not show up on this screen.
                if (isNoteBookServiceEnabledUseCase.invoke()) add(SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Notebook)
              }
      ),
      bottomState = SearchHomeV2Contract.SearchHomeV2State.BottomState(
          items = setOf(SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.IN_MY_FRIDGE)
      ),
      isThereError = false
    )
  }

  /**
   * Each intent expands into an ordered list of actions. Most taps put the analytics action before
   * the navigation; express search tiles and basic preparation put the navigation first. Plain
   * navigation intents such as search focus carry no analytics.
   */
  override fun userIntentToActions(userIntent: SearchHomeV2Contract.SearchHomeV2UserIntent): List<SearchHomeV2Action> {
    return when (userIntent) {
      SearchHomeV2Contract.SearchHomeV2UserIntent.AllRecipesClick ->
        listOf(SearchHomeV2Action.SendAnalyticsBtiEvent(
            SearchHomeV2CustomEvent.ButtonTouchedInside.AllRecipes),
            SearchHomeV2Action.GoToRecipesSearch)

      // Access to notebooks is decided in actionToActionResult: a logged-out user gets a log-in
      // incitement event instead of navigation.
      SearchHomeV2Contract.SearchHomeV2UserIntent.NotebookClick ->
        listOf(
            SearchHomeV2Action.SendAnalyticsBtiEvent(
                SearchHomeV2CustomEvent.ButtonTouchedInside.Notebooks),
            SearchHomeV2Action.GoToNotebooksIfUserAuthenticated)

      // Sent by the view once login finishes; it reruns the same authentication check but sends no
      // second analytics event, so one tap is counted once.
      SearchHomeV2Contract.SearchHomeV2UserIntent.UserLoggedIn.ForNotebooks ->
        listOf(SearchHomeV2Action.GoToNotebooksIfUserAuthenticated)

      SearchHomeV2Contract.SearchHomeV2UserIntent.UserLoggedIn.ForPerfectMix ->
        listOf(SearchHomeV2Action.GoToPerfectMixIfUserAuthenticated)

      // SearchClick and SearchFocusClick both lead to the same GoToSearchFocus action.
      SearchHomeV2Contract.SearchHomeV2UserIntent.SearchClick -> listOf(SearchHomeV2Action.GoToSearchFocus)
      is SearchHomeV2Contract.SearchHomeV2UserIntent.ExpressSearchTileClick -> {
        // Title, subtitle and filters go to the navigation action, which writes the filters into
        // the search body; id, order and count are only used for the analytics event.
        listOf(SearchHomeV2Action.GoToExpressSearch(userIntent.title, userIntent.subtitle, userIntent.filters),
            SearchHomeV2Action.SendAnalyticsBtiEvent(
                SearchHomeV2CustomEvent.ExpressSearchConsult(
                    userIntent.id, userIntent.order, userIntent.count)))
      }
      is SearchHomeV2Contract.SearchHomeV2UserIntent.BottomItemClick -> when (userIntent.type) {
        // The when over BottomItemType has a branch for each tile type; the list is built by
        // value, so adding an enum entry requires a new branch here.
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.IN_MY_FRIDGE ->
          listOf(
              SearchHomeV2Action.SendAnalyticsBtiEvent(SearchHomeV2CustomEvent.ButtonTouchedInside.MyFridge),
              SearchHomeV2Action.GoToInMyFridge)
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.COOKING_GUIDES ->
          listOf(
              SearchHomeV2Action.SendAnalyticsBtiEvent(SearchHomeV2CustomEvent.ButtonTouchedInside.FoodCooking),
              SearchHomeV2Action.GoToCookingGuides)
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.CULINARY_TECHNIQUES ->
          listOf(
              SearchHomeV2Action.SendAnalyticsBtiEvent(SearchHomeV2CustomEvent.ButtonTouchedInside.CulinaryTechniques),
              SearchHomeV2Action.GoToCulinaryTechniques)
        // The Perfect Mix tile goes through the same authentication gate as the ForPerfectMix
        // login retry at the top of this when.
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX -> listOf(
            SearchHomeV2Action.SendAnalyticsBtiEvent(SearchHomeV2CustomEvent.ButtonTouchedInside.PerfectMix),
            SearchHomeV2Action.GoToPerfectMixIfUserAuthenticated)
        // The subscription tile logs a paywall analytics event and then re-queries Perfect Mix
        // access; the outcome is built by PerfectMixPaywallActionResultMapper rather than by the
        // auth-based navigation used for the unlocked tile.
        SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX_SUBSCRIPTION ->
          listOf(SearchHomeV2Action.SendAnalyticsClickOnSubscribePerfectMixTile,
            SearchHomeV2Action.SubscribeForPerfectMix)
      }
      is SearchHomeV2Contract.SearchHomeV2UserIntent.BasicPreparationClick ->
        listOf(
            SearchHomeV2Action.GoToBasicPreparation,
            SearchHomeV2Action.SendAnalyticsBtiEvent(SearchHomeV2CustomEvent.ButtonTouchedInside.BasicPreparation))

      is SearchHomeV2Contract.SearchHomeV2UserIntent.PacksClick -> listOf(
          SearchHomeV2Action.SendAnalyticsBtiEvent(SearchHomeV2CustomEvent.ButtonTouchedInside.Packs),
          SearchHomeV2Action.GoToPacks)
      is SearchHomeV2Contract.SearchHomeV2UserIntent.SearchFocusClick ->
        listOf(SearchHomeV2Action.GoToSearchFocus)
      // Reruns the same access query that Resume triggers, so the Perfect Mix tiles can update
      // without waiting for the next resume.
      SearchHomeV2Contract.SearchHomeV2UserIntent.ReloadPerfectMixStatus ->
        listOf(SearchHomeV2Action.IsPerfectMixAvailable)
    }
  }

  /**
   * Create holds loads that stay valid for the screen's lifetime plus the one page-load event;
   * Resume holds data that may change while the user is elsewhere. Any other lifecycle event
   * yields an empty list and so does nothing.
   */
  override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchHomeV2Action> {
    return when (lifecycleEvent) {
      MviLifecycleEvent.Create -> listOf(SearchHomeV2Action.FetchCookingGuide,
          SearchHomeV2Action.FetchCulinaryTechniques, SearchHomeV2Action.FetchPacksAndThemes,
          SearchHomeV2Action.SendAnalyticsPageLoad(SearchHomeV2AnalyticsPageLoad)
      )
      // Each resume triggers FetchRecipesCount, which also clears the RECIPES filters, so coming
      // back from a filtered search shows the unfiltered count.
      MviLifecycleEvent.Resume -> listOf(SearchHomeV2Action.IsPerfectMixAvailable,
          SearchHomeV2Action.FetchRecipesCount, SearchHomeV2Action.FetchBasicPreparation)
      else -> listOf()
    }
  }

  /**
   * Fetch actions turn their own failures into specific error results; anything that still errors
   * falls through to the generic Error item added at the end. Work outside Observable.fromCallable
   * runs while this when is evaluated, not when the stream is subscribed.
   */
  override fun actionToActionResult(action: SearchHomeV2Action): Observable<SearchHomeV2ActionResult> {
    val observable: Observable<SearchHomeV2ActionResult> = when (action) {
      SearchHomeV2Action.FetchRecipesCount -> {
        // The reset runs immediately and before getSearchBody is evaluated as an argument, so the
        // count is requested for a body with every filter cleared.
        recipesSearchApi.resetAllFilters(RecipesSearchApi.SearchBodyType.RECIPES)
        // The count arrives as a single value; a failure becomes FetchRecipesCount.Error, which
        // reduce turns into an All Recipes tile without a count rather than hiding it.
        getRecipeResultCount.invoke("",
            recipesSearchApi.getSearchBody(RecipesSearchApi.SearchBodyType.RECIPES),
            false).map<SearchHomeV2ActionResult> {
          SearchHomeV2ActionResult.FetchRecipesCount.Success(it)
        }.onErrorReturn { SearchHomeV2ActionResult.FetchRecipesCount.Error(it) }.toObservable()
      }
      SearchHomeV2Action.GoToSearchFocus -> Observable.just(SearchHomeV2ActionResult.GoToSearchFocus)
      is SearchHomeV2Action.GoToRecipesSearch -> {
        // Clears filters left by an earlier express search so that All Recipes opens unfiltered;
        // unlike the express search branch, this reset happens eagerly while mapping.
        recipesSearchApi.resetAllFilters(RecipesSearchApi.SearchBodyType.RECIPES)
        Observable.just(SearchHomeV2ActionResult.GoToRecipesSearch(
            SearchHomeV2Contract.SearchRecipesContext(
                dataTrackingContext = DataTrackingSearchContext.SEE_ALL_RECIPES)))
      }
      is SearchHomeV2Action.GoToExpressSearch -> Observable.fromCallable {
        recipesSearchApi.resetAllFilters(RecipesSearchApi.SearchBodyType.RECIPES)
        // Resetting first leaves nothing from a previous search beside what initExpressSearchBody
        // writes from action.filters.
        recipesSearchApi.initExpressSearchBody(action.filters)
        SearchHomeV2ActionResult.GoToRecipesSearch(
            SearchHomeV2Contract.SearchRecipesContext(dataTrackingContext = DataTrackingSearchContext.EXPRESS_SEARCH,
                filters = action.filters, title = action.title, subtitle = action.subtitle))
      }
      // Observable.just evaluates its argument at once, so authentication is read when the action
      // is mapped.
      SearchHomeV2Action.GoToNotebooksIfUserAuthenticated -> Observable.just(
          if (userApi.isUserAuthenticated())
            SearchHomeV2ActionResult.GoToNotebooks
          else
            SearchHomeV2ActionResult.GoToLogInIncitement.ForNotebooks
      )
      SearchHomeV2Action.GoToPerfectMixIfUserAuthenticated -> Observable.just(
          if (userApi.isUserAuthenticated())
            SearchHomeV2ActionResult.GoToPerfectMix
          else
            SearchHomeV2ActionResult.GoToLogInIncitement.ForPerfectMix
      )
      // A true flag means Available, false Unavailable; an error result is later reduced to
      // Unavailable too, so a failed check hides the cooking guides tile.
      SearchHomeV2Action.FetchCookingGuide -> isFoodCookingAvailable.invoke().map<SearchHomeV2ActionResult> {
        if (it) SearchHomeV2ActionResult.FetchCookingGuide.Available
        else SearchHomeV2ActionResult.FetchCookingGuide.Unavailable
      }.onErrorReturn { SearchHomeV2ActionResult.FetchCookingGuide.Error(it) }.toObservable()
      // Same pattern as cooking guides: both false and failure end with the culinary techniques
      // tile removed.
      SearchHomeV2Action.FetchCulinaryTechniques -> isCulinaryTechniquesAvailable.invoke()
          .map<SearchHomeV2ActionResult> {
            if (it) SearchHomeV2ActionResult.FetchCulinaryTechniques.Available
            else SearchHomeV2ActionResult.FetchCulinaryTechniques.UnAvailable
          }
          .onErrorReturn { SearchHomeV2ActionResult.FetchCulinaryTechniques.Error(it) }.toObservable()
      SearchHomeV2Action.GoToInMyFridge -> Observable.just(SearchHomeV2ActionResult.GoToInMyFridge)
      SearchHomeV2Action.GoToCookingGuides -> Observable.just(SearchHomeV2ActionResult.GoToCookingGuides)
      SearchHomeV2Action.GoToCulinaryTechniques -> Observable.just(SearchHomeV2ActionResult.GoToCulinaryTechniques)
      SearchHomeV2Action.GoToBasicPreparation -> Observable.just(SearchHomeV2ActionResult.GoToBasicPreparation)
      // Each source falls back to an empty list on error, so the zip always emits exactly one
      // pair. The pack list is reduced to whether it is non-empty; for example, failing packs with
      // three themes gives hasPack false and three Theme items.
      SearchHomeV2Action.FetchPacksAndThemes -> getPacks()
          .onErrorReturnItem(emptyList<Pack>()).zipWith(
          getExpressSearchThemes().onErrorReturnItem(emptyList())).map<SearchHomeV2ActionResult> { (hasPack, themes) ->
        SearchHomeV2ActionResult.FetchPacksAndThemesSuccess(hasPack.isNotEmpty(),
            themes.map { theme -> theme.toTheme() })
      }.toObservable()

      is SearchHomeV2Action.FetchBasicPreparation -> getBasicPreparationCategories.invoke().map<SearchHomeV2ActionResult> {
        // A null or empty category list yields Empty; reduce treats it like Error and removes the
        // basic preparation item.
        if (it.isNullOrEmpty()) SearchHomeV2ActionResult.FetchBasicPreparation.Empty
        else SearchHomeV2ActionResult.FetchBasicPreparation.Success
      }.onErrorReturn {
        // The failure is logged and then hidden behind the Error result rather than shown as an
        // error dialog.
        Timber.e(it)
        SearchHomeV2ActionResult.FetchBasicPreparation.Error
      }.toObservable()

      is SearchHomeV2Action.GoToPacks -> Observable.just(SearchHomeV2ActionResult.GoToPack)
      is SearchHomeV2Action.SendAnalyticsBtiEvent -> {
        // The event is sent synchronously while mapping; the AnalyticsCollected result that
        // follows is ignored by handleActionResult.
        eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
        Observable.just(SearchHomeV2ActionResult.AnalyticsCollected)
      }
      is SearchHomeV2Action.SendAnalyticsPageLoad -> {
        eventCollector.collectPageLoad(action.pageLoadEvent)
        Observable.just(SearchHomeV2ActionResult.AnalyticsCollected)
      }
      is SearchHomeV2Action.GoToSearchFocus -> Observable.just(SearchHomeV2ActionResult.GoToSearchFocus)
      // Success maps to Available, NotPurchased or NotAvailable. A failure maps to NotAvailable, which removes
      // both perfect mix tiles.
      SearchHomeV2Action.IsPerfectMixAvailable -> hasPerfectMixAccess()
          .map(PerfectMixAvailabilityActionResultMapper)
          .onErrorReturn {
            // Logged here because the NotAvailable result carries no throwable.
            Timber.e(it)
            SearchHomeV2ActionResult.PerfectMixAvailability.NotAvailable
          }.toObservable()
      // The paywall analytics event goes out at mapping time; returning Observable.empty means no
      // result reaches handleActionResult for this action.
      SearchHomeV2Action.SendAnalyticsClickOnSubscribePerfectMixTile -> {
        eventCollector.collectEvent(
            FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                FreemiumAnalyticsDictionary.CustomEvent.ElementType.RecipeSearchHomepage,
                FreemiumAnalyticsDictionary.CustomEvent.TileContext.PerfectMix).toGsEvent())
        Observable.empty()
      }
      // This stream has no error handler of its own, so a failed access query reaches the final
      // onErrorReturnItem and shows the generic error dialog.
      SearchHomeV2Action.SubscribeForPerfectMix -> hasPerfectMixAccess()
          .map(PerfectMixPaywallActionResultMapper).toObservable()
    }
    // Catch-all for every branch: any error not already mapped becomes the generic Error result,
    // which sets isThereError in the state.
    return observable.onErrorReturnItem(SearchHomeV2ActionResult.Error)
  }

  /**
   * Navigation results publish one-shot events, data results publish partial states for reduce,
   * and AnalyticsCollected does nothing. The trailing .exhaustive uses the when as an expression,
   * so the compiler demands a branch for each result type.
   */
  override fun handleActionResult(actionResult: SearchHomeV2ActionResult) {
    when (actionResult) {
      is SearchHomeV2ActionResult.GoToRecipesSearch -> {
        publishEvent(SearchHomeV2Contract.SearchHomeV2Event.GoToRecipesSearch(actionResult.searchRecipesContext))
      }
      SearchHomeV2ActionResult.GoToNotebooks -> {
        publishEvent(SearchHomeV2Contract.SearchHomeV2Event.GoToNotebooks)
      }
      SearchHomeV2ActionResult.GoToLogInIncitement.ForNotebooks -> publishEvent(
          SearchHomeV2Contract.SearchHomeV2Event.GoToLogIncitement.ForNotebooks)
      SearchHomeV2ActionResult.GoToLogInIncitement.ForPerfectMix -> publishEvent(
          SearchHomeV2Contract.SearchHomeV2Event.GoToLogIncitement.ForPerfectMix)
      SearchHomeV2ActionResult.GoToInMyFridge -> publishEvent(
          SearchHomeV2Contract.SearchHomeV2Event.GoToInMyFridge(appConfigurationApi.getBrand().myFridgeHeaderResId))
      SearchHomeV2ActionResult.GoToCookingGuides -> publishEvent(
          SearchHomeV2Contract.SearchHomeV2Event.GoToCookingGuides)
      SearchHomeV2ActionResult.GoToCulinaryTechniques -> publishEvent(
          SearchHomeV2Contract.SearchHomeV2Event.GoToCulinaryTechniques)
      SearchHomeV2ActionResult.GoToBasicPreparation -> publishEvent(
          SearchHomeV2Contract.SearchHomeV2Event.GoToBasicPreparation)
      SearchHomeV2ActionResult.GoToPerfectMix -> publishEvent(SearchHomeV2Contract.SearchHomeV2Event.GoToPerfectMix)
      // The generic error both raises a dialog and sets isThereError through the Error partial
      // state.
      SearchHomeV2ActionResult.Error -> {
        publishEvent(SearchHomeV2Contract.SearchHomeV2Event.ShowErrorDialog(true))
        publishPartialState(SearchHomeV2PartialState.Error)
      }
      is SearchHomeV2ActionResult.Error -> {
        publishEvent(SearchHomeV2Contract.SearchHomeV2Event.ShowErrorDialog())
        publishPartialState(SearchHomeV2PartialState.AllRecipes.Error)
      }
      is SearchHomeV2ActionResult.FetchRecipesCount.Success -> publishPartialState(
          SearchHomeV2PartialState.AllRecipes.Available(actionResult.availableRecipesCount))
      is SearchHomeV2ActionResult.FetchRecipesCount.Error -> publishPartialState(SearchHomeV2PartialState.AllRecipes.Error)
      is SearchHomeV2ActionResult.FetchCookingGuide.Error -> publishPartialState(SearchHomeV2PartialState.CookingGuide.Unavailable)
      is SearchHomeV2ActionResult.FetchCookingGuide.Available -> publishPartialState(SearchHomeV2PartialState.CookingGuide.Available)
      is SearchHomeV2ActionResult.FetchCookingGuide.Unavailable -> publishPartialState(SearchHomeV2PartialState.CookingGuide.Unavailable)
      is SearchHomeV2ActionResult.FetchCulinaryTechniques.Error -> publishPartialState(SearchHomeV2PartialState.CulinaryTechniques.Unavailable)
      is SearchHomeV2ActionResult.FetchCulinaryTechniques.Available -> publishPartialState(SearchHomeV2PartialState.CulinaryTechniques.Available)
      is SearchHomeV2ActionResult.FetchCulinaryTechniques.UnAvailable -> publishPartialState(SearchHomeV2PartialState.CulinaryTechniques.Unavailable)
      is SearchHomeV2ActionResult.FetchPacksAndThemesSuccess -> publishPartialState(
          SearchHomeV2PartialState.AvailablePackDomainsAndThemes(actionResult.hasPack,
              actionResult.themes))

      is SearchHomeV2ActionResult.GoToPack -> publishEvent(SearchHomeV2Contract.SearchHomeV2Event.GoToPacks)
      is SearchHomeV2ActionResult.FetchBasicPreparation.Success ->
        publishPartialState(SearchHomeV2PartialState.BasicPreparation.IsAvailable)

      is SearchHomeV2ActionResult.FetchBasicPreparation.Error,
      is SearchHomeV2ActionResult.FetchBasicPreparation.Empty ->
        publishPartialState(SearchHomeV2PartialState.BasicPreparation.IsEmpty)

      is SearchHomeV2ActionResult.GoToSearchFocus -> publishEvent(SearchHomeV2Contract.SearchHomeV2Event.GoToSearchFocus)
      is SearchHomeV2ActionResult.AnalyticsCollected -> Unit
      // Each access outcome maps one-to-one onto a PerfectMix partial state, which swaps the
      // bottom tiles in reduce.
      SearchHomeV2ActionResult.PerfectMixAvailability.Available ->
        publishPartialState(SearchHomeV2PartialState.PerfectMix.Available)

      SearchHomeV2ActionResult.PerfectMixAvailability.NotPurchased ->
        publishPartialState(SearchHomeV2PartialState.PerfectMix.NotPurchased)

      SearchHomeV2ActionResult.PerfectMixAvailability.NotAvailable ->
        publishPartialState(SearchHomeV2PartialState.PerfectMix.Unavailable)

      is SearchHomeV2ActionResult.ShowSubscriptionPaywall -> {
        // planId is the Perfect Mix plan that the paywall offers.
        publishEvent(SearchHomeV2Contract.SearchHomeV2Event.GoToPaywall(actionResult.planId))
      }

      // Asks the view to reload the premium status; this result is not built anywhere else in this
      // class.
      SearchHomeV2ActionResult.ReloadPerfectMixPremiumStatus -> {
        publishEvent(SearchHomeV2Contract.SearchHomeV2Event.ReloadPerfectMixPremiumStatus)
      }
    }.exhaustive
  }

  /**
   * An if/else chain on the partial state's type; each branch copies only the part of the state it
   * changes and leaves the rest as it was.
   */
  override fun reduce(
      currentState: SearchHomeV2Contract.SearchHomeV2State,
      partialState: SearchHomeV2PartialState)
      : SearchHomeV2Contract.SearchHomeV2State {
    var newState: SearchHomeV2Contract.SearchHomeV2State
    // Resumes deliver this partial again and again; deduplicating by id keeps the top list at one
    // item per id.
    if (partialState is SearchHomeV2PartialState.AllRecipes.Available) {
      newState = currentState.copy(topState = currentState.topState.copy(
          items = (currentState.topState.items + SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType.AllRecipes(
              partialState.recipesCount)).distinctBy { it.id }))
    } else if (partialState == SearchHomeV2PartialState.AllRecipes.Error) {
      // On a count failure the All Recipes item is still added, built with its default arguments,
      // so the tile stays but shows no count.
      newState = currentState.copy(topState = currentState.topState.copy(
          items = (currentState.topState.items + SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType.AllRecipes()).distinctBy { it.id }))
    } else if (partialState == SearchHomeV2PartialState.Error) {
      newState = currentState.copy(isThereError = true)
    } else if (partialState is SearchHomeV2PartialState.AvailablePackDomainsAndThemes) {
      newState = reduceAvailablePacksAndThemes(currentState, partialState)
    } else if (partialState is SearchHomeV2PartialState.BasicPreparation.IsAvailable) {
      // distinctByType keeps a single BasicPreparation entry when repeated resumes report it as
      // available.
      newState = currentState.copy(expressSearchState = currentState.expressSearchState.copy(
          items = (currentState.expressSearchState.items + SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.BasicPreparation).distinctByType()))
    } else if (partialState == SearchHomeV2PartialState.BasicPreparation.IsEmpty) {
      // List minus removes only the first matching element; with distinctByType keeping at most
      // one BasicPreparation, that removes it entirely.
      newState = currentState.copy(expressSearchState = currentState.expressSearchState.copy(
          items = (currentState.expressSearchState.items - SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.BasicPreparation).distinctByType()))
    } else if (partialState is SearchHomeV2PartialState.CookingGuide.Unavailable) {
      // Bottom items are a Set, so adding or removing a tile is idempotent and repeated
      // availability results cannot create duplicates.
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = currentState.bottomState.items - SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.COOKING_GUIDES))
    } else if (partialState is SearchHomeV2PartialState.CookingGuide.Available) {
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = currentState.bottomState.items + SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.COOKING_GUIDES))
    } else if (partialState is SearchHomeV2PartialState.CulinaryTechniques.Available) {
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = currentState.bottomState.items + SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.CULINARY_TECHNIQUES))
    } else if (partialState is SearchHomeV2PartialState.CulinaryTechniques.Unavailable) {
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = currentState.bottomState.items - SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.CULINARY_TECHNIQUES))
    } else if (partialState is SearchHomeV2PartialState.PerfectMix.Available) {
      // Available swaps the subscription tile for the Perfect Mix tile, NotPurchased does the
      // reverse and Unavailable drops both; starting from a set holding neither, at most one of
      // the two tiles is ever present.
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = (currentState.bottomState.items -
              SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX_SUBSCRIPTION) +
              SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX))
    } else if (partialState is SearchHomeV2PartialState.PerfectMix.NotPurchased) {
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = (currentState.bottomState.items -
              SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX) +
              SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX_SUBSCRIPTION))
    } else if (partialState is SearchHomeV2PartialState.PerfectMix.Unavailable) {
      newState = currentState.copy(bottomState = currentState.bottomState.copy(
          items = (currentState.bottomState.items -
              SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX -
              SearchHomeV2Contract.SearchHomeV2State.BottomState.BottomItemType.PERFECT_MIX_SUBSCRIPTION)))
    } else {
      // A partial state with no branch above fails loudly here instead of leaving the state
      // unchanged.
      throw NoWhenBranchMatchedException()
    }
    // isThereError is recomputed for every partial, so it is true only right after the generic
    // Error; for example, Error followed by CookingGuide.Available leaves it false.
    return newState.copy(isThereError = partialState == SearchHomeV2PartialState.Error)
  }

  /**
   * Decides where the packs entry lives: with themes, Packs goes to the top list and the themes
   * fill the express list; without themes, Packs leaves the top list and becomes an express search
   * item. For example, hasPack true with two themes adds Packs on top and sets express items to
   * the old ones minus Packs plus two Theme items; hasPack false with no themes only removes Packs
   * from the top.
   */
  private fun reduceAvailablePacksAndThemes(
      currentState: SearchHomeV2Contract.SearchHomeV2State,
      partialState: SearchHomeV2PartialState.AvailablePackDomainsAndThemes
  ): SearchHomeV2Contract.SearchHomeV2State {
    return if (partialState.themes.isNotEmpty()) {
      currentState.copy(
          topState = currentState.topState.copy(
              items = (if (partialState.hasPack) currentState.topState.items + SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType.Packs
              else currentState.topState.items).distinctBy { it.id }
          ),
          expressSearchState = currentState.expressSearchState.copy(
              items = (currentState.expressSearchState.items
                  .filterNot { it is SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Packs } + partialState.themes).distinctByType()
          )
      )
    } else {
      // Without themes the top list is deduplicated by equality rather than by id as in the other
      // branch.
      currentState.copy(
          topState = currentState.topState.copy(
              items = currentState.topState.items
                  .filterNot { it is SearchHomeV2Contract.SearchHomeV2State.TopState.TopItemType.Packs }
                  .distinct()
          ),
          expressSearchState = currentState.expressSearchState.copy(
              items = (if (partialState.hasPack)
                currentState.expressSearchState.items + SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Packs
              else
                currentState.expressSearchState.items).distinctByType()
          )
      )
    }
  }

  /**
   * Arguments are positional, so their order must match the Theme constructor's parameters.
   */
  private fun ExpressSearchTheme.toTheme() = SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Theme(
      id,
      order,
      count,
      title,
      subtitle,
      backgroundImageUrl,
      filters
  )

  // Themes are deduplicated by id, the other item types by themselves.
  private fun List<SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType>.distinctByType(): List<SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType> {
    // distinctBy keeps the first element for each key. The when is used as an expression over the
    // sealed type, so any new ExpressSearchItemType needs a branch here.
    return distinctBy {
      when (it) {
        SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.BasicPreparation -> it
        SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Packs -> it
        is SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Theme -> it.id
        SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Notebook -> it
      }
    }
  }

  /**
   * Parameterless actions are singletons compared by identity; the data classes carry what their
   * branch in actionToActionResult needs.
   */
  sealed class SearchHomeV2Action : MviAction {
    object IsPerfectMixAvailable : SearchHomeV2Action()
    object GoToSearchFocus : SearchHomeV2Action()
    object FetchRecipesCount : SearchHomeV2Action()
    object GoToRecipesSearch : SearchHomeV2Action()
    /**
     * The filters are written into the RECIPES search body and also passed on in the search
     * context for the next screen.
     */
    data class GoToExpressSearch(val title: String, val subtitle: String,
        val filters: List<RecipesFieldFilter>)
      : SearchHomeV2Action()

    object FetchCookingGuide : SearchHomeV2Action()
    object FetchCulinaryTechniques : SearchHomeV2Action()
    object FetchPacksAndThemes : SearchHomeV2Action()
    object FetchBasicPreparation : SearchHomeV2Action()
    object GoToCookingGuides : SearchHomeV2Action()
    object GoToCulinaryTechniques : SearchHomeV2Action()
    object GoToInMyFridge : SearchHomeV2Action()
    object GoToNotebooksIfUserAuthenticated : SearchHomeV2Action()
    object GoToPerfectMixIfUserAuthenticated : SearchHomeV2Action()
    object GoToBasicPreparation : SearchHomeV2Action()
    object GoToPacks : SearchHomeV2Action()
    object SendAnalyticsClickOnSubscribePerfectMixTile : SearchHomeV2Action()
    object SubscribeForPerfectMix : SearchHomeV2Action()
    /**
     * Carries the button event, converted to a collector event when the action runs.
     */
    data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: SearchHomeV2CustomEvent)
      : SearchHomeV2Action()

    data class SendAnalyticsPageLoad(val pageLoadEvent: SearchHomeV2AnalyticsPageLoad) : SearchHomeV2Action()
  }

  /**
   * Each concrete partial state matches one branch in reduce; one with no matching branch makes
   * reduce throw.
   */
  sealed class SearchHomeV2PartialState : MviPartialState {
    sealed class AllRecipes : SearchHomeV2PartialState() {
      object Error : AllRecipes()
      data class Available(val recipesCount: Int) : AllRecipes()
    }

    sealed class CookingGuide : SearchHomeV2PartialState() {
      object Unavailable : CulinaryTechniques()
      object Available : CulinaryTechniques()
    }

    /**
     * Themes arrive already converted to state items, and hasPack is the non-emptiness of the
     * fetched pack list.
     */
    data class AvailablePackDomainsAndThemes(val hasPack: Boolean,
        val themes: List<SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Theme>)
      : SearchHomeV2PartialState()

    sealed class CulinaryTechniques : SearchHomeV2PartialState() {
      object Unavailable : CulinaryTechniques()
      object Available : CulinaryTechniques()
    }

    sealed class BasicPreparation : SearchHomeV2PartialState() {
      object IsEmpty : BasicPreparation()
      object IsAvailable : BasicPreparation()
    }

    sealed class PerfectMix : SearchHomeV2PartialState() {
      object Unavailable : PerfectMix()
      object NotPurchased : PerfectMix()
      object Available : PerfectMix()
    }

    /**
     * The only partial that leaves isThereError true after reduce.
     */
    object Error : SearchHomeV2PartialState()
  }

  /**
   * Results sit between the Rx mapping and handleActionResult; some become events, some partial
   * states, one is ignored.
   */
  sealed class SearchHomeV2ActionResult : MviActionResult {
    /**
     * Built from the access query by PerfectMixAvailabilityActionResultMapper, or NotAvailable
     * when the query fails.
     */
    sealed class PerfectMixAvailability : SearchHomeV2ActionResult() {
      object Available : PerfectMixAvailability()
      object NotAvailable : PerfectMixAvailability()
      object NotPurchased : PerfectMixAvailability()
    }

    object GoToSearchFocus : SearchHomeV2ActionResult()
    object AnalyticsCollected : SearchHomeV2ActionResult()
    /**
     * The throwable in Error is kept in the result but not passed on by handleActionResult.
     */
    sealed class FetchRecipesCount : SearchHomeV2ActionResult() {
      data class Success(val availableRecipesCount: Int) : FetchRecipesCount()
      data class Error(val throwable: Throwable) : FetchRecipesCount()
    }

    sealed class FetchCookingGuide : SearchHomeV2ActionResult() {
      object Unavailable : FetchCookingGuide()
      object Available : FetchCookingGuide()
      data class Error(val throwable: Throwable) : FetchCookingGuide()
    }

    /**
     * Nullable with a null default, although each construction in this class passes a context.
     */
    data class GoToRecipesSearch(val searchRecipesContext: SearchHomeV2Contract.SearchRecipesContext? = null) : SearchHomeV2ActionResult()
    sealed class GoToLogInIncitement : SearchHomeV2ActionResult() {
      object ForPerfectMix : GoToLogInIncitement()
      object ForNotebooks : GoToLogInIncitement()
    }

    /**
     * Mirrors the partial state of the same shape; handleActionResult copies both fields across
     * unchanged.
     */
    data class FetchPacksAndThemesSuccess(val hasPack: Boolean,
        val themes: List<SearchHomeV2Contract.SearchHomeV2State.ExpressSearchState.ExpressSearchItemType.Theme>)
      : SearchHomeV2ActionResult()

    object GoToNotebooks : SearchHomeV2ActionResult()
    object GoToInMyFridge : SearchHomeV2ActionResult()
    object GoToPerfectMix : SearchHomeV2ActionResult()
    object GoToPack : SearchHomeV2ActionResult()
    object GoToCookingGuides : SearchHomeV2ActionResult()
    object GoToBasicPreparation : SearchHomeV2ActionResult()
    object GoToCulinaryTechniques : SearchHomeV2ActionResult()
    /**
     * The plan id is forwarded unchanged in the GoToPaywall event.
     */
    data class ShowSubscriptionPaywall(val planId: String) : SearchHomeV2ActionResult()
    object ReloadPerfectMixPremiumStatus : SearchHomeV2ActionResult()
    sealed class FetchCulinaryTechniques : SearchHomeV2ActionResult() {
      object Available : FetchCulinaryTechniques()
      object UnAvailable : FetchCulinaryTechniques()
      data class Error(val throwable: Throwable) : FetchCulinaryTechniques()
    }

    /**
     * Error and Empty both end as BasicPreparation.IsEmpty, so the view cannot tell a failed load
     * from an empty one.
     */
    sealed class FetchBasicPreparation : SearchHomeV2ActionResult() {
      object Success : FetchBasicPreparation()
      object Error : FetchBasicPreparation()
      object Empty : FetchBasicPreparation()
    }

    /**
     * Emitted only by the catch-all onErrorReturnItem in actionToActionResult.
     */
    object Error : SearchHomeV2ActionResult()
  }
}
