/*
 * Connects the app to the IoT pairing module and to the IoT SDK behind it. `config` must run
 * first: it configures the SDK with Salesforce and platform endpoints plus a token-refresh
 * callback, and it stores the Salesforce settings that `startPairing` requires. `startPairing`
 * reloads the user profile, resolves the matching household product and the appliance nickname,
 * builds a full pairing configuration (type, prerequisites, environment, images, animations) and
 * launches the flow on the main thread. The same class also serves the module's help requests and
 * reacts to the end of pairing. Token refresh is shared by the SDK callback and
 * `prepareAppliance`.
 */
package com.zensavo.cookeat.iot

import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResource
import android.app.Activity
import android.content.Context
import androidx.core.text.HtmlCompat
import com.amazonaws.regions.Regions
import com.google.gson.Gson
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.local.model.mapper.toRemoteSpecificSettingsSharedModel
import com.zensavo.cookeat.appliance.canProvideWifi
import com.zensavo.cookeat.appliance.isPairingAp
import com.zensavo.cookeat.appliance.isPairingBle
import com.zensavo.cookeat.appliance.isPairingModeEnabledByDefault
import com.zensavo.cookeat.appliance.isRcuAssociationNeeded
import com.zensavo.cookeat.brand.BrandType
import com.zensavo.cookeat.kitchenware.usecase.GetUserApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.pairing.usecase.GetPairingIllustrationUseCase
import com.zensavo.cookeat.productdomain.usecase.GetProductDomainIllustrationUseCase
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.brand.getThemeOrDialogTheme
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modiot.api.config.AuthenticationTokens
import com.zensavo.modiot.api.config.IotConfig
import com.zensavo.modiot.api.config.IotEnvironment
import com.zensavo.modiot.api.config.IotPlatformConfig
import com.zensavo.modiot.api.config.IotSalesForceConfig
import com.zensavo.modiot.api.config.IotTooling
import com.zensavo.modiot.api.config.RefreshTokensService
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotConfigurationHelper
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modpairingiot.PairingSwitcher
import com.zensavo.modpairingiot.configuration.PairingConfigurationWithGlobalFlow
import com.zensavo.modpairingiot.configuration.bean.PairingApplianceConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingEnvironmentConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingFlowConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingResourcesConfiguration
import com.zensavo.modpairingiot.configuration.bean.PairingSalesforceConfiguration
import com.zensavo.modpairingiotcore.help.HelpInterface
import com.zensavo.modpairingiotcore.help.HelpTypeContent
import com.zensavo.modpairingiotcore.pairingresources.model.OnboardingTip
import com.zensavo.modpairingiotcore.pairingresult.IotPairingResultListener
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Wraps a local resource id, such as a drawable or raw animation, as an overriding pairing
 * resource.
 */
private fun Int.toOverriddenResource(): OverriddenResource = OverriddenResource.ResourceId(this)

/**
 * Wraps a string, used here for media thumbnail values, as an image-URL overriding resource.
 */
private fun String.toOverriddenResource(): OverriddenResource = OverriddenResource.ResourceImageUrl(this)

/**
 * Each instance holds its own Salesforce settings, so `config` and `startPairing` must be called
 * on the same instance.
 */
class CktIotHelper : KoinComponent, HelpInterface,
    IotPairingResultListener {

    private val manager: IotRxManager by inject()
    // Resolved eagerly with `get()` when the object is constructed, unlike the other dependencies,
    // which are injected lazily on first use.
    private val brandService: GSBrandService = get()
    private val okHttpClient: OkHttpClient by inject()
    private val userApi: UserApi by inject()
    private val localeService: GSLocaleService by inject()
    private val appConfigurationApi: AppConfigurationApi by inject()
    private val navigationManager: NavigationManager by inject()
    private val getUserAppliance: GetUserApplianceUseCase by inject()
    private val addonManager: AddonManager by inject()
    private val getProductDomainIllustration: GetProductDomainIllustrationUseCase by inject()
    private val getPairingIllustration: GetPairingIllustrationUseCase by inject()

    // These four stay `null` until `config` gets past both of its early returns. `startPairing`
    // throws while any of them is still `null`.
    private var sfBaseUrl: String? = null
    private var sfBrand: String? = null
    private var sfMarket: String? = null
    private var sfLanguage: String? = null

    // Returns without doing anything when either the IoT configuration or the MQTT endpoint is
    // missing. In that case neither the SDK nor the stored Salesforce fields are set.
    fun config(
        context: Context,
        sfBaseUrl: String,
        sfClientId: String,
        sfBrand: String?,
        sfMarket: String?,
        sfLanguage: String?
    ) {
        val iotConfig = appConfigurationApi.getCurrentIotConfiguration() ?: return
        val mqttEndpoint = appConfigurationApi
            .getSynchronousConfiguration()
            ?.specificFields
            ?.toRemoteSpecificSettingsSharedModel()
            ?.iotMQTTEndpoint
            ?.removePrefix("https://")
            ?: return

        // Stored only after both lookups succeed, so a failed `config` leaves `startPairing`
        // unusable instead of half-configured.
        this.sfBaseUrl = sfBaseUrl
        this.sfBrand = sfBrand
        this.sfMarket = sfMarket
        this.sfLanguage = sfLanguage

        manager.configure(
            config = IotConfig(
                context = context,
                environment = IotEnvironment(
                    iotSalesForce = IotSalesForceConfig(
                        clientId = sfClientId,
                        baseUrl = sfBaseUrl.removePrefix("https://").removeSuffix("/")
                    ),
                    iotPlatform = IotPlatformConfig(
                        cognitoPoolId = iotConfig.cognitoPoolId,
                        region = Regions.fromName(iotConfig.region),
                        mqttEndpoint = mqttEndpoint,
                        attachPoliciesEndpoint = iotConfig.attachPoliciesEndpoint,
                        cognitoEndpoint = "consumers.api.appliance-vendor.example"
                    )
                ),
                tooling = IotTooling(
                    gson = Gson(),
                    httpClient = okHttpClient
                ),
                // The IoT module asks here for fresh user tokens when its own ones have expired
                refreshTokensService = RefreshTokensService { onTokensRefreshed ->
                    getRefreshedUserTokens().subscribeBy(
                        onError = Timber::e,
                        onSuccess = { tokens ->
                            onTokensRefreshed.refreshTokens(tokens)
                        }
                    ).ignoreDisposable()
                }
            )
        )
    }

    // Fire-and-forget: nothing is returned. On any failure the error is logged, and neither the
    // flow nor `onPairingStart` is started.
    fun startPairing(
        context: Context,
        appliance: Appliance,
        applianceCategoryName: String,
        onPairingStart: () -> Unit = {}
    ) {
        // Each of these four throws synchronously when `config` has not completed first.
        val sfBaseUrl = this.sfBaseUrl ?: throw IllegalStateException("This class must be initialized first")
        val sfBrand = this.sfBrand ?: throw IllegalStateException("This class must be initialized first")
        val sfMarket = this.sfMarket ?: throw IllegalStateException("This class must be initialized first")
        val sfLanguage = this.sfLanguage ?: throw IllegalStateException("This class must be initialized first")

        // Clears the user cache before reading the profile, then builds the configuration. It
        // clears the cache again afterwards, switches to the main thread, starts the pairing flow
        // with this object as result listener, and only then calls `onPairingStart`. The
        // subscription is not kept.
        userApi
            .invalidateCache()
            .andThen(userApi.getProfile())
            .flatMap { userProfile ->
                val product =
                    userProfile.household?.products
                        ?.firstOrNull { it.appliance == appliance.id }
                // The product is the first household product whose `appliance` equals the
                // appliance id, or `null`. A missing account id or functional id becomes an empty
                // string rather than failing.
                val accountId = userProfile.accountId ?: ""
                val functionalId =
                    product?.identifier?.functionalId ?: ""

                // A `null` appliance id is looked up as an empty string. When no user appliance is
                // found, a default `UserAppliance()` is used, so the chain carries on.
                getUserAppliance(appliance.id ?: "")
                    .toSingle(UserAppliance())
                    .map {
                        // The nickname falls back from the user's nickname, to the catalogue name,
                        // to an empty string. It is passed on as already set and is also put into
                        // the BLE and standalone prerequisite texts.
                        val applianceNickname = it.nickname ?: appliance.name ?: ""

                        // The empty-string fallbacks above reach the configuration unchanged. For
                        // example, a user with no matching product gets an empty functional id in
                        // the RCU association data.
                        getPairingConfiguration(
                            baseUrl = sfBaseUrl,
                            rcuBrand = sfBrand,
                            rcuMarket = sfMarket,
                            rcuLanguage = sfLanguage,
                            functionalId = functionalId,
                            context = context,
                            applianceCategoryName = applianceCategoryName,
                            appliance = appliance,
                            applianceNickname = applianceNickname,
                            product = product,
                            accountId = accountId
                        )
                    }
            }
            .flatMap {
                // Clears the user cache again, then passes the built configuration on unchanged.
                // If clearing fails, the error ends the chain and pairing does not start.
                userApi.invalidateCache().toSingleDefault(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Can't get user profile when trying to start pairing IoT process") },
                onSuccess = { pairingFlowConfig ->
                    val pairing = PairingSwitcher()
                    pairing.startFlow(
                        context,
                        pairingFlowConfig,
                        iotPairingResultListener = this@CktIotHelper
                    )

                    onPairingStart()
                }
            )
            .ignoreDisposable()
    }

    // Builds the configuration purely from its arguments and the injected services; it reads none
    // of the stored Salesforce fields. The nickname is marked as already set. `key` uses
    // `appliance.id.toString()`, so a `null` id becomes the text `"null"`. `thingType` falls back
    // as described in `buildThingType`.
    internal fun getPairingConfiguration(
        baseUrl: String,
        rcuBrand: String,
        rcuMarket: String,
        rcuLanguage: String,
        functionalId: String,
        context: Context,
        applianceCategoryName: String,
        appliance: Appliance,
        applianceNickname: String,
        product: Product?,
        accountId: String
    ): PairingConfigurationWithGlobalFlow {
        val pairingBuilder = PairingConfigurationWithGlobalFlow.Builder()
            .flowConfiguration(
                PairingFlowConfiguration(
                    pairingType = getPairingTypeWithClassif(appliance),
                    rcuAssociationMode = getRcuState(appliance, baseUrl, functionalId, rcuBrand, rcuMarket, rcuLanguage),
                    canProvideWifiList = appliance.canProvideWifi(),
                    isPairingModeEnabledByDefault = appliance.isPairingModeEnabledByDefault(),
                    videoHowToConfiguration = VideoHowToConfiguration.WithoutVideo,
                    prerequisites = getPairingPrerequisiteConfiguration(context, appliance, applianceNickname)
                )
            )
            .environment(
                PairingEnvironmentConfiguration(
                    apiKey = appConfigurationApi.getCurrentApiKey(),
                    market = localeService.market,
                    language = localeService.lang,
                    brand = brandService.brand.label,
                    applicationName = context.getString(R.string.appName),
                    dcpUrl = appConfigurationApi.getCurrentEnvironmentUrl()
                )
            )
            .salesforce(PairingSalesforceConfiguration(accountId))
            .appliance(
                PairingApplianceConfiguration(
                    name = applianceCategoryName,
                    nicknameConfiguration = PairingApplianceConfiguration.ApplianceNicknameConfiguration.AlreadySet(
                        applianceNickname
                    ),
                    key = appliance.id.toString(),
                    thingType = buildThingType(appliance, product)
                )
            )
            .themeId(appConfigurationApi.getBrand().getThemeOrDialogTheme(context))
            .pairingResources(buildPairingOverriddenResources(appliance))

        // Returns one immutable configuration that `PairingSwitcher.startFlow` consumes.
        return pairingBuilder.build()
    }

    // Uses the same pairing-type choice as the flow configuration, so the shown prerequisites
    // always match the flow type. The `when` has a branch for every pairing type.
    private fun getPairingPrerequisiteConfiguration(
        context: Context,
        appliance: Appliance,
        applianceNickname: String
    ): List<CharSequence> = when (getPairingTypeWithClassif(appliance)) {
        is PairingType.Wifi -> getPairingPrerequisiteConfigurationForWifiAppliance(context)
        // BLE and standalone produce identical lists that include the nickname.
        PairingType.BLE -> getPairingPrerequisiteConfigurationForBLEAppliance(context, applianceNickname)
        PairingType.Standalone -> getPairingPrerequisiteConfigurationForStandaloneAppliance(context, applianceNickname)
    }

    // Gives two plain strings with no nickname substitution and no HTML parsing.
    private fun getPairingPrerequisiteConfigurationForWifiAppliance(context: Context): List<String> =
        listOf(
            context.getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_plugproduct),
            context.getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_preparepassword)
        )

    // Replaces `{appliance_nickname}` with the nickname wrapped in `<b>` and parses the result as
    // HTML. For example, `Plug in {appliance_nickname}` with nickname `Oven` shows as "Plug in
    // **Oven**" in bold. The password line stays a plain string. If a template lacks the
    // placeholder, it is shown unchanged.
    private fun getPairingPrerequisiteConfigurationForBLEAppliance(context: Context, nickname: String): List<CharSequence> =
        with(context) {
            val plugProduct = getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_plugproduct)
            val applianceNicknamePlugProduct: String = plugProduct.replace("{appliance_nickname}", "<b>$nickname</b>")
            val applianceNicknameHtmlPlugProduct: CharSequence = HtmlCompat.fromHtml(applianceNicknamePlugProduct, HtmlCompat.FROM_HTML_MODE_COMPACT)
            val preparePassword = getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_preparepassword)
            val staysClose = getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_stayclose)
            val applianceNicknameStaysClose: String = staysClose.replace("{appliance_nickname}", "<b>$nickname</b>")
            val applianceNicknameHtmlStaysClose: CharSequence = HtmlCompat.fromHtml(applianceNicknameStaysClose, HtmlCompat.FROM_HTML_MODE_COMPACT)
            listOf(applianceNicknameHtmlPlugProduct, preparePassword, applianceNicknameHtmlStaysClose)
        }

    // Same three entries and the same substitution as the BLE variant.
    private fun getPairingPrerequisiteConfigurationForStandaloneAppliance(context: Context, nickname: String): List<CharSequence> =
        with(context) {
            val plugProduct = getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_plugproduct)
            val applianceNicknamePlugProduct: String = plugProduct.replace("{appliance_nickname}", "<b>$nickname</b>")
            val applianceNicknameHtmlPlugProduct: CharSequence = HtmlCompat.fromHtml(applianceNicknamePlugProduct, HtmlCompat.FROM_HTML_MODE_COMPACT)
            val preparePassword = getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_preparepassword)
            val staysClose = getString(com.zensavo.modpairingiotcore.R.string.pairingiot_introduction_stayclose)
            val applianceNicknameStaysClose: String = staysClose.replace("{appliance_nickname}", "<b>$nickname</b>")
            val applianceNicknameHtmlStaysClose: CharSequence = HtmlCompat.fromHtml(applianceNicknameStaysClose, HtmlCompat.FROM_HTML_MODE_COMPACT)
            listOf(applianceNicknameHtmlPlugProduct, preparePassword, applianceNicknameHtmlStaysClose)
        }

    // An RCU association carries the Salesforce base URL, the product's functional id and the
    // brand, market and language. Appliances that don't need association get `None`, and those
    // values are dropped.
    private fun getRcuState(
        appliance: Appliance,
        baseUrl: String,
        functionalId: String,
        rcuBrand: String,
        rcuMarket: String,
        rcuLanguage: String
    ): PairingRcuAssociationMode =
        if (appliance.isRcuAssociationNeeded()) {
            PairingRcuAssociationMode.RcuAssociation(baseUrl, functionalId, rcuBrand, rcuMarket, rcuLanguage)
        } else PairingRcuAssociationMode.None

    // Checks hotspot (AP) first, so an appliance flagged for both AP and BLE pairs over Wi-Fi.
    // Appliances with neither flag are standalone.
    private fun getPairingTypeWithClassif(appliance: Appliance): PairingType = when {
        // The Wi-Fi type carries the hotspot SSID and password taken from
        // `SebHotspotConfigurationHelper`.
        appliance.isPairingAp() -> PairingType.Wifi(SebHotspotConfigurationHelper.ssid, SebHotspotConfigurationHelper.password)
        appliance.isPairingBle() -> PairingType.BLE
        else -> PairingType.Standalone
    }

    /**
     * Refreshes the user's tokens, hands them to the IoT SDK, then passes the appliance on
     * unchanged, ready to be connected.
     */
    fun <T : IotAppliance> prepareAppliance(appliance: T): Single<T> =
        getRefreshedUserTokens().map { tokens ->
            manager.updateAuthentication(tokens.accessToken, tokens.idToken, tokens.accountId)
            // If the token refresh fails, the authentication is not updated and the error reaches
            // the subscriber instead of the appliance.
            appliance
        }

    // Delegates to the IoT SDK without touching the stored Salesforce state.
    fun unpairAppliance(thingType: String, assetId: String): Completable = manager.unpairAppliance(thingType, assetId)

    // After the remote refresh completes, `combineLatest` waits until the access token, the OpenID
    // token and the profile's account id have each emitted. `firstOrError` then keeps only that
    // first combination. A `null` account id becomes an empty string. If any source completes
    // without emitting, the `Single` fails with `NoSuchElementException`.
    fun getRefreshedUserTokens(): Single<AuthenticationTokens> =
        userApi
            .refreshTokens()
            .andThen(
                Observable
                    .combineLatest(
                        userApi.gateway.accessToken,
                        userApi.gateway.openIdToken,
                        userApi.getProfile().map { it.accountId }.toObservable(),
                        { accessToken, openIdToken, profileToken ->
                            AuthenticationTokens(accessToken, openIdToken, profileToken ?: "")
                        }
                    )
            ).firstOrError()
            .flatMap {
                // Clears the user cache after the tokens are read, and emits the same tokens.
                userApi.invalidateCache().toSingleDefault(it)
            }

    // Prefers the catalogue appliance's thing type, then the user product's IoT thing type, and
    // otherwise uses an empty string.
    private fun buildThingType(
        appliance: Appliance,
        product: Product?
    ): String = appliance.thingType ?: product?.iot?.thingType ?: ""

    // Builds the image and animation overrides the pairing screens use in place of their defaults.
    // Keys whose value is `null` are skipped with a debug log.
    private fun buildPairingOverriddenResources(appliance: Appliance): PairingResourcesConfiguration {
        val domainId = appliance.firstDomainId
        val pairingIllustration = getPairingIllustration()
        val pairingSuccessAnim = appConfigurationApi.getBrand().pairSuccessAnimationResId.toOverriddenResource()

        // Collected in a mutable map and copied with `toMap()` before it is handed to the builder.
        val overriddenImages = mutableMapOf<String, OverriddenResource>().apply {
            // Without a domain id, the four domain-specific keys are never added, including
            // `PAIRING_IOT_FIND_PAIRING_CODE`, even though that one uses the appliance media.
            if (domainId != null) {
                val illustration = getProductDomainIllustration(domainId)
                putIfValueNotNull(
                    "PAIRING_IOT_APPLIANCE",
                    illustration.pairingIotApplianceResId?.toOverriddenResource()
                )
                putIfValueNotNull(
                    "PAIRING_IOT_APPLIANCE_ERROR",
                    illustration.pairingIotApplianceErrorResId?.toOverriddenResource()
                )
                // The success image depends on the brand type parsed from the current brand label.
                putIfValueNotNull(
                    "PAIRING_IOT_APPLIANCE_SUCCESS",
                    illustration.getPairingIotApplianceSuccessResId(BrandType.getBrandTypeFromValue(brandService.brand.label))
                        ?.toOverriddenResource()
                )
                putIfValueNotNull(
                    "PAIRING_IOT_FIND_PAIRING_CODE",
                    appliance.medias?.firstOrNull()?.thumbs?.toOverriddenResource()
                )
            }
            // The first media thumbnail is reused for several keys, and all of them are skipped
            // when the appliance has no media.
            putIfValueNotNull("PRODUCT_CONNECTION_PRODUCT", appliance.medias?.firstOrNull()?.thumbs?.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_CONNECTION_TO_WIFI_PRODUCT", appliance.medias?.firstOrNull()?.thumbs?.toOverriddenResource())
            // These values come from non-null `Int` resource ids, so they are always inserted.
            putIfValueNotNull("PAIRING", brandService.brand.iconResId.toOverriddenResource())
            putIfValueNotNull("PAIRING_IOT_GLOBAL_CLOSE", pairingIllustration.closeResId.toOverriddenResource())
            putIfValueNotNull("PAIRING_IOT_GLOBAL_BACK", pairingIllustration.backResId.toOverriddenResource())
            putIfValueNotNull("CONGRATULATIONS_PRODUCT", appliance.medias?.firstOrNull()?.thumbs?.toOverriddenResource())
            putIfValueNotNull("HOTSPOT_CONNECTION_ERROR_REBOOT", pairingIllustration.shutdownErrorResId.toOverriddenResource())
            putIfValueNotNull("PRODUCT_CONNECTION_ERROR_RESET", pairingIllustration.resetErrorResId.toOverriddenResource())
            putIfValueNotNull("BOX_CONNECTION_ERROR_RESET", pairingIllustration.boxErrorResId.toOverriddenResource())
            putIfValueNotNull("DATA_CONNECTION_ERROR", pairingIllustration.smartphoneDataErrorResId.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_CONNECTION_ADVICE", pairingIllustration.adviceIconResId.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_KEEP_PHONE_CLOSE", pairingIllustration.keepPhoneCloseResId.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_GENERAL_POPUP", pairingIllustration.generalPopupResId.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_ERROR_RESET_PRODUCT", pairingIllustration.resetProductResId.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_ERROR_UNPLUG", pairingIllustration.unplugProductResId.toOverriddenResource())
            putIfValueNotNull("APPLIANCE_ERROR_PHONE_RESTART", pairingIllustration.restartPhoneResId.toOverriddenResource())
            putIfValueNotNull("WIFI_HOME_CONNECTION_ERROR", pairingIllustration.wifiHomeErrorResId.toOverriddenResource())
            putIfValueNotNull("PROXY_CONNECTION_ERROR", pairingIllustration.proxyErrorResId.toOverriddenResource())
        }

        // The three waiting tips are fixed. The animations are always set, and only the success
        // animation depends on the brand.
        return PairingResourcesConfiguration.Builder()
            .onBoardingTips(
                listOf(
                    OnboardingTip(R.string.common_pairingiot_waiting_tips_send_recipe),
                    OnboardingTip(R.string.common_pairingiot_waiting_tips_find_notebook),
                    OnboardingTip(R.string.common_pairingiot_waiting_tips_enjoy)
                )
            )
            .addOverriddenImageResource(overriddenImages.toMap())
            .addOverriddenAnimationResource(
                mapOf(
                    "PRODUCT_CONNECTION_ANIMATION" to R.raw.anim_pairing_iot.toOverriddenResource(),
                    "AUTHORIZATION_LOCATION" to com.zensavo.modpairingiotoverwifi.R.raw.authorize_location.toOverriddenResource(),
                    "AUTHORIZATION_BLE" to com.zensavo.modpairingiotoverwifi.R.raw.authorize_ble.toOverriddenResource(),
                    "APPLIANCE_CONNECTION_TO_WIFI_ANIMATION" to R.raw.pairing_connection_to_wifi.toOverriddenResource(),
                    "ASSOCIATION_CODE_ANIMATION" to com.zensavo.modpairingiotoverwifi.R.raw.association_code.toOverriddenResource(),
                    "CONGRATULATIONS_ANIMATION" to pairingSuccessAnim
                )
            )
            .build()
    }

    // Extension on any mutable map: adds the entry only when the value is non-null, and otherwise
    // only logs at debug level.
    private fun <K, T> MutableMap<K, T>.putIfValueNotNull(key: K, value: T?) {
        if (value != null) {
            put(key, value)
        } else {
            Timber.d("The value for $key is null, it cant be inserted onto $this")
        }
    }

    // Help for finding the pairing code goes to a dedicated screen with the appliance id. Every
    // other help type opens the FAQ web view scoped to that appliance, under the FAQ list title.
    override fun showHelpContent(activity: Activity, typeContent: HelpTypeContent, applianceId: String) {
        when (typeContent) {
            HelpTypeContent.FIND_PAIRING_CODE -> {
                navigationManager.goTo(activity, "IotPairingFindCodePath", NavigationParameter("appliance_id", applianceId))
            }
            else -> {
                ContentApi.getContentNavigator().startContentsActivity(
                    activity,
                    ContentType.WEBVIEW_FAQ,
                    null,
                    listOf(applianceId),
                    activity.getString(com.zensavo.mod.content.R.string.contents_faqslist_title)
                )
            }
        }
    }

    // Only a successful pairing triggers connection recovery in the add-on manager; a failure does
    // nothing.
    override fun onIotPairingFinish(isSuccessful: Boolean) {
        if (isSuccessful) addonManager.recoverConnection()
    }
}
