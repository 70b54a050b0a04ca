/*
 * Drives the appliance selection flow as a state machine. On start it emits Loading, then combines
 * the appliance catalogue, the user's owned appliances, the available domains and the product
 * domains to pick the first screen. After that, each navigation packet from the shared view model
 * is mapped, together with the latest catalogue, to the next Action that the fragment renders.
 * currentState holds the domain, family and appliance being chosen and is reset between choices.
 * selectedAppliances accumulates confirmed appliances until a SelectionDone packet carrying them
 * is published.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import android.view.View
import androidx.annotation.VisibleForTesting
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceClassification
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.extension.getClassificationsByTypeId
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectedPacket
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionMutableGateway
import com.zensavo.modapplianceselection.api.usecase.GetAvailableDomainsToSelectApplianceUseCase
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorContract.Presenter.Action
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.domain.GSDomain
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * Maps each confirmed appliance to a summary row that keeps id, domain, capacity and the number of
 * selected kitchenware items; a missing nickname becomes an empty string and the remaining fields
 * are null.
 */
private fun List<ApplianceSelectionV3OrchestratorPresenter.SelectionState.Appliance>.toSummaryAppliance(): List<SummaryAppliance> =
    this.map { appliance ->
        SummaryAppliance(
            appliance.id,
            null,
            appliance.domainKey,
            appliance.capacity,
            appliance.selectedKitchenwareList.size,
            appliance.nickname ?: "",
            null,
            null
        )
    }

/**
 * Receives the fragment's arguments together with injected services; eventCollector may be null,
 * in which case analytics are skipped.
 */
class ApplianceSelectionV3OrchestratorPresenter(
  private val preselectedDomainKey: String?,
  private val lastApplianceId: String?,
  private val shouldShowDetailInformationDuringEdition: Boolean,
  private val getAvailableDomainsToSelectAppliance: GetAvailableDomainsToSelectApplianceUseCase,
  private val navigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel,
  private val applianceSelectionApi: ApplianceSelectionApi,
  private val applianceSelectionGateway: ApplianceSelectionMutableGateway,
  private val domainService: GSDomainService,
  private val eventCollector: GSEventCollector?,
  private val isList: Boolean
) : ApplianceSelectionV3OrchestratorContract.Presenter {

  /**
   * Holds only the navigation packet subscription, so start and stop can replace or end it.
   */
  private var disposable: Disposable? = null
  /**
   * A PublishSubject does not replay, so actions emitted before the view subscribes are lost.
   */
  private val actionSubject: Subject<ApplianceSelectionV3OrchestratorContract.Presenter.Action> =
      PublishSubject.create()

  /**
   * Confirmed appliances in the order they were last confirmed; neither start nor
   * SelectionState.reset clears this list.
   */
  private val selectedAppliances: MutableList<SelectionState.Appliance> = mutableListOf()
  /**
   * A single instance mutated in place for the whole presenter lifetime; reset clears its fields
   * instead of replacing it.
   */
  @VisibleForTesting
  val currentState: SelectionState = generateInitialState()

  override fun getActionObservable(): Observable<ApplianceSelectionV3OrchestratorContract.Presenter.Action> =
      actionSubject

  /**
   * The packet subscription is set up before publishFirstAction, whose empty-selection branch
   * publishes a SelectionDone packet.
   */
  override fun start() {
    currentState.reset()
    listenToApplianceSelectionPacket()
    publishFirstAction()
  }

  /**
   * Only the packet subscription is disposed; a publishFirstAction already in flight still
   * delivers its result.
   */
  override fun stop() {
    disposable?.dispose()
  }

  fun listenToApplianceSelectionPacket() {
    // Disposing first avoids handling each packet twice when start runs again, for example after a
    // retry.
    disposable?.dispose()

    // Consecutive equal actions are dropped, analytics see every remaining action, and packets
    // that arrive before getAppliances has emitted are dropped by withLatestFrom. An exception in
    // the mapping becomes one generic Error action, after which this subscription ends until start
    // is called again.
    disposable = navigationPacketViewModel.action
        .distinctUntilChanged()
        .doOnNext(::collectAnalyticsFromAction)
        .withLatestFrom(applianceSelectionApi.getAppliances().toObservable())
        .map {
          // The pair holds the incoming packet action and the latest full appliance catalogue.
          val actionIncoming = it.first
          val allAppliances = it.second

          when (actionIncoming) {

            is ApplianceSelectionV3NavigationPacket.Action.FinishSummary -> {
              publishSelectionDoneAndReturnAction()
            }

            is ApplianceSelectionV3NavigationPacket.Action.GoToApplianceDetail -> {
              // A null user appliance id means an appliance of the current selection is re-edited.
              // Otherwise an owned appliance opens its detail screen, with forceDelete set when
              // the selection is not empty.
              if (actionIncoming.userApplianceId == null) {

                val applianceId = actionIncoming.applianceId
                // An id that is not in the selection yields an Error action instead of navigating.
                val selectedApp = selectedAppliances.firstOrNull { it.id == applianceId }
                    ?: return@map Action.Error("appliance is mandatory")

                val domainKey = selectedApp.domainKey
                val applianceCapacity = selectedApp.capacity
                val selectedKitchenwareList = selectedApp.selectedKitchenwareList
                // Loads the selected appliance back into currentState, so a later
                // ApplianceEditionDone updates it and re-adds it.
                updateSelectionStateAppliance(
                    applianceId = applianceId,
                    applianceDomainKey = domainKey,
                    applianceCapacity = applianceCapacity,
                    applianceNickname = selectedApp.nickname,
                    selectedKitchenwareList = selectedKitchenwareList
                )
                // The remove button is shown only on this re-edit path, while new appliances pass
                // false. Kitchenware items without a key are skipped from the preselection.
                return@map getApplianceEditionAction(
                    selectedApplianceDomainNameResourceId = domainService.getDomainByKey(domainKey).nameResourceId,
                    selectedApplianceCapacity = applianceCapacity,
                    selectedApplianceName = TextResource.fromString(selectedApp.nickname ?: ""),
                    selectionApplianceId = applianceId,
                    shouldShowRemoveButton = true,
                    preselectedKitchenwareKeys = selectedKitchenwareList.mapNotNull { kw -> kw.key }
                )
              } else {
                Action.GoToApplianceDetail(
                    userApplianceId = actionIncoming.userApplianceId,
                    forceDelete = selectedAppliances.isNotEmpty(),
                    isList = isList
                )
              }
            }
            is ApplianceSelectionV3NavigationPacket.Action.NewData -> {
              when (actionIncoming) {
                is ApplianceSelectionV3NavigationPacket.Action.NewData.Domain -> {
                  val domainKey = actionIncoming.domainKey
                  // A domain choice restarts the in-progress selection; a key the domain service
                  // does not know yields an Error.
                  getKnownDomains().firstOrNull { it.key == domainKey }
                      ?.let {
                        currentState.reset()
                        currentState.domain = it
                        return@map checkFamilyExistenceAndGetRelativeAction(allAppliances)
                      } ?: return@map Action.Error("Domain mandatory")
                }
                is ApplianceSelectionV3NavigationPacket.Action.NewData.Family -> {
                  // The family id narrows the appliances offered next, and the domain chosen
                  // earlier stays in currentState.
                  currentState.familyId = actionIncoming.familyId
                  getPostFamilySelectionAction(allAppliances)
                }
                is ApplianceSelectionV3NavigationPacket.Action.NewData.Appliance -> {
                  // Choosing an appliance requires a domain that is already chosen in
                  // currentState.
                  val selectedDomain = currentState.domain
                      ?: return@map Action.Error("Domain mandatory")

                  val applianceId = actionIncoming.applianceId
                  val applianceCapacity = actionIncoming.capacity
                  updateSelectionStateAppliance(applianceId, selectedDomain.key, applianceCapacity)
                  // Uses the catalogue name when the id is found, and the domain's name resource
                  // otherwise. Transition data, when present, supplies the shared view, the image
                  // URL and the image height.
                  getApplianceEditionAction(
                      selectionApplianceId = applianceId,
                      selectedApplianceName = TextResource.parseStringValue(
                          stringValue = allAppliances.firstOrNull { it.id == applianceId }?.name,
                          defaultMessage = TextResource.fromResourceId(selectedDomain.nameResourceId)
                      ),
                      selectedApplianceDomainNameResourceId = selectedDomain.nameResourceId,
                      selectedApplianceCapacity = applianceCapacity,
                      shouldShowRemoveButton = false,
                      selectionApplianceView = actionIncoming.transitionData?.view,
                      selectedApplianceUrl = actionIncoming.transitionData?.imageUrl,
                      imageHeight = actionIncoming.transitionData?.imageHeight
                  )
                }
              }
            }
            is ApplianceSelectionV3NavigationPacket.Action.ApplianceEditionDone -> {
              // Once an appliance edition is done (i.e: capacity, accessory, nickname added), add this info to the current selection
              currentState.appliance
                  ?.apply {
                    selectedKitchenwareList = actionIncoming.selectedKitchenwareList
                  }

              // Once an appliance edition is done (i.e: capacity, accessory, nickname added), add this info to the current selection
              currentState.appliance
                  ?.apply {
                    nickname = actionIncoming.applianceNickname
                  }

              // Add this appliance to the selection list
              currentState.appliance?.also {
                // For example, with selection [A, B], finishing an edit of A removes it and
                // appends it, giving [B, A]; a new C gives [A, B, C].
                val indexApplianceMatch = selectedAppliances.indexOfFirst { selectedAppliance -> selectedAppliance.id == it.id }
                if (indexApplianceMatch != -1) {
                  // Remove appliance and add it back to the list as it can be an edition of an existing appliance or a simple addition
                  // If it was an edition, we want it at the end (the one selected by the user)
                  selectedAppliances.removeAt(indexApplianceMatch)
                }
                selectedAppliances.add(it)
              }
              //Reset the currentSelectionState internal parameters and send the action according to product domain number
              currentState.reset()
              // blockingFirst waits on the current thread until productDomains emits.
              val product = applianceSelectionGateway.productDomains.blockingFirst()
              // With several product domains and a null or empty lastApplianceId, the summary is
              // shown. With a lastApplianceId, or with one product domain or none, the selection
              // is published and Loading is returned.
              if (product.size > 1) {
                if (lastApplianceId.isNullOrEmpty()) {
                  Action.GoToSummary(selectedAppliances.toSummaryAppliance(), lastApplianceId)
                } else {
                  publishSelectionDoneAndReturnAction()
                }
              } else {
                publishSelectionDoneAndReturnAction()
              }
            }

            is ApplianceSelectionV3NavigationPacket.Action.GoToAfterSalesContact -> {
              // Forwards the contact URL for the fragment to open through NavigationManager.
              Action.GoToContact(actionIncoming.url)
            }
            is ApplianceSelectionV3NavigationPacket.Action.SelectionDone -> {
              // Finish tells the fragment to stop intercepting back presses.
              Action.Finish
            }
            ApplianceSelectionV3NavigationPacket.Action.DiscoverAsk,
            is ApplianceSelectionV3NavigationPacket.Action.DiscoverDomainAsk -> {
              // A discovery has been requested: show a loader while waiting for it

              Action.Loading
            }
            is ApplianceSelectionV3NavigationPacket.Action.CancelApplianceAdd -> {
              // The cancelled appliance is removed from the selection if present; an id that is
              // not found leaves the selection unchanged.
              val indexApplianceCancelled = selectedAppliances.indexOfFirst { selectedAppliance -> selectedAppliance.id == actionIncoming.applianceId }
              if (indexApplianceCancelled != -1) {
                selectedAppliances.removeAt(indexApplianceCancelled)
              }
              //Reset the currentSelectionState internal parameters and send the action according to product domain number
              currentState.reset()
              // With several product domains the summary is shown and receives lastApplianceId,
              // unless the cancelled appliance is that one, in which case null is passed.
              if (applianceSelectionGateway.productDomains.blockingFirst().size > 1) {
                if (actionIncoming.applianceId != lastApplianceId) {
                  Action.GoToSummary(selectedAppliances.toSummaryAppliance(), lastApplianceId)
                } else {
                  Action.GoToSummary(selectedAppliances.toSummaryAppliance(), null)
                }
              } else {
                publishSelectionDoneAndReturnAction()
              }
            }
          }
        }
        .onErrorReturnItem(Action.Error("Generic error following an error in the Rx flow"))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = Timber::d,
            onNext = actionSubject::onNext
        )
  }

  /**
   * Loading is emitted synchronously before the four sources are combined, and the combined result
   * is delivered on the main thread.
   */
  fun publishFirstAction() {
    actionSubject.onNext(Action.Loading)

    // Get all existing appliances
    val appliances = applianceSelectionApi.getAppliances()
    // Get the appliances owned by the user
    val userOwnedAppliances = applianceSelectionApi.getUserOwnedAppliances()
    // Get all domain ids available to select the appliance
    val availableDomains = getUniqueAvailableDomains()
    // Get the product domains
    val products = applianceSelectionGateway.productDomains

    // Create the screen flow depending on the actual state of the system regarding
    // the appliances, domains and products
    Single
        .zip(
            appliances,
            userOwnedAppliances,
            availableDomains,
            products.firstOrError()
        ) { allAppliances, userAppliances, domainKeys, accountProducts ->
          when {

            // Multiple product domains: show the summary, or the domain selection when a domain is preselected
            accountProducts.size > 1 -> {
              // Without a preselected domain, the summary of the current selection is shown; with
              // one, the domain choice list is built.
              if (preselectedDomainKey == null) {
                Action.GoToSummary(selectedAppliances.toSummaryAppliance(), lastApplianceId)
              } else {
                getDomainSelectionAction(allAppliances, domainKeys)
              }
            }

            // When we have only one domain available, we directly search the family and go for the relative action to perform
            domainKeys.size == 1 -> {
              // A key the domain service does not know makes !! throw, and onErrorReturnItem turns
              // that into the generic Error action.
              val domain =
                getKnownDomains().firstOrNull { it.key == domainKeys.first() }!!
              currentState.domain = domain

              checkFamilyExistenceAndGetRelativeAction(
                  allAppliances = allAppliances
              )
            }

            // Otherwise, return an error if the user owns no appliance, or end the selection process
            else -> {
              // Reached with at most one product domain and zero or several available domains. An
              // empty owned list is fatal; otherwise an empty SelectionDone is published and no
              // screen change is requested.
              if (userAppliances.isEmpty()) Action.Error(
                  logMessage = "Domain mandatory",
                  isFatal = true
              ) else {
                // Publish an empty selection
                publishApplianceSelectionV3Packet(
                    ApplianceSelectionV3NavigationPacket.Action.SelectionDone(listOf()))
                Action.Nothing
              }
            }
          }
        }
        .onErrorReturnItem(Action.Error("Generic error following an error in the Rx flow"))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            onError = {
              Timber.e(it)
            },
            onSuccess = actionSubject::onNext
        )
        .ignoreDisposable()
  }

  /**
   * Domains of already confirmed appliances are passed to the use case together with the
   * preselected domain key.
   */
  private fun getUniqueAvailableDomains(): Single<List<String>> {
    val preSelectedDomainIds: List<String> = selectedAppliances.map { it.domainKey }
    return getAvailableDomainsToSelectAppliance(preSelectedDomainIds, preselectedDomainKey)
  }

  private fun getDomainSelectionAction(
    allAppliances: List<Appliance>,
    availableDomains: List<String>
  ): Action.GoToDomainSelection {
    // Builds one entry per available domain, in the order the use case returned them.
    return availableDomains.map { domainKey ->
      Action.GoToDomainSelection.Domain(
          id = domainKey,
          name = getDisplayDomainName(
              allAppliances = allAppliances,
              domainKey = domainKey
          ),
          iconResourceId = getDomainIconByDomainKey(domainKey = domainKey)
      )
    }
        .let { Action.GoToDomainSelection(it) }
  }

  private fun getDisplayDomainName(
    allAppliances: List<Appliance>,
    domainKey: String
  ): TextResource {
    // For example, if exactly one catalogue appliance lists the domain, that appliance's name is
    // shown; with zero or two, the domain's own name resource is used.
    val applianceForThisDomain =
      allAppliances.filter { it.domains?.contains(domainKey) == true }
          .takeIf { it.size == 1 }

    val applianceName = applianceForThisDomain?.firstOrNull()?.name
    // Throws if the key is not a known domain; inside the Rx chains that becomes the generic Error
    // action.
    val domain =
      getKnownDomains().firstOrNull { it.key == domainKey }!!
    val domainNameResourceId = domain.nameResourceId

    return applianceName?.let(TextResource.Companion::fromString)
        ?: TextResource.fromResourceId(domainNameResourceId)
  }

  private fun checkFamilyExistenceAndGetRelativeAction(
    allAppliances: List<Appliance>
  ): Action {

    // Families come from appliances of the chosen domain, and appliances without a family are
    // skipped.
    val domainId = currentState.domain?.key ?: return Action.Error("Domain mandatory")
    val familyList = allAppliances.filter { appliance ->
      appliance.domains?.let { domainList ->
        domainList.contains(domainId)
      } ?: false
    }.map { it.applianceFamily }
        .filterNotNull()

    // If any family exists, entries lacking an id or a name are dropped and duplicates by id are
    // merged, so the list can end up empty. Without families, the appliance step follows directly.
    return if (familyList.any()) {
      familyList.filter { it.id != null && it.name != null }
          .distinctBy { it.id }
          .map {
            Action.GoToFamilySelection.Family(
                    it.id!!,
                    it.name!!
            )
          }

          .let { Action.GoToFamilySelection(familiesKeys = it, selectedDomainKey = domainId) }
    } else {
      getPostFamilySelectionAction(allAppliances)
    }
  }

  private fun getPostFamilySelectionAction(allAppliances: List<Appliance>): Action {

    val selectedDomain = currentState.domain ?: return Action.Error("Domain mandatory")
    val familyId = currentState.familyId

    // Keeps catalogue appliances of the chosen domain that have an id, a name and a first domain
    // id.
    var appliances = allAppliances.filter { appliance ->
      appliance.domains?.let {
        it.contains(selectedDomain.key)
      } ?: false
    }
        .filter { appliance ->
          appliance.id != null && appliance.name != null && appliance.firstDomainId != null
        }
    // Keep only the appliances of the selected family, if any
    if (familyId != null) {
      appliances = appliances.filter { appliance -> appliance.applianceFamily?.id == familyId }
    }

    // Exactly one candidate skips the list and opens edition with its first capacity. Zero or
    // several candidates produce a selection list, which can be empty.
    if (appliances.size == 1) {
      val mainAppliance = appliances.first()
      val mainApplianceId = mainAppliance.id!!
      // The appliance's own first domain id is stored, not the chosen domain key.
      val mainApplianceDomain = mainAppliance.firstDomainId!!

      val mainApplianceCapacity = mainAppliance.capacities?.firstOrNull()
      updateSelectionStateAppliance(
          applianceId = mainApplianceId,
          applianceDomainKey = mainApplianceDomain,
          applianceCapacity = mainApplianceCapacity
      )

      return getApplianceEditionAction(
          selectionApplianceId = mainApplianceId,
          selectedApplianceName = TextResource.fromString(mainAppliance.name!!),
          selectedApplianceDomainNameResourceId = selectedDomain.nameResourceId,
          selectedApplianceCapacity = mainApplianceCapacity,
          shouldShowRemoveButton = false
      )
    } else {
      // A missing order defaults to 0 and capacities with an empty unit are dropped. The image is
      // the first media thumbnail, and the description is the first marketing classification name.
      val goToSelectActionAppliances = appliances.map {
        Action.GoToApplianceSelection.Appliance(
            id = it.id!!,
            name = it.name!!,
            order = it.order ?: 0,
            capacities = it.capacities?.filter { capacity ->
              capacity.unit != "" }
                ?.map { capacity ->
                  Action.GoToApplianceSelection.ApplianceCapacity(
                      value = capacity.quantity,
                      unit = capacity.unit
                  )
                }.orEmpty(),
            imageUrl = it.medias?.firstOrNull()?.thumbs,
            marketDescription = it.getClassificationsByTypeId(
                applianceClassificationTypeId = ApplianceClassification.TypeId.MARKETING_DESCRIPTION)
                .firstOrNull()?.name
        )
      }
      return Action.GoToApplianceSelection(goToSelectActionAppliances, selectedDomain.key)
    }
  }

  private fun getApplianceEditionAction(
    selectionApplianceId: String,
    selectedApplianceName: TextResource,
    selectedApplianceCapacity: ApplianceCapacity?,
    selectedApplianceDomainNameResourceId: Int,
    shouldShowRemoveButton: Boolean,
    selectionApplianceView: View? = null,
    selectedApplianceUrl: String? = null,
    imageHeight: Int? = null,
    preselectedKitchenwareKeys: List<String>? = null
  ): Action {
    return Action.GoToApplianceEdition(
        applianceId = selectionApplianceId,
        applianceName = selectedApplianceName,
        applianceCapacity = selectedApplianceCapacity,
        applianceUrl = selectedApplianceUrl,
        domainNameResourceId = selectedApplianceDomainNameResourceId,
        applianceView = selectionApplianceView,
        applianceImageHeight = imageHeight,
        shouldShowDetailInformationDuringEdition = shouldShowDetailInformationDuringEdition,
        shouldShowRemoveButton = shouldShowRemoveButton,
        preselectedKitchenwareKeys = preselectedKitchenwareKeys
    )
  }

  /**
   * Publishes every confirmed appliance in a SelectionDone packet, and sends the gateway packet
   * with their ids only when there is at least one. Loading is returned as the screen action.
   */
  private fun publishSelectionDoneAndReturnAction(): Action {
    val selectedAppliancesDone =
        selectedAppliances.map {
          ApplianceSelectionV3NavigationPacket.Action.SelectionDone.Appliance(
              it.id,
              it.capacity,
              it.selectedKitchenwareList,
              it.nickname
          )
        }
    publishApplianceSelectionV3Packet(
        ApplianceSelectionV3NavigationPacket.Action.SelectionDone(selectedAppliancesDone))
    if (selectedAppliancesDone.isNotEmpty()) {
      applianceSelectionGateway.publishAppliancesSelectedPacket(
          ApplianceSelectedPacket(selectedAppliancesDone.map { it.id })
      )
    }
    return Action.Loading
  }

  /**
   * Replaces the whole in-progress appliance; kitchenware defaults to an empty list and nickname
   * to null.
   */
  private fun updateSelectionStateAppliance(
    applianceId: String,
    applianceDomainKey: String,
    applianceCapacity: ApplianceCapacity?,
    applianceNickname: String? = null,
    selectedKitchenwareList: List<Kitchenware> = listOf()
  ) {
    currentState.appliance =
        SelectionState.Appliance(
            id = applianceId,
            domainKey = applianceDomainKey,
            capacity = applianceCapacity,
            selectedKitchenwareList = selectedKitchenwareList,
            nickname = applianceNickname
        )
  }

  private fun getKnownDomains(): List<GSDomain> {
    return domainService.domains
  }

  /**
   * An image value of -1 is treated as no icon and becomes null.
   */
  private fun getDomainIconByDomainKey(domainKey: String): Int? {
    return domainService.domains.firstOrNull { it.key == domainKey }?.image
        ?.takeIf { it != -1 }
  }

  /**
   * Tags the packet with this class name as its source.
   */
  private fun publishApplianceSelectionV3Packet(packetAction: ApplianceSelectionV3NavigationPacket.Action) {
    navigationPacketViewModel.publishPacket(
        ApplianceSelectionV3NavigationPacket(
            action = packetAction,
            source = javaClass.name))
  }

  /**
   * Only domain and family choices produce analytics events, and nothing is sent when no collector
   * was injected.
   */
  @VisibleForTesting
  internal fun collectAnalyticsFromAction(action: ApplianceSelectionV3NavigationPacket.Action) {
    val customEvent =
        when (action) {
          is ApplianceSelectionV3NavigationPacket.Action.NewData.Domain -> {
            ApplianceSelectionV3AnalyticsCustomEvent.NewData.Domain(dataId = action.domainKey)
          }
          is ApplianceSelectionV3NavigationPacket.Action.NewData.Family -> {
            ApplianceSelectionV3AnalyticsCustomEvent.NewData.Family(dataId = action.familyId)
          }
          else -> null
        }?.toCustomEvent()

    if (eventCollector != null && customEvent != null) {
      eventCollector.collectEvent(customEvent)
    }
  }

  // Instantiate the initial value for the Selection States
  private fun generateInitialState(): SelectionState {
    // Starts with no error flag set and nothing selected.
    return SelectionState(false)
  }

  /**
   * reset clears domain, family and appliance but leaves isThereError untouched.
   */
  data class SelectionState(
    var isThereError: Boolean,
    var domain: GSDomain? = null,
    // family attributes
    var familyId: String? = null,
    // Appliance criteria attributes
    var appliance: Appliance? = null
  ) {
    fun reset() {
      this.domain = null
      this.familyId = null
      this.appliance = null
    }

    /**
     * Kitchenware and nickname are mutable, so ApplianceEditionDone can update the same instance
     * that it then stores in selectedAppliances.
     */
    data class Appliance(
      val id: String,
      val domainKey: String,
      val capacity: ApplianceCapacity?,
      var selectedKitchenwareList: List<Kitchenware>,
      var nickname: String?
    )
  }
}
