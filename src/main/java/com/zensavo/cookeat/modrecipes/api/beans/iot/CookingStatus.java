package com.zensavo.cookeat.modrecipes.api.beans.iot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What a connected appliance reports while it cooks: its status and mode, the recipe, step and
 * operation it runs, the time left (s), the progress (%) and any error or alert.
 */
@Getter
@Setter
@NoArgsConstructor
public class CookingStatus {

    @SerializedName("currentStatus")
    private Status currentStatus;
    @SerializedName("mode")
    private Mode mode;
    @SerializedName("currentRecipe")
    private CurrentRecipe currentRecipe;
    @SerializedName("currentStep")
    private IotStep currentStep;
    @SerializedName("currentOperation")
    private Operation currentOperation;
    @SerializedName("remainingTime")
    private Long remainingTime;
    @SerializedName("progress")
    private Integer progress;
    @SerializedName("error")
    private String error;
    @SerializedName("alertDescription")
    private String alertDescription;

    public enum Status {
        READY, DELAYED, WARMING, COOKING, PAUSED, DEPRESSURIZATION, KEEP_WARM, STOPPED, DONE, ALERT
    }

    public enum Mode {
        MANUAL, RECIPE
    }

    /**
     * The recipe variant the appliance runs.
     */
    @Getter
    @NoArgsConstructor
    public static class CurrentRecipe {
        @SerializedName("variant")
        private IotVariant variant;
    }

    /**
     * The operation the appliance runs: its program and parameters.
     */
    @Getter
    @NoArgsConstructor
    public static class Operation {
        @SerializedName("program")
        private Program program;
        @SerializedName("parameters")
        private List<Parameter> parameters;
    }

    @Getter
    @NoArgsConstructor
    public static class Program {
        @SerializedName("key")
        private String key;
    }

    /**
     * A parameter of the operation, e.g. type SPEED, value "4".
     */
    @Getter
    @NoArgsConstructor
    public static class Parameter {
        @SerializedName("type")
        private String type;
        @SerializedName("value")
        private String value;
    }
}
