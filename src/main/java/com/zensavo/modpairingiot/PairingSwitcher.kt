/*
 * Fills the IoT pairing objects held in a pairing scope from a PairingConfigurationWithGlobalFlow,
 * then starts PairingIotActivity. startFlow gets the scope and, if a result listener is given,
 * registers it as a Koin single. It then copies environment, resource, Salesforce, appliance,
 * nickname and flow-flag values onto objects looked up from that scope. All of these writes happen
 * before the launch call, and the theme and navigation extras travel in an Intent.
 * LaunchActivityWay chooses whether that launch uses startActivity or startActivityForResult.
 */
package com.zensavo.modpairingiot

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.SalesforceInterface
import com.zensavo.modpairingiot.configuration.PairingConfigurationWithGlobalFlow
import com.zensavo.modpairingiot.configuration.bean.PairingApplianceConfiguration
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.pairingresources.model.OverriddenResources
import com.zensavo.modpairingiotcore.pairingresult.IotPairingResultListener
import com.zensavo.modpairingiotcore.ui.PairingIotActivity
import com.zensavo.modpairingiotoverwifi.service.appliance.PairingAppliance

import org.koin.core.component.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Helper in charge of launching the IoT pairing flow.
 */
class PairingSwitcher : KoinComponent {

    /**
     * Starts the actual IoT pairing flow.
     *
     * @param context         the context
     * @param pairingConfiguration the pairing configuration
     * @param launchActivityWay    the way to launch the IoT pairing flow (if not precised, [LaunchActivityWay.LaunchActivity] with the given context)
     * @param iotPairingResultListener the listener registered to receive the IoT pairing result
     */
    @Suppress("MagicNumber", "LongMethod")
    fun startFlow(
        context: Context,
        pairingConfiguration: PairingConfigurationWithGlobalFlow,
        launchActivityWay: LaunchActivityWay = LaunchActivityWay.LaunchActivity(context),
        iotPairingResultListener: IotPairingResultListener? = null
    ) {
        // Every configuration object below is looked up from this scope, not from the global Koin
        // context, so the values written here are set on whatever instances this scope returns.
        val iotPairingScope = getOrCreateIotPairingScope()

        // A module is loaded only when a listener is passed; with null nothing is loaded and Koin
        // keeps whatever definitions it already had.
        iotPairingResultListener?.also { flowCompletedLambda ->
            loadKoinModules(
                module {
                    // The single definition hands back the captured listener object itself each
                    // time IotPairingResultListener is resolved.
                    single<IotPairingResultListener> {
                        flowCompletedLambda
                    }
                }
            )
        }

        // Environment
        iotPairingScope.get<EnvironmentInterface>().apply {
            apiKey = pairingConfiguration.environment.apiKey
            market = pairingConfiguration.environment.market
            language = pairingConfiguration.environment.language
            brand = pairingConfiguration.environment.brand
            applicationName = pairingConfiguration.environment.applicationName
            dcpUrl = pairingConfiguration.environment.dcpUrl
            errorSupportChatUrl = pairingConfiguration.environment.errorSupportChatUrl
        }

        // Resources
        iotPairingScope.get<PairingResourcesInterface>().apply {
            // The raw overridden resources from the configuration are wrapped in
            // OverriddenResources before being stored.
            overriddenResources = OverriddenResources(pairingConfiguration.resourcesConfiguration.overriddenResources)
            onboardingTips = pairingConfiguration.resourcesConfiguration.onboardingTips
        }

        // SalesForce
        iotPairingScope.get<SalesforceInterface>().apply {
            accountId = pairingConfiguration.salesforce.accountId
        }

        // Appliance data
        val applianceInterface = iotPairingScope.get<ApplianceInterface>().apply {
            applianceName = pairingConfiguration.appliance.name
            applianceKey = pairingConfiguration.appliance.key
            thingType = pairingConfiguration.appliance.thingType
        }
        // The sealed nickname configuration decides the branch: AlreadySet pushes one nickname
        // into two objects, while ShouldBeDefinedLater leaves both unchanged.
        when (val nicknameConfiguration = pairingConfiguration.appliance.nicknameConfiguration) {
            is PairingApplianceConfiguration.ApplianceNicknameConfiguration.AlreadySet -> {
                val applianceNickname = nicknameConfiguration.nickname

                // The same nickname value goes to both PairingAppliance and
                // PairingApplianceInterface, so the two hold matching values after this branch.
                iotPairingScope.get<PairingAppliance>().apply {
                    nickname = applianceNickname
                }

                iotPairingScope.get<PairingApplianceInterface>().apply {
                    this.applianceNickname = applianceNickname
                }
            }
            PairingApplianceConfiguration.ApplianceNicknameConfiguration.ShouldBeDefinedLater -> {
                // Nothing to do
            }
        }

        // This Intent is never started itself; it only carries the theme id and navigation extras,
        // which launchIotPairingActivity copies into the explicit Intent it builds.
        val iotPairingIntent = Intent().apply {
            putExtra("theme_id", pairingConfiguration.themeId)
            putExtra("navigation_configuration", pairingConfiguration.navigation)
        }

        // Global flow interface
        val pairingFlowFlags = pairingConfiguration.pairingFlowFlags
        // Six flow flags are copied, including rcuAssociationMode, which the RCU block below
        // tests.
        iotPairingScope.get<GlobalFlowInterface>().apply {
            pairingType = pairingFlowFlags.pairingType
            canProvideWifiList = pairingFlowFlags.canProvideWifiList
            isPairingModeEnabledByDefault = pairingFlowFlags.isPairingModeEnabledByDefault
            rcuAssociationMode = pairingFlowFlags.rcuAssociationMode
            videoHowToConfiguration = pairingFlowFlags.videoHowToConfiguration
            prerequisites = pairingFlowFlags.prerequisites
        }

        // Environment Interface
        iotPairingScope.get<EnvironmentInterface>().apply {
            dcpUrl = pairingConfiguration.environment.dcpUrl
        }

        // Data RCU Association
        if (pairingFlowFlags.rcuAssociationMode is PairingRcuAssociationMode.RcuAssociation) {
            // The RCU fields are written only when the mode is RcuAssociation; for any other mode,
            // the Salesforce object and the appliance keep their previous values for these fields.
            // The account id is written again here together with the RCU base URL, language, brand
            // and market.
            iotPairingScope.get<SalesforceInterface>().apply {
                accountId = pairingConfiguration.salesforce.accountId
                rcuBaseUrl =
                    (pairingFlowFlags.rcuAssociationMode as PairingRcuAssociationMode.RcuAssociation).rcuBaseUrl
                rcuLanguage =
                    (pairingFlowFlags.rcuAssociationMode as PairingRcuAssociationMode.RcuAssociation).rcuLanguage
                rcuBrand =
                    (pairingFlowFlags.rcuAssociationMode as PairingRcuAssociationMode.RcuAssociation).rcuBrand
                rcuMarket =
                    (pairingFlowFlags.rcuAssociationMode as PairingRcuAssociationMode.RcuAssociation).rcuMarket
            }
            // functionalId goes onto the same ApplianceInterface instance that received the name,
            // key and thing type above.
            applianceInterface.apply {
                functionalId =
                    (pairingFlowFlags.rcuAssociationMode as PairingRcuAssociationMode.RcuAssociation).functionalId
            }
        }

        // Both branches call the same helper with the same carrier Intent; the helper repeats the
        // type check to pick the start call.
        when (launchActivityWay) {
            // Start with startActivity(Intent)
            is LaunchActivityWay.LaunchActivity -> launchIotPairingActivity<PairingIotActivity>(
                launchActivityWay,
                iotPairingIntent
            )
            // Start with startActivityForResult(Intent)
            is LaunchActivityWay.LaunchActivityForResult -> launchIotPairingActivity<PairingIotActivity>(
                launchActivityWay,
                iotPairingIntent
            )
        }
    }

    /**
     * Defines how the IoT pairing flow has to be launched.
     *
     */
    sealed class LaunchActivityWay {
        /**
         * Will be used to start the IoT pairing flow just like [Context.startActivity].
         *
         * @property context from which the IoT pairing has to be launched
         */
        class LaunchActivity(val context: Context) : LaunchActivityWay()

        /**
         * Will be used to start the IoT pairing flow just like [Activity.startActivityForResult].
         *
         * @property activity from which the activity has to be launched
         * @property requestCode the request code that will be used when starting IoT pairing flow
         */
        class LaunchActivityForResult(val activity: Activity, val requestCode: Int) : LaunchActivityWay()
    }

    /**
     * The type parameter is reified, which needs inline, so T::class.java is available at runtime
     * to build an explicit Intent that targets the activity class T.
     */
    private inline fun <reified T> launchIotPairingActivity(way: LaunchActivityWay, intent: Intent) {
        when (way) {
            // Start with startActivity(Intent)
            is LaunchActivityWay.LaunchActivity -> way.context.startActivity(
                Intent(way.context, T::class.java).also {
                    // putExtras(Intent) copies every extra from the carrier Intent, so theme_id
                    // and navigation_configuration reach the started activity; the trailing null
                    // means no options Bundle.
                    it.putExtras(intent)
                },
                null
            )
            // Start with startActivityForResult(Intent)
            is LaunchActivityWay.LaunchActivityForResult -> way.activity.startActivityForResult(
                Intent(way.activity, T::class.java).also {
                    // Same extras copy as above; the requestCode from LaunchActivityForResult is
                    // passed through, so the result is delivered to that activity's
                    // onActivityResult with this code.
                    it.putExtras(intent)
                },
                way.requestCode,
                null
            )
        }
    }
}
