/*
 * Manages one addon's connection to a cloud-connected appliance, from the pairing check through
 * connecting, status tracking and teardown. connect checks pairing, refreshes the appliance's
 * thing name and topics, prepares it, connects through IotRxManager and then feeds every observed
 * platform state into setIotState. setIotState stores the state on the shared iotAddonAppliance,
 * starts or disposes the shadow, cooking-status and alert listeners when the state moves into or
 * out of CONNECTED, and posts a sticky IotEvent plus a published appliances state. Incoming
 * cooking statuses are written onto the appliance, optionally after loading the named recipe, and
 * then forwarded to the addon on the main thread. Recipe pushes go out as shadow updates, guarded
 * by the platform state and a fresh pairing check.
 */
package com.zensavo.cookeat.addons.iot.connectionholder

import com.google.gson.Gson
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.extension.completeIfNull
import com.zensavo.cookeat.iot.CktIotHelper
import com.zensavo.cookeat.iot.services.cookingstatus.CookingStatusService
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.cookeat.modrecipes.api.connectionholder.AbsConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.ApplianceMessage
import com.zensavo.cookeat.modrecipes.api.connectionholder.AppliancePairingState
import com.zensavo.cookeat.modrecipes.api.connectionholder.IotConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.ShadowDesiredStateWithRecipeApplianceMessage
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.asShadowDesiredStateWithRecipeApplianceMessage
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload.UploadRecipeApplianceMessage
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent.IotState
import com.zensavo.cookeat.modrecipes.api.exception.NotPairedException
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCase
import com.zensavo.cookeat.utils.rx.doAfterSubscribe
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modiot.api.rx.IotRxManager
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Base implementation of {@link AbsConnectionHolder} for IOT appliance connection.
 *
 * @property addonId The current addon identifier
 * @property iotAddonAppliance The current addon appliance
 */
abstract class AbsIotConnectionHolder(
    protected val addonId: Long,
    protected var iotAddonAppliance: CktIotAddonAppliance,
    private val iotApplianceService: IotApplianceService,
    private val iotPairingService: IotPairingService
) : AbsConnectionHolder(),
    KoinComponent, IotConnectionHolder {

    /**
     * Each collaborator is resolved from Koin through inject on first access, so a Koin context
     * must be running before any method that touches them is called.
     */
    protected val addonManager: AddonManager by inject()
    internal val iotManager: IotRxManager by inject()
    internal val iotHelper: CktIotHelper by inject()
    private val cookingStatusService: CookingStatusService by inject()
    private val gson: Gson by inject()
    private val observeIotState: ObserveIotState by inject()
    private val publishAppliancesState: PublishAppliancesStateUseCase by inject()

    /**
     * Holds the connect, disconnect, recipe-loading and cooking-status request subscriptions;
     * clear() disposes them but leaves the container usable, so connect can be called again after
     * a disconnect.
     */
    private val disposables = CompositeDisposable()
    /**
     * These three slots are set by setIotState when the state becomes CONNECTED, and disposed and
     * nulled when it becomes any other state, and again in onRemoved.
     */
    private var shadowDisposable: Disposable? = null
    private var cookingStatusDisposable: Disposable? = null
    private var alertDisposable: Disposable? = null

    /**
     * Constructs an IOT addon appliance from a IOT one.
     *
     * @param iotAddonAppliance The current addon appliance
     * @param thingName The new thing name
     * @param topics The new topics
     */
    abstract fun recreateIotAppliance(
        iotAddonAppliance: CktIotAddonAppliance,
        thingName: String,
        topics: List<String>
    ): CktIotAddonAppliance

    /**
     * Nothing is refreshed here; state changes arrive only through connect and the observed status
     * stream.
     */
    override fun refresh() {
    }

    /**
     * Reconnects in silent mode, so an appliance that is not paired is only marked UNPAIRED and no
     * pairing process is started.
     */
    override fun recoverConnection() {
        connect(true)
    }

    /**
     * Connects to the appliance with the given {@link CktIotAddonAppliance}.
     *
     * @param silentMode If the connection is done in silent mode
     */
    override fun connect(silentMode: Boolean) {
        // The pairing check result is handled on the main thread; a failed check is treated like
        // an unpaired appliance, so the state becomes UNPAIRED rather than PLATFORM_ERROR.
        addToDisposables(
            iotApplianceService.isApplianceMatchingWithApplianceIdPaired(iotAddonAppliance.applianceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it, "Fail to check if the IoT appliance is paired or not")
                        setIotState(IotEvent.IotState.UNPAIRED)
                    },
                    onSuccess = { isPaired ->
                        if (isPaired) {
                            // Any error anywhere in this chain ends in PLATFORM_ERROR. For
                            // example, if getApplianceInfo fails, refreshApplianceTopics first
                            // posts UNPAIRED in its doOnError, and then this onError posts
                            // PLATFORM_ERROR, which is the final state.
                            addToDisposables(
                                refreshApplianceTopics()
                                    .observeOn(Schedulers.io())
                                    .doOnError { Timber.e(it, "Fail to connect to IoT appliance") }
                                    .doOnSuccess {
                                        // The refreshed appliance replaces the field before
                                        // prepareAppliance and connect run, so the later shadow,
                                        // cooking-status and alert listeners use the new thing
                                        // name and topics.
                                        iotAddonAppliance = it
                                        dispatchApplianceChanged(it)
                                    }.flatMap { iotHelper.prepareAppliance(it) }
                                    .flatMapCompletable(iotManager::connect)
                                    .andThen(subscribeToApplianceStatus())
                                    .observeOn(Schedulers.computation())
                                    .subscribeBy(
                                        onError = { setIotState(IotState.PLATFORM_ERROR) },
                                        onNext = { setIotState(it) }
                                    )
                            )
                        } else {
                            // An unpaired appliance never reaches iotManager.connect, so the
                            // listeners stay off.
                            setIotState(IotEvent.IotState.UNPAIRED)

                            // The interactive pairing flow runs only for a non-silent connect;
                            // recoverConnection never triggers it.
                            if (!silentMode) {
                                // If not paired, handle the pairing process
                                iotPairingService.handleIotPairingProcess(iotAddonAppliance.applianceId)
                            }
                        }
                    })
        )
    }

    /**
     * Notifies the addon that its IOT addon appliance changed.
     * @param addonAppliance The current IOT addon appliance
     */
    internal fun dispatchApplianceChanged(addonAppliance: CktIotAddonAppliance) {
        // If no addon is registered under addonId, the change is not forwarded anywhere.
        addonManager.getAddonForId(addonId)?.onApplianceChanged(addonAppliance)
    }

    /**
     * Disconnects from the appliance.
     */
    override fun disconnect() {
        // State is reset only when the disconnect completes; on error the pending subscriptions
        // and the current state are kept and the failure is only logged.
        addToDisposables(
            iotManager.disconnect(iotAddonAppliance)
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { Timber.e(it, "Fail to disconnect from IoT appliance") },
                    onComplete = {
                        disposables.clear()
                        setIotState(IotEvent.IotState.UNPAIRED)
                    }
                )
        )
    }

    /**
     * Checks whether the appliance is connected.
     */
    override fun isApplianceConnected(): Boolean {
        // EventBus keeps one sticky event per class, so this reads the most recently posted
        // IotEvent from any holder, whatever its addonId, and returns false when none is stored.
        return EventBus.getDefault().getStickyEvent(IotEvent::class.java)?.iotState == IotEvent.IotState.CONNECTED
    }

    /**
     * Checks whether the appliance is cooking.
     */
    override fun isApplianceCooking(): Boolean {
        // IOT don't care
        return false
    }

    /**
     * Checks whether the appliance is transferring.
     */
    override fun isApplianceTransferring(): Boolean {
        // IOT don't care
        return false
    }

    /**
     * Checks whether the appliance is paired.
     */
    override fun getAppliancePairingState(): Single<AppliancePairingState> {
        // The pairing state is queried again on every call rather than read from the cached
        // iotAddonAppliance.state.
        return iotApplianceService
            .isApplianceMatchingWithApplianceIdPaired(iotAddonAppliance.applianceId)
            .map { appliancePairingStateOf(it) }
    }

    /**
     * Sends an asynchronous message.
     */
    override fun sendCompletableMessage(applianceMessage: ApplianceMessage): Completable {
        // Only shadow desired-state messages are supported; any other type yields a Completable
        // that fails with IllegalArgumentException when subscribed to, not at call time.
        return when (applianceMessage) {
            is ShadowDesiredStateWithRecipeApplianceMessage -> updateShadow(applianceMessage)

            else -> {
                Completable.error(IllegalArgumentException("Unknown appliance message type : $applianceMessage"))
            }
        }
    }

    /**
     * Sends a synchronous message
     */
    override fun sendMessage(applianceMessage: ApplianceMessage) {
        // This throws for every message, so uploadRecipeToProduct below also ends in this
        // IllegalArgumentException.
        throw IllegalArgumentException("Currently not used")
    }

    /**
     * Converts the recipe into a shadow desired-state message, so it is subject to the same
     * platform-state, pairing and timeout checks as updateShadow.
     */
    override fun pushRecipe(recipe: RecipesRecipe): Completable =
        sendCompletableMessage(recipe.asShadowDesiredStateWithRecipeApplianceMessage())

    /**
     * Delegates to sendMessage, so the call throws instead of returning.
     */
    override fun uploadRecipeToProduct(uploadRecipeApplianceMessage: UploadRecipeApplianceMessage) {
        sendMessage(uploadRecipeApplianceMessage)
    }

    /**
     * Disconnect errors are logged and then turned into completion, so the cleanup below still
     * runs after a failed disconnect. The listeners are disposed directly rather than through
     * setIotState, so no new IotEvent is posted, and the sticky event is removed, so
     * isApplianceConnected returns false afterwards.
     */
    override fun onRemoved() {
        addToDisposables(
            iotManager.disconnect(iotAddonAppliance)
                .doOnError { Timber.e(it, "Fail to disconnect from IoT appliance") }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { Timber.e(it, "Fail to disconnect from IoT appliance") },
                    onComplete = {
                        disposables.clear()
                        shadowDisposable?.dispose()
                        shadowDisposable = null
                        cookingStatusDisposable?.dispose()
                        cookingStatusDisposable = null
                        alertDisposable?.dispose()
                        alertDisposable = null
                        EventBus.getDefault().removeStickyEvent(IotEvent::class.java)
                    }
                )
        )
    }

    /**
     * setIotState posts even when the state is unchanged, so this always publishes an UNPAIRED
     * event for this addon.
     */
    override fun onBecameStartup() {
        setIotState(IotEvent.IotState.UNPAIRED)
    }

    /**
     * Updates the Shadow.
     *
     * @param message The message
     */
    private fun updateShadow(message: ShadowDesiredStateWithRecipeApplianceMessage): Completable {
        // The check uses the cached state, so a PLATFORM_ERROR fails at once without any network
        // call.
        return if (iotAddonAppliance.state == IotState.PLATFORM_ERROR) {
            Completable.error(IllegalStateException("Trying to send message when the platform is not available"))
        } else {
            // Pairing is checked again on every send; the pairing query and the shadow update
            // together must finish within 30 seconds, or the Completable fails with a
            // TimeoutException.
            iotApplianceService.isApplianceMatchingWithApplianceIdPaired(iotAddonAppliance.applianceId)
                .flatMapCompletable { isAppliancePaired ->
                    if (isAppliancePaired) {
                        // The whole message object is serialised with Gson and sent as the shadow
                        // payload.
                        iotManager.updateShadow(iotAddonAppliance, gson.toJson(message))
                    } else {
                        Completable.error(NotPairedException())
                    }
                }
                .timeout(30, TimeUnit.SECONDS)

        }
    }

    /**
     * Subscribes to the shadow for the given {@link CktIotAddonAppliance}.
     */
    private fun subscribeToShadow(): Disposable {
        // Shadow documents are only logged. A stream error moves the state to PLATFORM_ERROR, and
        // that transition disposes this subscription together with the other two listeners.
        shadowDisposable = iotManager.applianceShadow(iotAddonAppliance)
            .observeOn(Schedulers.computation())
            .subscribeBy(
                onNext = { shadow ->
                    Timber.d("New shadow received: %s", shadow)
                },
                onError = {
                    setIotState(IotState.PLATFORM_ERROR)
                    Timber.e(it)
                }
            )

        return shadowDisposable!!
    }

    /**
     * Subscribes to the cooking status for the given {@link CktIotAddonAppliance}.
     */
    private fun subscribeToCookingStatus(): Disposable {
        // distinctUntilChanged drops a status that equals the previous one, so repeated identical
        // reports do not re-trigger recipe loading or the addon callbacks. A status request is
        // sent through doAfterSubscribe on each new subscription.
        cookingStatusDisposable = cookingStatusService
            .subscribeToCookingStatus(iotAddonAppliance)
            .distinctUntilChanged()
            .doAfterSubscribe { requestCookingStatus() }
            .subscribeBy(
                onNext = {
                    Timber.i("New cooking status received: %s", it.toString())
                    onNewCookingStatusReceived(it)
                },
                onError = { Timber.e(it, "Error received while listening to cooking status topic") }
            )

        return cookingStatusDisposable!!
    }

    /**
     * Called when a new cooking status is received.
     */
    private fun onNewCookingStatusReceived(cookingStatus: CookingStatus) {
        // The id is null when the status has no current recipe, no variant or no functional id;
        // any of these means no recipe is loaded.
        val functionalId = cookingStatus.currentRecipe?.variant?.functionalId

        // With no recipe id, the status is dispatched directly.
        if (functionalId == null) {
            dispatchCookingStatus(cookingStatus)
        } else {
            // With a recipe id, the recipe is set on the holder before dispatch, so the addon sees
            // the status together with the matching recipe. If loading fails, the status is only
            // logged and never dispatched.
            addToDisposables(
                recipeHolder?.setRecipe(functionalId, iotAddonAppliance.applianceGroupId).completeIfNull()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onComplete = { dispatchCookingStatus(cookingStatus) },
                        onError = { Timber.e(it, "Error received while getting recipe") }
                    )
            )
        }
    }

    /**
     * Subscribes to the alert for the given {@link CktIotAddonAppliance}.
     */
    private fun subscribeToAlert() {
        // Only messages that pass isAlertMessage are kept, and they are only logged.
        alertDisposable = iotManager.applianceMessage(iotAddonAppliance)
            .observeOn(Schedulers.computation())
            .filter { it.isAlertMessage() }
            .subscribeBy(
                onNext = { Timber.d("Alert from IOT topic ${it.topic} : ${it.message} ") },
                onError = { Timber.e(it, "Error received while listening to alert topic") }
            )
    }

    /**
     * Refreshes the appliance to have the latest topics list available.
     *
     * @return The {@link Single} containing the new {@link CktIotAddonAppliance}
     */
    private fun refreshApplianceTopics(): Single<CktIotAddonAppliance> {
        // A failure marks the appliance UNPAIRED here and still passes the error downstream, where
        // connect turns it into PLATFORM_ERROR.
        return iotApplianceService.getApplianceInfo(iotAddonAppliance.applianceId)
            .doOnError {
                Timber.e(it, "Fail to get IoT appliance topics list")
                setIotState(IotEvent.IotState.UNPAIRED)
            }
            .map { applianceInfo ->
                recreateIotAppliance(iotAddonAppliance, applianceInfo.thingName, applianceInfo.topics)
            }
    }

    /**
     * Subscribes to the appliance status.
     */
    private fun subscribeToApplianceStatus(): Flowable<IotEvent.IotState> {
        // defer makes observeIotState read iotAddonAppliance at subscription time, which is after
        // connect has replaced it with the refreshed appliance. CONNECTING is emitted first,
        // before any observed state.
        return Flowable.defer { observeIotState.invoke(iotAddonAppliance) }
            .startWith(IotEvent.IotState.CONNECTING)
            .doOnError { Timber.e(it, "An error occurred when listening to appliance status") }
    }

    /**
     * Sets and publishes the new IoT state to the system.
     *
     * @param newState The new state to set
     */
    internal fun setIotState(newState: IotState) {

        // Logs both states before the comparison, so the log also shows calls that change nothing.
        Timber.tag("setIotState").d("newState $newState")
        val oldState = iotAddonAppliance.state
        Timber.tag("setIotState").d("oldState $oldState")

        // The listeners are touched only on a real change. For example, CONNECTED followed by
        // CONNECTED does not resubscribe, while CONNECTED followed by CONNECTING disposes all
        // three listeners.
        if (oldState != newState) {

            // The state is written onto the shared appliance object, which updateShadow reads and
            // which the addon received through dispatchApplianceChanged.
            iotAddonAppliance.state = newState

            if (newState == IotState.CONNECTED) {
                subscribeToShadow()
                subscribeToCookingStatus()
                subscribeToAlert()
            } else {
                shadowDisposable?.dispose()
                shadowDisposable = null
                cookingStatusDisposable?.dispose()
                cookingStatusDisposable = null
                alertDisposable?.dispose()
                alertDisposable = null
            }

        }
        // This runs whether or not the state changed; the sticky event replaces any earlier
        // IotEvent, and the appliances state is published every time.
        EventBus.getDefault().postSticky(IotEvent(newState, addonId))
        publishAppliancesState()
    }

    /**
     * Requests the cooking status if the topic was retrieved.
     */
    private fun requestCookingStatus() {
        // The request topic is looked up by appliance id and an empty JSON object is sent to it. A
        // failure is only logged, and the cooking-status listener keeps running.
        addToDisposables(iotApplianceService.getCookingStatusRequestTopic(iotAddonAppliance.applianceId)
            .doOnError { Timber.e(it, "Fail to get IoT appliance cooking status topic") }
            .flatMapCompletable {
                iotManager.send(it, "{}")
            }
            .subscribeBy(
                onComplete = {
                    Timber.i("Cooking status request sent successfully")
                },
                onError = {
                    Timber.e(it)
                }
            )
        )
    }

    /**
     * The {@link AbsRecipeHolder} of the current addon, if any.
     */
    protected val recipeHolder: AbsRecipeHolder?
        get() = addonManager.getAddonForId(addonId)?.recipeHolder

    /**
     * Every subscription added here is disposed by the next clear in disconnect or onRemoved.
     */
    private fun addToDisposables(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Updates the addon for new cooking status type.
     *
     * This will update the current addon appliance program and
     * status before calling the different addon callbacks.
     *
     * @param cookingStatus the newly received cooking status
     */
    private fun dispatchCookingStatus(cookingStatus: CookingStatus) {
        // The shared appliance is updated in place before any callback runs; program falls back to
        // an empty string when the status has no current operation or program key. In manual mode
        // the holder's recipe is cleared.
        iotAddonAppliance.also {
            it.status = cookingStatus.currentStatus
            it.mode = cookingStatus.mode
            it.program = cookingStatus.currentOperation?.program?.key ?: ""
            if (it.isInManualMode) {
                recipeHolder?.setRecipe(null)
            }
        }
        // Both callbacks run on the main thread: the subclass hook first, then the addon
        // registered under addonId, if any. An exception from either is only logged.
        Completable.fromCallable {
            onNewCookingStatus(cookingStatus)
            addonManager.getAddonForId(addonId)?.onNewCookingStatus(cookingStatus)
        }.subscribeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {
                Timber.e(it)
            },
            onComplete = {}
        ).ignoreDisposable()
    }

    /**
     * Callback triggered when new cooking status is dispatched
     */
    protected open fun onNewCookingStatus(cookingStatus: CookingStatus) {

    }
}
