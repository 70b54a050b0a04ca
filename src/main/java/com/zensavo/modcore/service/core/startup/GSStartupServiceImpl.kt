/*
 * Classifies each app launch as first, after-update or normal by comparing the installed package
 * version code with the one stored in Hawk, and persists the result as three flags. The
 * classification runs once in the constructor, after Hawk is initialised and the current version
 * code is read. overrideConfiguration lets a caller force a startup type and previous version
 * code, and invalidate resets the stored codes to -1 so the next construction is treated as a
 * first startup.
 */
package com.zensavo.modcore.service.core.startup

import android.content.Context
import android.content.pm.PackageManager
import com.zensavo.modcore.service.core.HawkWrapper
import com.orhanobut.hawk.Hawk

class GSStartupServiceImpl(context: Context) : GSStartupService {

    /**
     * Holds -1 until init reads the package version, and stays -1 if the package lookup fails.
     */
    var currentVersionCode: Int = -1

    override fun getPreviousVersionCode(): Int = Hawk.get(PREVIOUS_VERSION_CODE_SAVED, -1)

    private fun getCurrentSavedVersionCode(): Int = Hawk.get(CURRENT_VERSION_CODE_SAVED, -1)

    /**
     * readVersionCodeFromPackage must run before writeDefaultConfiguration, because the
     * classification compares the stored code against currentVersionCode.
     */
    init {
        HawkWrapper.init(context)
        currentVersionCode = readVersionCodeFromPackage(context)
        writeDefaultConfiguration()
    }

    override fun invalidate() {
        writeConfiguration(firstLaunch = true, firstLaunchAfterUpdate = false)
        Hawk.put(CURRENT_VERSION_CODE_SAVED, -1)
        Hawk.put(PREVIOUS_VERSION_CODE_SAVED, -1)
        Hawk.put(STARTUP_CONFIGURED, false)
    }

    override fun overrideConfiguration(configuration: GSStartupConfiguration) {
        when (configuration.startupType) {
            GSStartupConfiguration.StartupType.FIRST_STARTUP -> setIsFirstStartup()
            GSStartupConfiguration.StartupType.AFTER_UPDATE_STARTUP -> setIsAfterUpdateStartup()
            GSStartupConfiguration.StartupType.NORMAL_STARTUP -> setIsNormalStartup()
        }

        // The stored current code is always the installed one; only the previous code comes from
        // the caller.
        saveCurrentVersionCode(currentVersionCode, configuration.previousVersionCode)
        setIsConfigured()
    }

    /**
     * Defaults to true so a store that was never written reads as a first startup.
     */
    override fun isFirstStartup(): Boolean = Hawk.get(FIRST_STARTUP, true)

    override fun isAfterUpdateStartup(): Boolean = Hawk.get(AFTER_UPDATE_STARTUP, false)

    override fun isNormalStartup(): Boolean = Hawk.get(NORMAL_STARTUP, false)

    override fun isConfigured(): Boolean = Hawk.get(STARTUP_CONFIGURED, false)

    private fun writeDefaultConfiguration() {
        when {
            // No stored code means a first launch, and previous is set equal to current: installed
            // 12 stores previous 12 and current 12.
            getCurrentSavedVersionCode() == -1 -> {
                setIsFirstStartup()
                saveCurrentVersionCode(
                    currentVersionCode = currentVersionCode,
                    previousVersionCode = currentVersionCode
                )
            }
            // A stored code differing from the installed one means an update: stored 11 with
            // installed 12 saves previous 11 and current 12.
            getCurrentSavedVersionCode() != currentVersionCode -> {
                setIsAfterUpdateStartup()
                saveCurrentVersionCode(
                    currentVersionCode = currentVersionCode,
                    previousVersionCode = getCurrentSavedVersionCode()
                )
            }
            else -> {
                setIsNormalStartup()
                saveCurrentVersionCode(
                    currentVersionCode = currentVersionCode,
                    previousVersionCode = currentVersionCode
                )
            }
        }
        setIsConfigured()
    }

    private fun setIsConfigured() {
        Hawk.put(STARTUP_CONFIGURED, true)
    }

    private fun saveCurrentVersionCode(currentVersionCode: Int, previousVersionCode: Int) {
        Hawk.put(PREVIOUS_VERSION_CODE_SAVED, previousVersionCode)
        Hawk.put(CURRENT_VERSION_CODE_SAVED, currentVersionCode)
    }

    private fun setIsNormalStartup() = writeConfiguration(
        firstLaunch = false,
        firstLaunchAfterUpdate = false
    )

    private fun setIsFirstStartup() = writeConfiguration(
        firstLaunch = true,
        firstLaunchAfterUpdate = false
    )

    private fun setIsAfterUpdateStartup() = writeConfiguration(
        firstLaunch = false,
        firstLaunchAfterUpdate = true
    )

    private fun writeConfiguration(firstLaunch: Boolean, firstLaunchAfterUpdate: Boolean) {
        Hawk.put(FIRST_STARTUP, firstLaunch)
        Hawk.put(AFTER_UPDATE_STARTUP, firstLaunchAfterUpdate)
        // NORMAL_STARTUP is derived from the other two, so each of the three setters leaves
        // exactly one of the three flags true.
        if (!firstLaunch && !firstLaunchAfterUpdate) {
            Hawk.put(NORMAL_STARTUP, true)
        } else {
            Hawk.put(NORMAL_STARTUP, false)
        }
    }

    private fun readVersionCodeFromPackage(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }

    companion object {
        private const val FIRST_STARTUP = "FIRST_STARTUP"
        private const val AFTER_UPDATE_STARTUP = "AFTER_UPDATE_STARTUP"
        private const val NORMAL_STARTUP = "NORMAL_STARTUP"
        private const val CURRENT_VERSION_CODE_SAVED = "CURRENT_VERSION_CODE_SAVED"
        private const val PREVIOUS_VERSION_CODE_SAVED = "PREVIOUS_VERSION_CODE_SAVED"
        private const val STARTUP_CONFIGURED = "STARTUP_CONFIGURED"
    }
}
