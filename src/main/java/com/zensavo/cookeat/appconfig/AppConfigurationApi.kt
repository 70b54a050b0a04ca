package com.zensavo.cookeat.appconfig

import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Configuration
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Configuration of the app: loads the local configuration shipped in the assets, reads the
 * market's configuration, and publishes the hosts and keys they give on the AutoBus.
 */
interface AppConfigurationApi : AppConfiguration {

    /**
     * Publishes the local values, then fetches the configuration for the app locale.
     */
    fun loadConfiguration(): Single<Configuration>

    /**
     * Publishes the environment URL and API key, the IoT environment, the HTTP client and the
     * YouTube key.
     */
    fun publishToAutoBusPacketsDependingOnLocaleValues()

    /**
     * Publishes the profile services, the legal pages and the upgrade advice of [configuration].
     */
    fun publishToAutoBusPacketsDependingOnRemoteValues(configuration: Configuration)

    /**
     * Forgets the chosen environment and domain; the settings file's ones apply again.
     */
    fun resetConfiguration(): Completable

    class Settings {
        internal var versionName: String = ""

        fun withVersion(versionName: String) {
            this.versionName = versionName
        }
    }

    class Builder {
        private val settings = Settings()

        fun settings(block: Settings.() -> Unit) {
            settings.block()
        }

        fun build(): AppConfigurationApi = AppConfigurationApiImpl(settings)
    }

    companion object {
        fun configure(block: Builder.() -> Unit): AppConfigurationApi = Builder().apply(block).build()
    }
}
