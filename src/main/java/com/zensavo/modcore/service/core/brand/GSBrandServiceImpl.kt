/*
 * Stores brand settings in Hawk key-value storage under fixed keys and reads them back, with a
 * boolean flag recording whether a configuration is present. Each configure overload writes its
 * values first and then sets the flag to true; invalidate deletes the brand values and sets it to
 * false. The V2 write stores the brand and then hands the same configuration to the V1 writer for
 * the label and both themes.
 */
package com.zensavo.modcore.service.core.brand

import android.content.Context
import com.zensavo.modcore.service.core.HawkWrapper
import com.orhanobut.hawk.Hawk

private const val KEY_BRAND_LABEL = "BRAND_LABEL"
private const val KEY_THEME = "THEME"
private const val KEY_THEME_FOR_DIALOG = "THEME_FOR_DIALOG"
private const val KEY_BRAND = "BRAND"
private const val KEY_BRAND_CONFIGURED = "BRAND_CONFIGURED"

/**
 * Implementation of [GSBrandService] interface, based on Hawk to save data
 *
 * @param context Android context, used to initialize Hawk.
 */
class GSBrandServiceImpl(
    context: Context
) : GSBrandService {

    /**
     * Runs at construction so Hawk is set up before any get or put in this class.
     */
    init {
        HawkWrapper.init(context)
    }

    @Deprecated("Use GSBrandConfigurationV2 instead")
    override fun configure(configuration: GSBrandConfiguration) {
        writeConfiguration(configuration)
        setConfigured(true)
    }

    override fun configure(configuration: GSBrandConfigurationV2) {
        writeConfigurationV2(configuration)
        setConfigured(true)
    }

    override fun invalidate() {
        removeBrandConfiguration()
        setConfigured(false)
    }

    override fun isConfigured(): Boolean = Hawk.get(KEY_BRAND_CONFIGURED, false)

    private fun setConfigured(configured: Boolean) {
        Hawk.put(KEY_BRAND_CONFIGURED, configured)
    }


    override fun getBrand(): GSBrand {
        val brand: GSBrand? = Hawk.get(KEY_BRAND, null)
        // Only the V2 configure stores KEY_BRAND, so after a V1-only configure, or after
        // invalidate, this throws instead of returning null.
        return brand ?: throw IllegalAccessException("You try to access V2 Configuration but configure the service with V1 configuration...")
    }

    override fun getBrandLabel(): String? {
        return Hawk.get(KEY_BRAND_LABEL)
    }

    override fun getTheme(): Int {
        // Returns -1 when no theme is stored, as before configure or after invalidate;
        // getThemeForDialog uses the same default.
        return Hawk.get(KEY_THEME, -1)
    }

    override fun getThemeForDialog(): Int {
        return Hawk.get(KEY_THEME_FOR_DIALOG, -1)
    }

    private fun writeConfiguration(configuration: GSBrandConfiguration) {
        Hawk.put(KEY_BRAND_LABEL, configuration.brandLabel)
        Hawk.put(KEY_THEME, configuration.theme)
        Hawk.put(KEY_THEME_FOR_DIALOG, configuration.themeForDialog)
    }

    private fun writeConfigurationV2(configuration: GSBrandConfigurationV2) {
        Hawk.put(KEY_BRAND, configuration.brand)
        writeConfiguration(configuration)
    }

    /**
     * KEY_BRAND_CONFIGURED is not deleted here; invalidate writes false to it separately.
     */
    private fun removeBrandConfiguration() {
        Hawk.delete(KEY_BRAND)
        Hawk.delete(KEY_BRAND_LABEL)
        Hawk.delete(KEY_THEME)
        Hawk.delete(KEY_THEME_FOR_DIALOG)
    }
}
