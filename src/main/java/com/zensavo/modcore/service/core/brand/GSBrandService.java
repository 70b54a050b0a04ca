package com.zensavo.modcore.service.core.brand;

/**
 * Brand of the app and its themes.
 */
public interface GSBrandService {

    /**
     * @deprecated Use {@link #configure(GSBrandConfigurationV2)} instead.
     */
    @Deprecated
    void configure(GSBrandConfiguration configuration);

    void configure(GSBrandConfigurationV2 configuration);

    void invalidate();

    boolean isConfigured();

    GSBrand getBrand();

    String getBrandLabel();

    int getTheme();

    int getThemeForDialog();
}
