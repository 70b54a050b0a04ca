package com.zensavo.cookeat.mandatoryaccount

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Classe qui crée un évènement personnalisé (un GSEvent) à partir d'un type et d'une map des paramètres
 */
class MandatoryAccountGSEvent(type: String, paramsMap: Map<String, Any> = mapOf()) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
    /**
     * Adds the caller's entries to the event parameters; with the default empty map nothing is
     * added.
     */
    init {
        this.parameters.putAll(paramsMap)
    }
}
