/*
 * Hosts the personalized adaptation presentation screen: when the brand service is configured, it
 * applies the brand theme (the dialog variant on tablets), then inflates the layout and sets it as
 * content.
 */
package com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation

import android.os.Bundle
import com.zensavo.cookeat.databinding.ActivityPersonalizedAdaptationPresentationBinding
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.core.brand.GSBrandService
import org.koin.android.ext.android.inject

internal class PersonalizedAdaptationPresentationActivity : BaseActivity() {

  private lateinit var binding: ActivityPersonalizedAdaptationPresentationBinding

  private val brandService: GSBrandService by inject()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The theme is set before inflation so the inflated views pick up its attributes; an
    // unconfigured brand keeps the activity's declared theme.
    if (brandService.isConfigured) {
      if (isTablet()) {
        setTheme(brandService.themeForDialog)
      } else {
        setTheme(brandService.theme)
      }
    }

    binding = ActivityPersonalizedAdaptationPresentationBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }
}
