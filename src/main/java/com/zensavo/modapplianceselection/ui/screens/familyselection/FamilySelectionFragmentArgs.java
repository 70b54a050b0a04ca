/*
 * Carries four navigation arguments in one raw HashMap keyed by their names: an appliance domain
 * id, a first-selection flag, a user appliance id and a product id. fromBundle and
 * fromSavedStateHandle read all four keys in that order and throw IllegalArgumentException at the
 * first missing one. The nested Builder fills all four keys in its constructor and hands its map
 * to a private constructor that copies it. Getters cast entries back to their types, and toBundle
 * and toSavedStateHandle write them under the same key strings, so the factories can read them
 * back. equals, hashCode and toString cover all four values.
 */
package com.zensavo.modapplianceselection.ui.screens.familyselection;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FamilySelectionFragmentArgs implements NavArgs {
    // Raw map of the four values, so each getter casts. The factories and both Builder
    // constructors each put all four keys, so every instance holds every key.
    private final HashMap arguments = new HashMap();

    // Starting point for the two factories, which add the keys one at a time.
    private FamilySelectionFragmentArgs() {
    }

    // Called only from Builder.build(); copying the entries keeps the new instance independent of
    // later Builder changes.
    @SuppressWarnings("CopyConstructorMissesField")
    private FamilySelectionFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    // Checks the keys in order and throws at the first one absent, so the error names only the
    // earliest missing key.
    @NonNull
    @SuppressWarnings("unchecked")
    public static FamilySelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FamilySelectionFragmentArgs __result = new FamilySelectionFragmentArgs();
        // The loader is set before any value is read, since the bundle may unpack its contents on
        // first access.
        bundle.setClassLoader(FamilySelectionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("applianceDomainId")) {
            String applianceDomainId;
            applianceDomainId = bundle.getString("applianceDomainId");
            // A null domain id is refused; userApplianceId and productId are stored even when
            // getString returns null, for example when the stored value is not a String.
            if (applianceDomainId == null) {
                throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("applianceDomainId", applianceDomainId);
        } else {
            throw new IllegalArgumentException("Required argument \"applianceDomainId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isFirstSelection")) {
            boolean isFirstSelection;
            // Because presence was checked, the false default only appears when the stored value
            // is not a boolean.
            isFirstSelection = bundle.getBoolean("isFirstSelection");
            __result.arguments.put("isFirstSelection", isFirstSelection);
        } else {
            throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("userApplianceId")) {
            String userApplianceId;
            userApplianceId = bundle.getString("userApplianceId");
            __result.arguments.put("userApplianceId", userApplianceId);
        } else {
            throw new IllegalArgumentException("Required argument \"userApplianceId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("productId")) {
            String productId;
            productId = bundle.getString("productId");
            __result.arguments.put("productId", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    // Applies the same order and error messages as fromBundle to a SavedStateHandle.
    @NonNull
    @SuppressWarnings("unchecked")
    public static FamilySelectionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        FamilySelectionFragmentArgs __result = new FamilySelectionFragmentArgs();
        if (savedStateHandle.contains("applianceDomainId")) {
            String applianceDomainId;
            applianceDomainId = savedStateHandle.get("applianceDomainId");
            if (applianceDomainId == null) {
                throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("applianceDomainId", applianceDomainId);
        } else {
            throw new IllegalArgumentException("Required argument \"applianceDomainId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("isFirstSelection")) {
            boolean isFirstSelection;
            // Assigning the boxed result to a primitive unboxes it, so a present but null entry
            // throws NullPointerException.
            isFirstSelection = savedStateHandle.get("isFirstSelection");
            __result.arguments.put("isFirstSelection", isFirstSelection);
        } else {
            throw new IllegalArgumentException("Required argument \"isFirstSelection\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("userApplianceId")) {
            String userApplianceId;
            userApplianceId = savedStateHandle.get("userApplianceId");
            __result.arguments.put("userApplianceId", userApplianceId);
        } else {
            throw new IllegalArgumentException("Required argument \"userApplianceId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("productId")) {
            String productId;
            productId = savedStateHandle.get("productId");
            __result.arguments.put("productId", productId);
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    // Never null, since every entry path rejects a null domain id before storing it.
    @SuppressWarnings("unchecked")
    @NonNull
    public String getApplianceDomainId() {
        return (String) arguments.get("applianceDomainId");
    }

    // Unboxes the stored Boolean; the key is always present, because every construction path puts
    // it.
    @SuppressWarnings("unchecked")
    public boolean getIsFirstSelection() {
        return (boolean) arguments.get("isFirstSelection");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserApplianceId() {
        return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductId() {
        return (String) arguments.get("productId");
    }

    // Puts each entry back with the typed method that fromBundle reads it with, so
    // fromBundle(args.toBundle()) equals args.
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("applianceDomainId")) {
            String applianceDomainId = (String) arguments.get("applianceDomainId");
            __result.putString("applianceDomainId", applianceDomainId);
        }
        if (arguments.containsKey("isFirstSelection")) {
            boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
            __result.putBoolean("isFirstSelection", isFirstSelection);
        }
        if (arguments.containsKey("userApplianceId")) {
            String userApplianceId = (String) arguments.get("userApplianceId");
            __result.putString("userApplianceId", userApplianceId);
        }
        if (arguments.containsKey("productId")) {
            String productId = (String) arguments.get("productId");
            __result.putString("productId", productId);
        }
        return __result;
    }

    // Same output as toBundle, but into a new SavedStateHandle; the flag goes in boxed.
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("applianceDomainId")) {
            String applianceDomainId = (String) arguments.get("applianceDomainId");
            __result.set("applianceDomainId", applianceDomainId);
        }
        if (arguments.containsKey("isFirstSelection")) {
            boolean isFirstSelection = (boolean) arguments.get("isFirstSelection");
            __result.set("isFirstSelection", isFirstSelection);
        }
        if (arguments.containsKey("userApplianceId")) {
            String userApplianceId = (String) arguments.get("userApplianceId");
            __result.set("userApplianceId", userApplianceId);
        }
        if (arguments.containsKey("productId")) {
            String productId = (String) arguments.get("productId");
            __result.set("productId", productId);
        }
        return __result;
    }

    // Checks presence and then the value for each of the four keys in turn and stops at the first
    // mismatch; strings use null-aware equals and the flag uses ==.
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FamilySelectionFragmentArgs that = (FamilySelectionFragmentArgs) object;
        // Presence is compared before the value, so a missing key and a key holding null are not
        // treated as equal.
        if (arguments.containsKey("applianceDomainId") != that.arguments.containsKey("applianceDomainId")) {
            return false;
        }
        if (getApplianceDomainId() != null ? !getApplianceDomainId().equals(that.getApplianceDomainId()) : that.getApplianceDomainId() != null) {
            return false;
        }
        if (arguments.containsKey("isFirstSelection") != that.arguments.containsKey("isFirstSelection")) {
            return false;
        }
        if (getIsFirstSelection() != that.getIsFirstSelection()) {
            return false;
        }
        if (arguments.containsKey("userApplianceId") != that.arguments.containsKey("userApplianceId")) {
            return false;
        }
        if (getUserApplianceId() != null ? !getUserApplianceId().equals(that.getUserApplianceId()) : that.getUserApplianceId() != null) {
            return false;
        }
        if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
            return false;
        }
        if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
            return false;
        }
        return true;
    }

    // Starts at 1 and, for each value, multiplies by 31 and adds its hash: null strings add 0, and
    // the flag adds 1 or 0. Example with domain hash 2, the flag false and both other strings
    // null: 33, 1023, 31713, 983103. Overflow wraps silently.
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getApplianceDomainId() != null ? getApplianceDomainId().hashCode() : 0);
        result = 31 * result + (getIsFirstSelection() ? 1 : 0);
        result = 31 * result + (getUserApplianceId() != null ? getUserApplianceId().hashCode() : 0);
        result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
        return result;
    }

    // Builds the text from the getters, so a null string prints as "null".
    @Override
    public String toString() {
        return "FamilySelectionFragmentArgs{"
                + "applianceDomainId=" + getApplianceDomainId()
                + ", isFirstSelection=" + getIsFirstSelection()
                + ", userApplianceId=" + getUserApplianceId()
                + ", productId=" + getProductId()
                + "}";
    }

    // Mutable map of the four keys used to create or modify instances; build() may be called more
    // than once, and each call takes a snapshot.
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        // Copies the entries of an existing instance, so changes made through this Builder do not
        // reach it.
        public Builder(FamilySelectionFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        // Stores all four values; only applianceDomainId is checked for null before storing.
        @SuppressWarnings("unchecked")
        public Builder(@NonNull String applianceDomainId, boolean isFirstSelection,
                @NonNull String userApplianceId, @NonNull String productId) {
            if (applianceDomainId == null) {
                throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("applianceDomainId", applianceDomainId);
            this.arguments.put("isFirstSelection", isFirstSelection);
            this.arguments.put("userApplianceId", userApplianceId);
            this.arguments.put("productId", productId);
        }

        // Each call returns a new instance holding a copy of the current entries.
        @NonNull
        public FamilySelectionFragmentArgs build() {
            FamilySelectionFragmentArgs result = new FamilySelectionFragmentArgs(arguments);
            return result;
        }

        // Keeps the non-null rule for the domain id that the constructor and factories enforce.
        @NonNull
        public Builder setApplianceDomainId(@NonNull String applianceDomainId) {
            if (applianceDomainId == null) {
                throw new IllegalArgumentException("Argument \"applianceDomainId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("applianceDomainId", applianceDomainId);
            return this;
        }

        // Stores the flag boxed; getIsFirstSelection unboxes it again.
        @NonNull
        public Builder setIsFirstSelection(boolean isFirstSelection) {
            this.arguments.put("isFirstSelection", isFirstSelection);
            return this;
        }

        // No null check is made here, so a null user appliance id is stored and later written out
        // as null.
        @NonNull
        public Builder setUserApplianceId(@NonNull String userApplianceId) {
            this.arguments.put("userApplianceId", userApplianceId);
            return this;
        }

        @NonNull
        public Builder setProductId(@NonNull String productId) {
            this.arguments.put("productId", productId);
            return this;
        }

        // Returns the current domain id, which is never null, since the constructors and the
        // setter reject null.
        @SuppressWarnings("unchecked")
        @NonNull
        public String getApplianceDomainId() {
            return (String) arguments.get("applianceDomainId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsFirstSelection() {
            return (boolean) arguments.get("isFirstSelection");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUserApplianceId() {
            return (String) arguments.get("userApplianceId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getProductId() {
            return (String) arguments.get("productId");
        }
    }
}
