/*
 * Fetches a pack's binary list, downloads the bytes for the entries matching the domain's
 * appliance group, and stores the result in BinaryByteRepository for a later transfer. Control
 * runs from invoke to addDataToRecipesPackBinaries, then to addDataToRecipesPackBinary for each
 * entry. Inside that step, getUrlForPackDomain decides which entries get a URL. Errors from the
 * list fetch become Canceled instead of reaching the subscriber.
 */
package com.zensavo.cookeat.pack.ui.detail.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.modrecipes.api.downloadbinary.BinaryRepository
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.ui.detail.repository.BinaryByteRepository

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class DownloadPackUseCaseImpl(
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val packRepository: PackRepository,
    private val binaryRepository: BinaryRepository,
    private val addonManager: AddonManager
) : DownloadPackUseCase {
    override fun invoke(packKey: String, packDomain: String): Single<DownloadPackUseCase.DownloadPackResult> {
        // A download is only attempted when a selected appliance for this domain is connected over
        // BLE. Otherwise Canceled is emitted at once and no repository is called.
        if (!isRelatedApplianceBle(packDomain)) {
            Timber.i("DownLoad cancel -> no Ble Appliance")
            return Single.just(DownloadPackUseCase.DownloadPackResult.Canceled)
        }
        return packRepository.getPackBinaries(packKey)
            .doOnError { Timber.e(it) }
            .flatMap {
                addDataToRecipesPackBinaries(it, packDomain)
            }
            .map<DownloadPackUseCase.DownloadPackResult> {
                // Keep the downloaded binaries for the later transfer to the appliance
                BinaryByteRepository.recipesPackBinaries = it
                DownloadPackUseCase.DownloadPackResult.Success
            }
            .onErrorReturn {
                Timber.e(it, "Binary Download Canceled")
                DownloadPackUseCase.DownloadPackResult.Canceled
            }
    }
    private fun addDataToRecipesPackBinaries(list: List<RecipesPackBinary>, packDomain: String): Single<List<RecipesPackBinary>> {
        return Observable.fromIterable(list)
            .flatMapMaybe {
                // Entries with an empty URL or a failed download are dropped by onErrorComplete.
                // The list can therefore come back shorter, or even empty, and still count as
                // Success. Because flatMapMaybe merges results as they arrive, the order can
                // differ from the input.
                addDataToRecipesPackBinary(it, packDomain).toMaybe().onErrorComplete()
            }.toList()
    }

    private fun addDataToRecipesPackBinary(
        recipesPackBinary: RecipesPackBinary,
        packDomain: String
    ): Single<RecipesPackBinary> {
        val url = recipesPackBinary.getUrlForPackDomain(packDomain)
        return if (url.isNotEmpty()) {
            binaryRepository.downloadBinary(url)
                .doOnError { Timber.e(it) }
                .map {
                    // Sets the bytes on the original bean, so the stored list holds those same
                    // objects with data attached.
                    recipesPackBinary.apply { data = it }
                }
        } else {
            Single.error(Exception("Current Appliance Group Binary url is null or empty"))
        }
    }

    private fun RecipesPackBinary.getUrlForPackDomain(packDomain: String): String {
        val applianceGroup = getApplianceGroup(packDomain)
        // Compares the binary's group with the startup addon's group id, ignoring case. A
        // non-matching entry gets an empty URL, which addDataToRecipesPackBinary turns into an
        // error.
        return if (this.applianceGroup.equals(applianceGroup, true)) {
            this.link.orEmpty()
        } else {
            ""
        }
    }

    private fun getApplianceGroup(packDomain: String): String {
        return addonManager.getStartupAddonForDomain(packDomain)?.applianceGroupId.orEmpty()
    }

    private fun isRelatedApplianceBle(packDomain: String): Boolean {
        // True only if a selected appliance has exactly this domain and a BLE connection type. An
        // empty selection gives false.
        return getSelectedAppliance().any { it.domain == packDomain && it.connectionType == ConnectionType.BLE }
    }
}
