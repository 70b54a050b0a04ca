package com.zensavo.modcore.iot.pairing.appliance;

/**
 * The appliance being paired, as given by the app that starts the pairing.
 */
public interface ApplianceInterface {

    String getApplianceName();

    void setApplianceName(String applianceName);

    String getApplianceKey();

    void setApplianceKey(String applianceKey);

    String getThingType();

    void setThingType(String thingType);

    /**
     * @return the id of the appliance in the user's account, empty when it has none yet
     */
    String getFunctionalId();

    void setFunctionalId(String functionalId);

    /**
     * @return whether the appliance found during the pairing is the one the pairing started with
     */
    boolean getWasInitialApplianceIdCorrect();

    void setWasInitialApplianceIdCorrect(boolean wasInitialApplianceIdCorrect);
}
