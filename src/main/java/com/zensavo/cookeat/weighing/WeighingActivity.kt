package com.zensavo.cookeat.weighing

import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.databinding.ActivityWeighingBinding
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.WeighingPath
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingFormatter
import com.zensavo.cookeat.widget.wheel.weighing.WeighingView
import com.zensavo.modble.GSBleConstants
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modble.components.GSPermissionUtils
import com.zensavo.modble.managers.AbsGSBleManager
import com.zensavo.modble.managers.GSBleManager
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject
import java.util.UUID

/**
 * The weighing screen (tag WeighingPath): the ingredient to weigh, from the recipe's ingredients or,
 * without a recipe, from the search's selection, in a [WeighingView]. Without a started ingredient
 * it is the first weighable one, among the filtered ones when the caller names some. An ingredient to weigh waits for
 * the kitchen scale, which the screen looks for through the app's Bluetooth service.
 */
class WeighingActivity : CookeatThemeActivity() {

    private val weighingManager: WeighingManager by inject()
    private val appConfigurationApi: AppConfigurationApi by inject()
    private lateinit var weighingView: WeighingView

    /**
     * The scan for the scale ended, or the Bluetooth service failed, with no scale found: the view shows it
     * disconnected.
     */
    private val scanListener = object : AbsGSBleManager.OnBleServiceEventListener {
        override fun onBleError(errorCode: Int, message: String?, applianceBle: GSBleAppliance?) =
            weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_DISCONNECTED)

        override fun onBleServiceStateChanged(bleServiceState: Int) {
            if (bleServiceState == GSBleConstants.SERVICE_STATE_SCAN_OVER || bleServiceState == GSBleConstants.SERVICE_STATE_DISCONNECTED) {
                weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_DISCONNECTED)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWeighingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val uri = intent.data
        val recipeGroupingId = UriQueryParameterHelper.getStringQueryParameter(uri, WeighingPath.EXTRA_RECIPE_GROUPING_ID, null)
        val filteredIds = UriQueryParameterHelper.getStringQueryParameters(uri, WeighingPath.EXTRA_FILTERED_INGREDIENTS_ID)
        val provider = if (recipeGroupingId != null) {
            weighingManager.getRecipeWeighingIngredientProvider(recipeGroupingId)
        } else {
            weighingManager.searchWeighingIngredientProvider
        }
        val ingredient = provider?.getWeighingIngredient(
            UriQueryParameterHelper.getStringQueryParameter(uri, WeighingPath.EXTRA_STARTED_INGREDIENT_ID, null))
            ?: provider?.getWeighingIngredients(true)?.firstOrNull { filteredIds.isEmpty() || it.ingredientId in filteredIds }
            ?: return finish()

        title = ingredient.nameDisplayed
        weighingView = WeighingView(this)
        weighingView.setRangePercent(WeighingHelper.getRange(appConfigurationApi.weighingFeature.range))
        weighingView.setTargetWeightText(WeighingFormatter.convertAndFormatGramWeightInDcpFormat(
            ingredient.targetQuantityGram, ingredient.unit) + " " + ingredient.unit?.abbreviation.orEmpty())
        binding.flContainer.addView(weighingView)
        if (ingredient.isAlreadyWeighed) {
            weighingView.setMode(WeighingView.WEIGHING_MODE_ALREADY_WEIGHED)
        } else {
            weighingView.setOnEventClickListener { if (it == WeighingView.EventClick.CONNECT) connectScale() }
            GSBleManager.getInstance().addOnBleServiceEventListener(scanListener)
            connectScale()
        }
    }

    override fun onDestroy() {
        GSBleManager.getInstance().removeOnBleServiceEventListener(scanListener)
        super.onDestroy()
    }

    /**
     * Looks for the scale through the app's Bluetooth service; without the Bluetooth permissions it asks them, and the
     * user connects again once they are given.
     */
    private fun connectScale() {
        if (!GSPermissionUtils.areRequiredPermissionsGranted(this)) {
            GSPermissionUtils.forceRequestBlePermission(this)
            weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_DISCONNECTED)
            return
        }
        weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_CONNECTING)
        GSBleManager.getInstance().scan(SCAN_DURATION_IN_SECOND, SCALE_SERVICE_UUID)
    }

    companion object {
        private const val SCAN_DURATION_IN_SECOND = 15

        /**
         * The Bluetooth weight scale service.
         */
        private val SCALE_SERVICE_UUID = UUID.fromString("0000181d-0000-1000-8000-00805f9b34fb")
    }
}
