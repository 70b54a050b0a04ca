/*
 * Defines the analytics events for the personal information screen: one page-load event and a
 * sealed family of custom events. Each custom event holds a type and a parameter map, which is
 * filled when the event is constructed, either from constructor arguments or in init blocks.
 * toGsEvent then copies that map into a GSEventImpl tagged with a fixed tracking channel.
 */
package com.zensavo.moduser.ui.information

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object RcuPersonalInformationAnalyticsDictionary {
    internal sealed class CustomEvent(val type: String,
                                      val params: MutableMap<String, Any> = mutableMapOf()) {
        /**
         * Builds a fresh GSEventImpl on each call, and its init block copies this event's params
         * into the new event's parameters.
         */
        fun toGsEvent(): GSEvent {
            return object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
                init {
                    parameters.putAll(this@CustomEvent.params)
                }
            }
        }

        /**
         * Objects are singletons, so this init fills the shared params map once, on first access.
         */
        object LoadingError : CustomEvent("GLOBAL_ERROR") {
            init {
                params["error_context"] = "my_info_page_error"
            }
        }

        sealed class ButtonTouchedInside(
                val action: String,
                private val additionalParams: Map<String, Any> = emptyMap()
        ) : CustomEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("BUTTON_TOUCHED_INSIDE" to action).apply { putAll(additionalParams) }) {
            object Retry : ButtonTouchedInside("my_info_page_error_retry")
            object Back : ButtonTouchedInside("my_personal_info_back")
            object Continue : ButtonTouchedInside("pop_up_my_personal_info_continue")
            object ManageData : ButtonTouchedInside("my_personal_info_manage_data")
            object ShowMore : ButtonTouchedInside("my_personal_info_know_more")
            object PopupSaveErrorBack : ButtonTouchedInside("my_info_save_error_back")
            object PopupSaveErrorRetry : ButtonTouchedInside("my_info_save_error_retry")
        }

        object PopupSaveProfileError : CustomEvent("GLOBAL_ERROR") {
            init {
                params["error_context"] = "my_info_save_error"
            }
        }

        /**
         * As a data class, each save creates a new instance with its own default params map,
         * filled with the six profile fields under their tracking keys.
         */
        data class SaveProfile(val pseudo: String,
                               val name: String,
                               val firstName: String,
                               val birthday: String,
                               val gender: String,
                               val guestCount: String) : CustomEvent("MY_PERSONAL_INFO_SAVE") {
            init {
                params["pseudo"] = pseudo
                params["name"] = name
                params["first_name"] = firstName
                params["birthday"] = birthday
                params["gender"] = gender
                params["number_of_people_in_the_household"] = guestCount
            }
        }
    }

    object PageLoad : GSPageLoadEvent("User_Personal_Info", "My_Personal_Info")
}
