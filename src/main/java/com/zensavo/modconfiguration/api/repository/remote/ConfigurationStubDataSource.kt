/*
 * Serves a fixed configuration parsed from embedded JSON text instead of calling the network,
 * under the same data-source contract as the remote implementation. Both public methods ignore
 * their arguments, check the device airplane-mode setting on an IO thread, and either fail with an
 * IllegalStateException or emit a freshly parsed DcpConfiguration. Nothing changes between calls,
 * so every successful subscription yields the same content.
 */
package com.zensavo.modconfiguration.api.repository.remote

import android.content.Context
import android.provider.Settings

import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import com.zensavo.modconfiguration.api.service.GsonFactory

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers

class ConfigurationStubDataSource(val context: Context) : ConfigurationRemoteDataSource {


    /**
     * Built by the same factory as the remote data source, so the embedded JSON is parsed under
     * the same Gson configuration.
     */
    private val gson = GsonFactory().createGson()

    /**
     * Two markets: GS_STUB_FR with one locale and GS_STUB_GB with two locales, GB and IE, sharing
     * one rcuLang; trimIndent drops the blank first and last lines before parsing.
     */
    private val stubSuccessResponse = """
{
  "apimUrl": "https://apim.example/",
  "apimSubscriptionKey": "YOUR_APIM_SUBSCRIPTION_KEY",
  "specificFields": {
    "adresse": "https://stub.example"
  },
  "clientId": "YOUR_CLIENT_ID",
  "availableDomains": [
    "PRO_STUB",
    "PRO_STUB"
  ],
  "availableMarkets": [
    "GS_STUB_FR",
    "GS_STUB_GB"
  ],
  "mustUpgrade": false,
  "shouldUpgrade": false,
  "markets": [
    {
      "name": "GS_STUB_FR",
      "availableLangs": [
        "fr"
      ],
      "profilePerimeter": "MOULINEX_FR",
      "defaultLang": "fr",
      "rcuBaseUrl": "https://rcu.example/core/",
      "rcuMarket": "FR",
      "rcuBrand": "moulinex",
      "rcuDefaultLang": "fr",
      "locales": [
        {
          "country": "FR",
          "lang": "fr",
          "rcuLang": "fr"
        }
      ],
      "defaultAppliances": [
        {
          "domain": "PRO_COO",
          "applianceId": "APPLIANCE_1050"
        },
        {
          "domain": "PRO_CAK",
          "applianceId": "APPLIANCE_1040"
        }
      ],
      "specificFields": {
        "continent": "EUROPE"
      }
    },
    {
      "name": "GS_STUB_GB",
      "availableLangs": [
        "en"
      ],
      "profilePerimeter": "TEFAL_GB",
      "defaultLang": "en",
      "rcuBaseUrl": "https://rcu.example/core/",
      "rcuMarket": "GB",
      "rcuBrand": "tefal",
      "rcuDefaultLang": "en",
      "locales": [
        {
          "country": "GB",
          "lang": "en",
          "rcuLang": "enGB"
        },
        {
          "country": "IE",
          "lang": "en",
          "rcuLang": "enGB"
        }
      ],
      "defaultAppliances": [
        {
          "domain": "PRO_COO",
          "applianceId": "APPLIANCE_1050"
        },
        {
          "domain": "PRO_CAK",
          "applianceId": "APPLIANCE_1040"
        }
      ],
      "specificFields": {
        "continent": ""
      }
    }
  ],
  "fallback": "NONE"
}
    """.trimIndent()



    // -----------------------------------------------------------------------------------------
    // region Public Methods
    // -----------------------------------------------------------------------------------------
    override fun getConfiguration(versionName: String, country: String, lang: String): Single<DcpConfiguration> {
        // Parsing runs inside the create lambda, so it happens on each subscription, and a Gson
        // exception thrown there is delivered through onError instead of escaping to the caller.
        return Single.create(SingleOnSubscribe<DcpConfiguration> { emitter ->
            when {
                // Airplane mode simulates being offline: with the setting on, subscribers get an
                // error instead of the stub, e.g. a setting value of 1 yields the No internet
                // failure.
                isAirplaneModeOn(context) -> emitter.onError(IllegalStateException("No internet"))
                else -> emitter.onSuccess(gson.fromJson(stubSuccessResponse, DcpConfiguration::class.java))
            }
        }).subscribeOn(Schedulers.io())

    }

    /**
     * Behaves exactly like getConfiguration; versionName is unused and the same stub is returned.
     */
    override fun getAll(versionName: String): Single<DcpConfiguration> {
        return Single.create(SingleOnSubscribe<DcpConfiguration> { emitter ->
            when {
                isAirplaneModeOn(context) -> emitter.onError(IllegalStateException("No internet"))
                else -> emitter.onSuccess(gson.fromJson(stubSuccessResponse, DcpConfiguration::class.java))
            }
        }).subscribeOn(Schedulers.io())

    }
// -----------------------------------------------------------------------------------------
// endregion Public Methods
// -----------------------------------------------------------------------------------------



    // -----------------------------------------------------------------------------------------
    // region Private Methods
    // -----------------------------------------------------------------------------------------
    private fun isAirplaneModeOn(context: Context): Boolean {
        // Reads the airplane-mode flag with 0 as the default when unset; any nonzero value counts
        // as on, so 0 gives false and 1 gives true.
        return Settings.System.getInt(context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }
// -----------------------------------------------------------------------------------------
// endregion Private Methods
// -----------------------------------------------------------------------------------------
}
