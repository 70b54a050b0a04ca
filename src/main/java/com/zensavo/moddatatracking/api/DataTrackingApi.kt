package com.zensavo.moddatatracking.api

import android.content.Context
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moddatatracking.api.data.EventProvider
import com.zensavo.moddatatracking.api.data.EventRepository
import com.zensavo.moddatatracking.api.data.EventRepositoryImpl
import com.zensavo.moddatatracking.api.events.ClientEvent
import com.zensavo.moddatatracking.api.legal.gateway.DataTrackingGateway
import com.zensavo.moddatatracking.api.usecase.IsUserTrackingAllowedUseCase
import com.zensavo.moddatatracking.api.utils.DataTrackingException
import com.zensavo.moddatatracking.api.utils.DataTrackingLogger
import com.zensavo.moddatatracking.api.utils.DataTrackingPrefHelper
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import okhttp3.Interceptor
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import retrofit2.Response

@SuppressWarnings("TooManyFunctions")
class DataTrackingApi(private val context: Context,
                      private val dataTrackingPrefHelper: DataTrackingPrefHelper,
                      private val dataTrackingGateway: DataTrackingGateway) : KoinComponent {

    interface ErrorCallBack {

        /**
         * Method called when an error occurred. This allows the app to be aware of data tracking API errors.
         *
         * @param error the exception.
         */
        fun onErrorOccurred(error: Exception)
    }

    /**
     * Reading this, interceptor or moduleConfig before initialize throws, since the property is
     * still unset.
     */
    lateinit var configService: ModuleConfigService
        private set
    private lateinit var eventRepository: EventRepository
    private var errorCallBack: ErrorCallBack? = null

    /**
     * Every public method below returns silently while this is false, so calls made before
     * initialize are dropped, not queued.
     */
    val isInitialized: Boolean
        get() = this::configService.isInitialized && this::eventRepository.isInitialized

    val interceptor: Interceptor
        get() = configService.interceptor

    val moduleConfig: DataTrackingModuleConfig
        get() = configService.moduleConfig

    /**
     * Init the api.
     *
     * @param moduleConfig the module config.
     */
    fun initialize(moduleConfig: DataTrackingModuleConfig) {
        // The config service must exist before the repository and the tracker listeners, because
        // isInitialized needs both and the listener callbacks return early until then.
        configService = ModuleConfigServiceImpl(moduleConfig, dataTrackingPrefHelper)
        initRepository(context)
        // Calling initialize again adds another set of subscriptions on top of the existing ones.
        initTrackerPacketListening()
    }

    /**
     * Updates the current config with the given config.
     *
     * @param moduleConfig the new [DataTrackingModuleConfig] built by the app.
     */
    fun updateConfig(moduleConfig: DataTrackingModuleConfig) {
        if (!isInitialized) return

        configService.updateModuleConfig(moduleConfig)
    }

    /**
     * Enable a debug interceptor (like Chuck) for OkHttp.
     *
     * @param isEnabled true if logging should print to the Chuck screen.
     */
    fun setIsChuckInterceptorEnabled(isEnabled: Boolean) {
        if (!isInitialized) return

        configService.setIsChuckInterceptorEnabled(isEnabled)
        // The repository is rebuilt after the setting changes so that it picks up the new
        // interceptor setup.
        initRepository(context)
    }

    /**
     * Enables or disables the debug mode and rebuilds the event repository.
     *
     * @param isEnabled true if data should be sent in debug mode.
     */
    fun setIsDebugModeEnabled(isEnabled: Boolean) {
        if (!isInitialized) return

        configService.setIsDebugModeEnabled(isEnabled)
        // Rebuilt for the same reason as after the Chuck setting.
        initRepository(context)
    }

    /**
     * This method stores the user answer on data tracking consent.
     * In case of granted consent, any packet waiting to send will be automatically sent.
     *
     * @param response Whether or not the tracking policy is accepted.
     */
    fun userDidAcceptTrackingPolicy(response: Boolean?) {
        if (!isInitialized) return

        configService.onUserTrackingPolicyChanged(response)
        // The consent is stored first so that the pending events are checked against the new
        // answer; a null response is passed through unchanged.
        eventRepository.checkEventToSend()
    }

    /**
     * This method stores the user answer about the audience consent.
     * In case of granted consent, any packet waiting to send will be automatically sent.
     *
     * @param response Whether or not the audience is allowed.
     * @see [.userDidAcceptTrackingPolicy]
     */
    fun userDidAcceptFlagAudience(response: Boolean?) {
        if (!isInitialized) return

        configService.onUserFlagAudienceChanged(response)
        eventRepository.checkEventToSend()
    }

    /**
     * This method stores the user answer about the profile consent.
     * In case of granted consent, any packet waiting to send will be automatically sent.
     *
     * @param response Whether or not the profile is allowed.
     * @see [.userDidAcceptTrackingPolicy]
     */
    fun userDidAcceptFlagCustom(response: Boolean?) {
        if (!isInitialized) return

        configService.onUserFlagCustomChanged(response)
        eventRepository.checkEventToSend()
    }

    /**
     * This method stores the user answer about the advertising consent.
     * In case of granted consent, any packet waiting to send will be automatically sent.
     *
     * @param response Whether or not the advertising is allowed.
     * @see [.userDidAcceptTrackingPolicy]
     */
    fun userDidAcceptFlagAdvertising(response: Boolean?) {
        if (!isInitialized) return

        configService.onUserFlagAdvertisingChanged(response)
        eventRepository.checkEventToSend()
    }

    /**
     * In case of language or market change, this method updates the config.
     *
     * @param lang   The Iso language code (ex: fr_FR, en_GB).
     * @param market The 2 letters market (ISO 3166-1).
     */
    fun onLangAndMarketChanged(lang: String, market: String) {
        if (!isInitialized) return

        configService.onLangAndMarketChanged(lang, market)
    }

    /**
     * Add an appliance to the config.
     *
     * @param applianceId current appliance ID.
     */
    fun addAppliance(applianceId: String) {
        if (!isInitialized) return

        configService.onApplianceAdded(applianceId)
    }

    /**
     * Add appliances to the config.
     *
     * @param applianceIds current appliance IDs.
     */
    fun addAppliances(applianceIds: List<String>) {
        if (!isInitialized) return

        configService.onApplianceAdded(applianceIds)
    }

    /**
     * Removes an appliance to the config.
     *
     * @param applianceId current appliance ID.
     */
    fun removeAppliances(applianceId: String) {
        if (!isInitialized) return

        configService.onApplianceRemoved(applianceId)
    }

    /**
     * Clears all appliances from the config.
     */
    fun clearAppliances() {
        if (!isInitialized) return

        configService.onApplianceCleared()
    }

    /**
     * Add a event to the event repository storage.
     *
     * @param event event object
     */
    fun addEvent(event: ClientEvent?) {
        if (!isInitialized) return

        // A null event is ignored.
        event?.let { eventRepository.onEventAdded(it) }
    }

    /**
     * Allows listening to errors that occurred in the API.
     *
     * @param errorCallBack the callback for getting the error.
     *
     * [DataTrackingApi.ErrorCallBack]
     */
    fun addOnErrorListener(errorCallBack: ErrorCallBack) {
        // Only one listener is kept; a new one replaces the previous.
        this.errorCallBack = errorCallBack
    }

    fun onErrorOccurred(throwable: Throwable) {
        // The message may be null and is passed on as is.
        val message = throwable.message
        DataTrackingLogger.e(message, throwable)
        errorCallBack?.onErrorOccurred(DataTrackingException(message, throwable))
    }

    fun onErrorOccurredOnSender(throwable: Throwable, sender: String) {
        val message = throwable.message
        DataTrackingLogger.e(message, throwable)
        errorCallBack?.onErrorOccurred(DataTrackingException(sender, message, throwable))
    }

    fun onErrorOccurredOnSender(response: Response<Void>, sender: String) {
        // Unlike the throwable overloads, this one does not log and only notifies the listener.
        errorCallBack?.onErrorOccurred(DataTrackingException(sender, response))
    }

    ////////////// Individual initializations

    private fun initRepository(context: Context) {
        // Dependencies come from this component's own Koin scope when it has one, otherwise from
        // the root scope.
        val scope = if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope
        // Each call replaces the previous repository instance, so events added afterwards go to
        // the new one built under the current debug and Chuck settings.
        eventRepository = EventRepositoryImpl(context, this,
                scope.get(EventProvider::class),
                scope.get(IsUserTrackingAllowedUseCase::class))
    }

    // Forwards tracker states that differ from the stored user flags.
    private fun initTrackerPacketListening() {
        // Only states that differ from the stored flag get through; the callback stores the new
        // value, so a repeated identical emission is then filtered out.
        dataTrackingGateway.advertisingTrackerState
                .filter { bool -> bool != dataTrackingPrefHelper.getUserFlagAdvertising() }
                .subscribeBy(onNext = { userDidAcceptFlagAdvertising(it) })
                .ignoreDisposable()

        dataTrackingGateway.customTrackerState
                .filter { bool -> bool != dataTrackingPrefHelper.getUserFlagCustom() }
                .subscribeBy(onNext = { userDidAcceptFlagCustom(it) })
                .ignoreDisposable()

        dataTrackingGateway.audienceTrackerState
                .filter { bool -> bool != dataTrackingPrefHelper.getUserFlagAudience() }
                .subscribeBy(onNext = { userDidAcceptFlagAudience(it) })
                .ignoreDisposable()
    }

    companion object {
        const val LIB_VERSION = "25.1.0"

        /**
         * Each call returns a new random UUID in its 36-character text form.
         */
        fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }
    }
}
