/*
 * Builds a read-only summary of a step's Actifry settings: duration, temperature, program name and
 * program id. The static factory reads them from the first operation the step has for the given
 * appliance group, and it is the only writer, since every setter is private. Any field can stay
 * null when the step has several operations, when the lookup fails, or when a value is not found.
 */
package com.zensavo.cookeat.addons.actifry.utils;

import com.zensavo.cookeat.addons.actifry.ActifryGeniusProgram;
import com.zensavo.cookeat.addons.utils.AddonUtilsKt;
import com.zensavo.cookeat.modrecipes.api.RecipesHelper;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter;
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep;
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils;

import io.realm.RealmList;

import java.util.List;

/**
 * Class representing the Actifry parameters of a step.
 */
public class ActifryParameters {

    private String mDuration;
    private String mTemperature;
    private String mProgramName;
    private String mProgramId;

    /**
     * Returns an object with all fields null for multi-operation steps, so callers must handle
     * null getters rather than expect an exception.
     */
    public static ActifryParameters createActifryParameters(RecipesStep step, String applianceGroupId, boolean isShortNameNeeded) {
        ActifryParameters parameters = new ActifryParameters();

        if (RecipesHelper.isMultiOperationStep(step, applianceGroupId)) {
            return parameters;
        }

        List<RecipesOperation> operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId);
        RealmList<RecipesParameter> parametersList;

        // Any exception here, such as get(0) on an empty operation list or a null program, returns
        // the object with duration and temperature left null. Program fields already set before
        // the failure are kept.
        try {
            RecipesOperation operation = operations.get(0);
            parametersList = operation.getParameters();
            // Program name and id are filled only when the key matches a known Genius program; an
            // unknown key still lets duration and temperature be read below.
            if (ActifryGeniusProgram.isValidEnum(operation.getProgram().getKey())) {
                parameters.setProgramName(AddonUtilsKt.getProgramName(operation, isShortNameNeeded));
                parameters.setProgramId(operation.getProgram().getKey());
            }
        } catch (Exception e) {
            return parameters;
        }

        // Values are looked up by parameter key, independent of whether a program was recognised.
        parameters.setDuration(RecipesUtils.findParameterValue(parametersList, "DURATION"));
        parameters.setTemperature(RecipesUtils.findParameterValue(parametersList, "TEMPERATURE"));

        return parameters;
    }

    public String getDuration() {
        return mDuration;
    }

    private void setDuration(String duration) {
        mDuration = duration;
    }

    public String getTemperature() {
        return mTemperature;
    }

    private void setTemperature(String temperature) {
        mTemperature = temperature;
    }

    public String getProgramName() {
        return mProgramName;
    }

    private void setProgramName(String programName) {
        mProgramName = programName;
    }

    public String getProgramId() {
        return mProgramId;
    }

    private void setProgramId(String programId) {
        mProgramId = programId;
    }
}
