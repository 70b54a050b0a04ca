/*
 * Gson models of the domains and environments read from the settings file. An API key links a
 * domain to an environment through the environment's name.
 */
package com.zensavo.cookeat.appconfig.local.model.json.domain

import com.google.gson.annotations.SerializedName

/**
 * Domains (each with its API key per environment) and environments of the local configuration
 * file.
 */
data class DomainRoot(
    @SerializedName("domains") val domains: List<Domain>,
    @SerializedName("environments") val environments: List<Environment>
)

data class Domain(
    @SerializedName("name") val name: String,
    @SerializedName("apiKeys") val apiKeys: List<ApiKey>
)

/**
 * environment holds an Environment's name; the current API key is chosen by this match.
 */
data class ApiKey(
    @SerializedName("value") val value: String,
    @SerializedName("environment") val environment: String
)

/**
 * url is the prefix that the URL override replaces inside legalBaseUrl and the IoT endpoint.
 */
data class Environment(
    @SerializedName("url") val url: String,
    @SerializedName("name") val name: String,
    @SerializedName("legalBaseUrl") val legalBaseUrl: String,
    @SerializedName("iot") val iot: IotConfiguration
)

data class IotConfiguration(
    @SerializedName("region") val region: String,
    @SerializedName("cognitoPoolId") val cognitoPoolId: String,
    @SerializedName("attachPoliciesEndpoint") val attachPoliciesEndpoint: String
)
