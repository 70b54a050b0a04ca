/*
 * Keeps the identity of the appliance under pairing in plain fields: each getter returns whatever
 * its setter last stored, with no validation, so every screen holding the same instance sees the
 * latest values.
 */
package com.zensavo.modpairingiotcore.service;

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface;

/**
 * Appliance being paired, kept for the whole pairing session.
 */
public class ApplianceService implements ApplianceInterface {

    /**
     * The four text fields start as empty strings rather than null, so reads made before any set
     * never return null.
     */
    private String applianceName = "";
    private String applianceKey = "";
    private String thingType = "";
    private String functionalId = "";
    /**
     * Starts true and keeps that value until a caller sets it to false.
     */
    private boolean wasInitialApplianceIdCorrect = true;

    @Override
    public String getApplianceName() {
        return applianceName;
    }

    @Override
    public void setApplianceName(String applianceName) {
        this.applianceName = applianceName;
    }

    @Override
    public String getApplianceKey() {
        return applianceKey;
    }

    @Override
    public void setApplianceKey(String applianceKey) {
        this.applianceKey = applianceKey;
    }

    @Override
    public String getThingType() {
        return thingType;
    }

    @Override
    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    @Override
    public String getFunctionalId() {
        return functionalId;
    }

    @Override
    public void setFunctionalId(String functionalId) {
        this.functionalId = functionalId;
    }

    @Override
    public boolean getWasInitialApplianceIdCorrect() {
        return wasInitialApplianceIdCorrect;
    }

    @Override
    public void setWasInitialApplianceIdCorrect(boolean wasInitialApplianceIdCorrect) {
        this.wasInitialApplianceIdCorrect = wasInitialApplianceIdCorrect;
    }
}
