/*
 * Defines the contract between an orchestrating presenter and its view for a multi-step appliance
 * selection flow. The presenter is started and stopped explicitly and publishes each next step as
 * an Action on an RxJava Observable. Each sealed subtype is one screen or outcome: domain, family
 * or appliance selection, detail, edition, summary, contact, finish or error. The view only
 * exposes whether it is active.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import com.zensavo.modcore.ui.TextResource
import io.reactivex.Observable

interface ApplianceSelectionV3OrchestratorContract {

    interface View {
        val isActive: Boolean
    }

    interface Presenter {
        fun start()
        fun stop()
        /**
         * Subscribers branch on the sealed Action type, so a when over it needs no else branch
         * once every subtype is handled.
         */
        fun getActionObservable(): Observable<Action>

        sealed class Action {
            // Nothing and Loading are objects, so every emission of one is the same instance and
            // compares equal to it.
            object Nothing : Action()
            object Loading : Action()
            data class GoToDomainSelection(val domains: List<Domain>) : Action() {
                data class Domain(
                        val id: String,
                        val name: TextResource,
                        val iconResourceId: Int?
                )
            }

            data class GoToFamilySelection(
                    val familiesKeys: List<Family>,
                    val selectedDomainKey: String
            ) : Action() {
                data class Family(
                        val id: String,
                        val name: String
                )
            }

            data class GoToApplianceSelection(
                    val appliances: List<Appliance>,
                    val selectedDomainKey: String
            ) : Action() {
                /**
                 * Its capacities list uses the nested ApplianceCapacity declared below, not the
                 * imported model, because the nested class is found first inside
                 * GoToApplianceSelection.
                 */
                data class Appliance(
                        val id: String,
                        val name: String,
                        val order: Int,
                        val capacities: List<ApplianceCapacity>,
                        val imageUrl: String?,
                        val marketDescription: String?
                )

                data class ApplianceCapacity(
                        val value: Float,
                        val unit: String
                )
            }

            data class GoToApplianceDetail(
                    val userApplianceId: String,
                    val forceDelete: Boolean,
                    val isList : Boolean
            ) : Action()

            // Here ApplianceCapacity resolves to the imported model, since the nested type of
            // GoToApplianceSelection is not in scope; capacity, URL, view, image height and
            // kitchenware keys are all nullable.
            data class GoToApplianceEdition(
                    val applianceId: String,
                    val applianceName: TextResource,
                    val applianceCapacity: ApplianceCapacity?,
                    val domainNameResourceId: Int,
                    val applianceUrl: String?,
                    val applianceView: android.view.View?,
                    val applianceImageHeight: Int?,
                    val shouldShowDetailInformationDuringEdition: Boolean,
                    val shouldShowRemoveButton: Boolean,
                    val preselectedKitchenwareKeys : List<String?>?
            ) : Action()

            // Omitting lastApplianceId gives null.
            data class GoToSummary(
                    val selectedAppliance: List<SummaryAppliance>,
                    val lastApplianceId: String? = null
                    ) : Action()

            data class GoToContact(val url: String) : Action()

            object Finish : Action()
            // With isFatal defaulting to false, Error("x") equals Error("x", false).
            data class Error(val logMessage: String, val isFatal: Boolean = false) : Action()
        }
    }
}
