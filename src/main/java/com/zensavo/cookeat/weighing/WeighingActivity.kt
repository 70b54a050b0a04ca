package com.zensavo.cookeat.weighing

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.analytics.events.weighing.WeighingMeasureValidationEvent
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.databinding.ActivityWeighingBinding
import com.zensavo.cookeat.kitchenscale.data.WeighingIngredient
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.WeighingPath
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingFormatter
import com.zensavo.cookeat.widget.wheel.weighing.WeighingView
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modble.components.ByteUtils
import com.zensavo.modble.components.GSPermissionUtils
import com.zensavo.modble.managers.AbsGSBleManager
import com.zensavo.modble.managers.GSBleManager
import com.zensavo.modble.services.GSBleProtocol
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.android.ext.android.inject
import java.util.UUID

/**
 * The weighing screen (tag WeighingPath): the ingredient to weigh, from the recipe's ingredients or,
 * without a recipe, from the search's selection, in a [WeighingView]. Without a started ingredient
 * it is the first weighable one, among the filtered ones when the caller names some. An ingredient to weigh waits for
 * the kitchen scale, which the screen connects through the app's Bluetooth service; each weight that the scale sends
 * shows against the ingredient's target, and a validated weight is recorded on the ingredient.
 */
class WeighingActivity : CookeatThemeActivity() {

    private val weighingManager: WeighingManager by inject()
    private val appConfigurationApi: AppConfigurationApi by inject()
    private val isInSearch: IsInSearchUseCase by inject()
    private val getCurrentQueryId: GetCurrentQueryIdUseCase by inject()
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase by inject()
    private val eventCollector: GSEventCollector by inject()
    private lateinit var weighingView: WeighingView
    private lateinit var ingredient: WeighingIngredient
    private var recipeGroupingId: String? = null

    /**
     * The last weight the scale sent, in grams; the scale's weights show only while a measure runs.
     */
    private var weightGram = 0
    private var isMeasuring = false

    /**
     * The kitchen scale: the one the app's Bluetooth service already knows, else a new one that the scan makes known.
     */
    private val scale: GSBleAppliance by lazy {
        GSBleManager.getInstance().getBleAppliances(SCALE_SERVICE_UUID).firstOrNull()
            ?: object : GSBleAppliance(GSBleProtocol(SCALE_SERVICE_UUID, WEIGHT_MEASUREMENT_UUID, null, null, null)) {}
    }

    /**
     * The scale found and connected starts the measure, each of its weight measurements shows, and the scale not
     * found or gone shows disconnected.
     */
    private val scaleListener = object : AbsGSBleManager.OnBleApplianceEventListener {
        override fun onDeviceDetected(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?, serviceUuid: UUID?) = Unit

        override fun onDeviceNotFound(applianceBle: GSBleAppliance?) = onScaleLost(applianceBle)

        override fun onDeviceBonding(applianceBle: GSBleAppliance?) = Unit

        override fun onDeviceConnecting(applianceBle: GSBleAppliance?) = Unit

        override fun onDeviceConnected(applianceBle: GSBleAppliance?) = Unit

        override fun onDeviceReady(applianceBle: GSBleAppliance?) {
            if (applianceBle == scale) startMeasure()
        }

        override fun onDeviceDisconnected(applianceBle: GSBleAppliance?) = onScaleLost(applianceBle)

        override fun onDeviceRemoved(applianceBle: GSBleAppliance?) = Unit

        override fun onFrameReceived(applianceBle: GSBleAppliance?, characteristicUuid: UUID?, frame: String) {
            if (applianceBle == scale && characteristicUuid == WEIGHT_MEASUREMENT_UUID && isMeasuring) {
                showMeasurement(ByteUtils.hexStringToByteArray(frame))
            }
        }

        override fun onProgressChanged(applianceBle: GSBleAppliance?, characteristicUuid: UUID?, progress: Int) = Unit

        override fun onRequestCompleted(applianceBle: GSBleAppliance?, characteristicUuid: UUID?, requestId: Long, isSuccessful: Boolean) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWeighingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val uri = intent.data
        recipeGroupingId = UriQueryParameterHelper.getStringQueryParameter(uri, WeighingPath.EXTRA_RECIPE_GROUPING_ID, null)
        val filteredIds = UriQueryParameterHelper.getStringQueryParameters(uri, WeighingPath.EXTRA_FILTERED_INGREDIENTS_ID)
        val provider = if (recipeGroupingId != null) {
            weighingManager.getRecipeWeighingIngredientProvider(recipeGroupingId)
        } else {
            weighingManager.searchWeighingIngredientProvider
        }
        ingredient = provider?.getWeighingIngredient(
            UriQueryParameterHelper.getStringQueryParameter(uri, WeighingPath.EXTRA_STARTED_INGREDIENT_ID, null))
            ?: provider?.getWeighingIngredients(true)?.firstOrNull { filteredIds.isEmpty() || it.ingredientId in filteredIds }
            ?: return finish()

        title = ingredient.nameDisplayed
        weighingView = WeighingView(this)
        weighingView.setRangePercent(WeighingHelper.getRange(appConfigurationApi.weighingFeature.range))
        weighingView.setTargetWeightText(formatWeight(ingredient.targetQuantityGram))
        binding.flContainer.addView(weighingView)
        // Redo measures again, as connect does once the scale is connected
        weighingView.setOnEventClickListener {
            if (it == WeighingView.EventClick.VALIDATE_WEIGHING) validateWeighing() else connectScale()
        }
        GSBleManager.getInstance().addOnBleApplianceEventListener(scaleListener)
        if (ingredient.isAlreadyWeighed) {
            showWeight(ingredient.weighingQuantityGram)
            weighingView.setMode(WeighingView.WEIGHING_MODE_ALREADY_WEIGHED)
        } else {
            connectScale()
        }
    }

    override fun onDestroy() {
        GSBleManager.getInstance().removeOnBleApplianceEventListener(scaleListener)
        super.onDestroy()
    }

    /**
     * Measures with the scale once it is connected; else looks for it through the app's Bluetooth service, which
     * connects it when found. Without the Bluetooth permissions it asks them, and the user connects again once they are
     * given.
     */
    private fun connectScale() {
        if (!GSPermissionUtils.areRequiredPermissionsGranted(this)) {
            GSPermissionUtils.forceRequestBlePermission(this)
            weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_DISCONNECTED)
            return
        }
        if (scale.isReady) {
            return startMeasure()
        }
        weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_CONNECTING)
        GSBleManager.getInstance().scan(SCAN_DURATION_IN_SECOND, scale)
    }

    private fun startMeasure() {
        isMeasuring = true
        weighingView.setMode(WeighingView.WEIGHING_MODE_IN_PROGRESS)
        showWeight(0)
    }

    private fun onScaleLost(applianceBle: GSBleAppliance?) {
        if (applianceBle == scale) {
            isMeasuring = false
            weighingView.setMode(WeighingView.WEIGHING_MODE_BLE_DISCONNECTED)
        }
    }

    /**
     * A Weight Measurement of the weight scale service: its flags, then the weight (uint16, least significant byte
     * first) in steps of 5 g, or of a hundredth of a pound when the flags' first bit says imperial units; the weight
     * 0xFFFF tells that the scale could not measure.
     */
    private fun showMeasurement(measurement: ByteArray) {
        val weight = (measurement[1].toInt() and 0xFF) or ((measurement[2].toInt() and 0xFF) shl 8)
        if (weight == MEASUREMENT_UNSUCCESSFUL) {
            return weighingView.setMode(WeighingView.WEIGHING_MODE_ERROR)
        }
        val isImperial = measurement[0].toInt() and FLAG_IMPERIAL_UNITS != 0
        weighingView.setMode(WeighingView.WEIGHING_MODE_IN_PROGRESS)
        showWeight(Math.round(weight * if (isImperial) GRAMS_PER_IMPERIAL_STEP else GRAMS_PER_SI_STEP))
    }

    /**
     * Shows the weight and its progress, the ingredient's target standing in the middle of the ring, where the view
     * centres the accepted range.
     */
    private fun showWeight(weightGram: Int) {
        this.weightGram = weightGram
        weighingView.setWeightText(formatWeight(weightGram))
        weighingView.setProgress(TARGET_PROGRESS * weightGram / ingredient.targetQuantityGram, true)
    }

    private fun formatWeight(weightGram: Int) =
        WeighingFormatter.convertAndFormatGramWeightInDcpFormat(weightGram, ingredient.unit) + " " + ingredient.unit?.abbreviation.orEmpty()

    /**
     * Records the weight on the ingredient, which the recipe's ingredients then show weighed, and sends the validation.
     */
    private fun validateWeighing() {
        isMeasuring = false
        ingredient.weighingQuantityGram = weightGram
        ingredient.isAlreadyWeighed = true
        weighingView.setMode(WeighingView.WEIGHING_MODE_VALIDATED)

        // Outside a search, an empty query id and a position of -1 are sent in place of the search values.
        val event = WeighingMeasureValidationEvent(if (isInSearch()) getCurrentQueryId() else "",
            if (isInSearch()) getRecipeSearchPosition() else -1)
        event.setParamValueFoodLabel(ingredient.nameReferenced.orEmpty())
        event.setParamNameMeasure(WeighingFormatter.convertAndFormatGramWeightInDcpFormat(weightGram, ingredient.unit))
        event.setParamNameTargetMeasure(WeighingFormatter.convertAndFormatGramWeightInDcpFormat(ingredient.targetQuantityGram, ingredient.unit))
        ingredient.unit?.let { event.setParamNameUnit(it.key) }
        recipeGroupingId?.let { event.setParamNameRecipeId(it) }
        event.setParamValueMode(WeighingMeasureValidationEvent.EventParamValueMode.FROM_SCALE)
        eventCollector.collectEvent(event)
    }

    companion object {
        private const val SCAN_DURATION_IN_SECOND = 15

        /**
         * The Bluetooth weight scale service and its Weight Measurement characteristic.
         */
        private val SCALE_SERVICE_UUID = UUID.fromString("0000181d-0000-1000-8000-00805f9b34fb")
        private val WEIGHT_MEASUREMENT_UUID = UUID.fromString("00002a9d-0000-1000-8000-00805f9b34fb")

        private const val FLAG_IMPERIAL_UNITS = 0x01
        private const val MEASUREMENT_UNSUCCESSFUL = 0xFFFF
        private const val GRAMS_PER_SI_STEP = 5f
        private const val GRAMS_PER_IMPERIAL_STEP = 4.5359237f

        /**
         * The progress (of 100) at which a weight equals its target.
         */
        private const val TARGET_PROGRESS = 50f
    }
}
