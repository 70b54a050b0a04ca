package com.zensavo.modpairingiotcore.ui

/**
 * Keys are matched by their string value, so changing a value breaks any reader or writer still
 * using the old string.
 */
const val KEY_APPLIANCE_NAME: String = "key_appliance_name"

const val KEY_FLOW_ORCHESTRATOR: String = "key_flow_orchestrator"

/**
 * Private, so visible only within this file.
 */
private const val KEY_ERROR_SUPPORT_CHAT_URL: String = "key_error_support_chat_url"

const val KEY_HOTSPOT_HAS_WIFI_SCAN_CAPABILITY: String = "key_hotspot_has_wifi_scan_capability"

const val KEY_RCU_BASE_URL: String = "key_rcu_base_url"

const val KEY_RCU_BRAND: String = "key_rcu_brand"

const val KEY_RCU_MARKET: String = "key_rcu_market"

const val KEY_RCU_LANGUAGE: String = "key_rcu_language"

const val KEY_RCU_ASSOCIATION_MODE: String = "key_rcu_association_mode"

const val KEY_IS_PAIRING_AUTOMATIC: String = "key_is_pairing_automatic"
const val KEY_APPLICATION_NAME: String = "key_application_name"
const val KEY_PREREQUISITES: String = "key_prerequisites"

const val KEY_PAIRING_APPLIANCE_SSIDS : String = "key_pairing_appliance_ssids"
const val KEY_PAIRING_APPLIANCE_NICKNAME : String = "key_pairing_appliance_nickname"
const val KEY_PAIRING_APPLIANCE_INFORMATION : String = "key_pairing_appliance_information"
const val KEY_PAIRING_APPLIANCE_SSID_NAME : String = "key_pairing_appliance_ssid_name"

/**
 * Key to get the String representation of Network key
 */
const val KEY_PAIRING_APPLIANCE_WIFI_PASSWORD : String = "key_pairing_appliance_wifi_password"
const val KEY_PAIRING_APPLIANCE_SESSION_ID : String = "key_pairing_appliance_session_id"

const val KEY_APPLIANCE_ONBOARDING_TIPS : String = "key_appliance_onboarding_tips"
const val KEY_VIDEO_HOW_TO_CONFIG: String = "key_video_how_to_config"
const val KEY_PAIRING_APPLIANCE_SPECIFIC_DATA : String = "key_pairing_appliance_specific_data"

/**
 * With what [GlobalOverridenImage] we have to override close/back buttons
 */
const val KEY_OVERRIDDEN_RESOURCES : String = "key_overridden_resources"


const val KEY_PAIRING_TYPE: String = "key_pairing_type"
const val KEY_FUNCTIONAL_ID: String = "key_functional_id"
const val KEY_THING_TYPE: String = "key_thing_type"
const val KEY_ACCOUNT_ID: String = "key_account_id"
const val KEY_API_KEY: String = "key_api_key"
const val KEY_APPLIANCE_KEY: String = "key_appliance_key"
/**
 * Unlike the other constants, these two values carry no key_ prefix; readers must use exactly
 * these strings.
 */
const val ARGUMENTS_THEME_ID: String = "theme_id"
const val ARGUMENTS_NAVIGATION_CONFIGURATION: String = "navigation_configuration"
const val KEY_DCP_URL: String = "key_dcp_url"
const val KEY_MARKET: String = "key_market"
const val KEY_BRAND: String = "key_brand"
const val KEY_LANGUAGE: String = "key_language"
/**
 * Private default for ARGUMENTS_THEME_ID, visible only within this file.
 */
private const val ARGUMENTS_THEME_ID_DEFAULT_VALUE: Int = 0
