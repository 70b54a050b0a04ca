/*
 * Shows a recipe detail screen by reading recipe identifiers and flags from the launching intent's
 * URI, building a RecipeDetailPresenter around one RecipeDetailFragment and placing that fragment
 * in the layout container. handleArgs does this work twice over the activity's life: from
 * onCreate, where it sets the layout, and from onNewIntent, where it reloads the fragment instead.
 * The chosen variant id is kept in a field that yield callbacks update and that saved instance
 * state carries across recreation. The activity also routes activity results, sets the
 * text-to-speech language once the engine is ready, and opens nutritional sheets and pack details
 * from fragment callbacks.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import androidx.core.app.ActivityCompat
import com.facebook.CallbackManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPack
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.NutritionalInformationSheetActivity
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationWidget
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker.GSEventCollectorRecipeDetailDataTracker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber
import java.net.URLDecoder
import java.util.Locale

/**
 * An activity Controller representing a recipe detail screen.
 */
open class RecipeDetailActivity : BaseActivity(),
    RecipeDetailFragment.YieldListener,
    TextToSpeech.OnInitListener,
    ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Stays empty when the URI carries neither the EXTRA_DOMAIN nor the domain parameter.
     */
    private var domain = ""

    /**
     * Can remain uninitialized when the intent has no data and no state was saved, which is why
     * handleArgs checks isInitialized before using it.
     */
    private lateinit var variantId: String
    private var isRecipePersonal: Boolean = false
    private var isRecipePrivate: Boolean = false
    private lateinit var topRecipeId: String
    private var recipeDetailPresenter: RecipeDetailPresenter? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * -1 is the default used when no step index is given; handleArgs passes it to the presenter
     * through setStepIndexFromNotification.
     */
    private var currentStepIndex = -1
    private var isRecipeFromNotebook: Boolean = false

    /**
     * Resolved from the Koin scope on first access, which happens in handleArgs; synchronized so
     * concurrent first accesses share one instance.
     */
    private val getRecipeDetailIllustration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GetRecipeDetailIllustrationUseCase>()
    }
    private val eventCollector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<GSEventCollector>()
    }
    private val featureFlagService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<FeatureFlagService>()
    }
    /**
     * Receives every activity result whose request code is not 100.
     */
    var facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * OnCreate.
     *
     * @param savedInstanceState bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // First creation sets the layout and does not reload, and passes savedInstanceState so
        // that a restored variant id takes priority.
        handleArgs(intent, true, false, savedInstanceState)
    }

    private fun handleArgs(
        intent: Intent,
        mustSetContentView: Boolean,
        mustReloadFragment: Boolean,
        savedInstanceState: Bundle?
    ) {
        // Stays null unless the URI sets EXTRA_PARENT_RECIPE_VARIANT_ID, and the presenter
        // receives that null.
        var parentRecipeVariantId: String? = null
        var data = intent.data
        // Without intent data every field keeps its earlier value: defaults on first creation, or
        // the previous intent's values when called from onNewIntent.
        if (data != null) {
            val targetUrl =
                UriQueryParameterHelper.getStringQueryParameter(data, "target_url", null)
            // A target_url parameter wraps a second URI; its decoded value replaces data, so every
            // later parameter comes from the inner URI. For example, a link whose target_url
            // decodes to a URI with variantId=42 yields variantId "42".
            if (targetUrl != null) {
                data = Uri.parse(URLDecoder.decode(targetUrl))
            }

            topRecipeId = UriQueryParameterHelper.getStringQueryParameter(
                data,
                "topRecipeId",
                ""
            )
            variantId = UriQueryParameterHelper.getStringQueryParameter(
                data,
                "variantId",
                ""
            )
            domain = UriQueryParameterHelper.getStringQueryParameter(data, "EXTRA_DOMAIN", "")
            // EXTRA_DOMAIN wins; the plain domain parameter is read only when the first is missing
            // or empty.
            if (domain.isEmpty()) {
                domain = UriQueryParameterHelper.getStringQueryParameter(data, "domain", "")
            }
            currentStepIndex = UriQueryParameterHelper.getIntQueryParameter(
                data,
                "EXTRA_CURRENT_STEP_INDEX",
                -1
            )
            isRecipePersonal = UriQueryParameterHelper.getBoolQueryParameter(
                data,
                "EXTRA_IS_PERSONAL",
                false
            )
            isRecipePrivate = UriQueryParameterHelper.getBoolQueryParameter(
                data,
                "EXTRA_IS_PRIVATE",
                false
            )
            parentRecipeVariantId = UriQueryParameterHelper.getStringQueryParameter(
                data,
                "EXTRA_PARENT_RECIPE_VARIANT_ID",
                null
            )
            isRecipeFromNotebook = UriQueryParameterHelper.getBoolQueryParameter(
                data,
                "EXTRA_IS_FROM_NOTEBOOK",
                false
            )
        }

        if (mustSetContentView) {
            setContentView(R.layout.activity_recipe_detail)
        }

        // A saved variant id overrides the one from the URI, restoring the yield chosen before
        // recreation; it can only apply on onCreate because onNewIntent passes a null bundle.
        savedInstanceState?.getString("VARIANT_ID")?.let { variantId = it }

        // A blank or missing variant id ends in the else branch, which logs and finishes the
        // activity.
        if (::variantId.isInitialized && variantId.isNotBlank()) {
            var status: RecipesConstants.Status? = null
            // Personal takes precedence, so if both flags are true the status is PERSONAL; with
            // neither flag it stays null.
            if (isRecipePersonal) {
                status = RecipesConstants.Status.PERSONAL
            } else if (isRecipePrivate) {
                status = RecipesConstants.Status.PRIVATE
            }

            // Reusing the tagged fragment after recreation avoids stacking a second fragment in
            // the container.
            val recipeDetailFragment = findOrCreateRecipeDetailFragment()
            recipeDetailFragment.setOnYieldSelectedListener(this)
            recipeDetailFragment.setOnPackClickListener { pack -> goToPackDetailActivity(pack!!) }
            recipeDetailPresenter = RecipeDetailPresenter(
                recipeDetailFragment,
                topRecipeId,
                variantId,
                domain,
                status,
                parentRecipeVariantId,
                isTablet(),
                isRecipeFromNotebook,
                featureFlagService,
                GSEventCollectorRecipeDetailDataTracker(eventCollector),
                recipeDetailFragment,
                getRecipeDetailIllustration
            ).apply { setStepIndexFromNotification(currentStepIndex) }

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, recipeDetailFragment)
                .also { transaction ->
                    if (mustReloadFragment) {
                        recipeDetailFragment.reloadRecipe()
                    }
                }
                .commit()
        } else {
            Timber.e("We have to quit the current RecipeDetailActivity because you did not provide the needed recipe variant id")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps the current layout and reloads the existing fragment using the new intent's
        // parameters; it passes no bundle, so the URI's variant id applies.
        handleArgs(intent, false, true, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Null until a presenter exists or while the presenter has no variant loaded.
     */
    val currentRecipeVariantId: String? get() = recipeDetailPresenter?.getRecipeVariant()?.getFunctionalId()

    fun scrollToCurrentStep() {
        recipeDetailPresenter?.onDashboardClick()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 100 sends the cooking preferences tracking event; every other result goes
        // to the Facebook callback manager.
        if (requestCode == 100) {
            recipeDetailPresenter?.sendCookingPreferencesDataTrackingEvent()
        } else {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onInit(status: Int) {
        // Returns immediately while no engine is held in textToSpeech.
        if (textToSpeech == null) {
            return
        }

        // status may be TextToSpeech.SUCCESS or TextToSpeech.ERROR.
        if (status == TextToSpeech.SUCCESS) {
            Timber.d("French support : %s", textToSpeech!!.isLanguageAvailable(Locale.FRANCE))
            Timber.d("Italian support : %s", textToSpeech!!.isLanguageAvailable(Locale.ITALY))
            Timber.d("Spanish support : %s", textToSpeech!!.isLanguageAvailable(Locale("es", "ES")))
            Timber.d("Portuguese support : %s", textToSpeech!!.isLanguageAvailable(Locale("pt", "PT")))
            Timber.d("German support : %s", textToSpeech!!.isLanguageAvailable(Locale.GERMANY))
            Timber.d("English support : %s", textToSpeech!!.isLanguageAvailable(Locale.ENGLISH))
            Timber.d("Polish support : %s", textToSpeech!!.isLanguageAvailable(Locale("pl", "PL")))
            // After logging which of several locales the engine supports, the language becomes the
            // first locale of the app's resource configuration.
            textToSpeech!!.language = resources.configuration.locales[0]
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back at the start of handleArgs under the same "VARIANT_ID" key.
        outState.putString("VARIANT_ID", variantId)
    }

    /**
     * Only the field changes; the presenter is not rebuilt, but the new id is what
     * onSaveInstanceState stores.
     */
    override fun onYieldSelected(variantId: String) {
        this.variantId = variantId
    }

    open fun onRecipeDetailBlockCreated(createdBlock: RecipeDetailBlock) {
        // Both the type tag and the runtime class must match before the nutritional listener is
        // attached.
        if (createdBlock.getType() == RecipeDetailBlock.TYPE.NUTRITIONAL_INFORMATION && createdBlock is NutritionalInformationBlock) {
            onNutritionalInformationBlockCreated(createdBlock)
        }
    }

    private fun onNutritionalInformationBlockCreated(block: NutritionalInformationBlock) {
        // Each tap opens the nutritional information sheet, handing over the sheet data under the
        // "INTENT_DATA_EXTRA" key.
        block.setNutritionalInformationActionListener(object : NutritionalInformationWidget.NutritionalInformationActionListener {
            override fun goToNutritionalInformationDetail(tutritionalInformationSheetData: NutritionalInformationSheetData) {
                Intent(
                    this@RecipeDetailActivity,
                    NutritionalInformationSheetActivity::class.java
                ).apply {
                    putExtra("INTENT_DATA_EXTRA", tutritionalInformationSheetData)
                    startActivity(this)
                }
            }
        })
    }

    private fun findOrCreateRecipeDetailFragment(): RecipeDetailFragment {
        // Looks the fragment up by TAG; when none exists, it creates a new instance and commits it
        // with that tag.
        return supportFragmentManager.findFragmentByTag(RecipeDetailFragment.TAG) as? RecipeDetailFragment
            ?: run {
                RecipeDetailFragment.newInstance().apply {
                    supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, this, RecipeDetailFragment.TAG)
                        .commit()
                }
            }
    }

    private fun goToPackDetailActivity(pack: RecipesPack) {
        // The pack key is sent as the "id" parameter of the "PackDetailPath" route.
        val parameters = listOf(
            NavigationParameter("id", pack.key)
        )
        NavigationManager.getInstance().goTo(
            this,
            "PackDetailPath",
            *parameters.toTypedArray()
        )
    }
}
