/*
 * Converts the stored DCP configuration tree into the shared model, one extension per type, each
 * nested object or collection being mapped with its own type's converter. Collections go through a
 * toSharedModel helper that takes a per-element lambda. Nullable parts such as specificFields,
 * defaultAppliances and capacity stay null when absent. The free-form specificFields text is
 * parsed back into a Gson JsonObject.
 */
package com.zensavo.modconfiguration.api.repository.model.mapper

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zensavo.modconfiguration.api.extension.toSharedModel
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpCapacity
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpDefaultAppliance
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpDomain
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpLocalization
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpMarket
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpSpecificField
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Capacity
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configurations
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.DefaultAppliance
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Domains
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Fallback
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Market

/**
 * toList copies the two string lists into new lists. The fallback string must equal an enum name
 * exactly, so "LANG" gives LANG, while null, "lang" or any unknown value gives NONE.
 */
fun DcpConfiguration.toSharedModel(): Configurations = Configurations(
    rcuClientId = clientId,
    availableDomains = availableDomains.toList(),
    availableMarkets = availableMarkets.toList(),
    mustUpgrade = mustUpgrade,
    shouldUpgrade = shouldUpgrade,
    markets = markets.toSharedModel { it.toSharedModel() },
    fallback = Fallback.values().firstOrNull { it.name == fallback } ?: Fallback.NONE,
    specificFields = specificFields?.toJsonObject(),
    apimUrl = apimUrl,
    apimSubscriptionKey = apimSubscriptionKey,
)

/**
 * Locales and domains are always mapped, but a null defaultAppliances collection stays null rather
 * than becoming empty.
 */
fun DcpMarket.toSharedModel(): Market = Market(
    name = name,
    profilePerimeter = profilePerimeter,
    rcuBaseUrl = rcuBaseUrl,
    rcuMarket = rcuMarket,
    rcuBrand = rcuBrand,
    isAccountMandatory = isAccountMandatory,
    locales = locales.toSharedModel { it.toSharedModel() },
    defaultAppliances = defaultAppliances?.toSharedModel { it.toSharedModel() },
    domains = domains.toSharedModel { it.toSharedModel() },
    specificFields = specificFields?.toJsonObject(),
)

fun DcpLocalization.toSharedModel(): Localization = Localization(country, lang, rcuLang)

/**
 * A missing capacity stays null.
 */
fun DcpDefaultAppliance.toSharedModel(): DefaultAppliance =
    DefaultAppliance(applianceId, capacity?.toSharedModel(), domain)

fun DcpCapacity.toSharedModel(): Capacity = Capacity(quantity, unit)

fun DcpDomain.toSharedModel(): Domains =
    Domains(domainKey, defaultApplianceId, order, personalizedAdaptationEnabled, ugcEnabled)

/**
 * parseString throws on malformed text. Valid JSON that is not an object, such as "[]" or "null",
 * yields null. The default "{}" yields an empty object.
 */
fun DcpSpecificField.toJsonObject(): JsonObject? = JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject
