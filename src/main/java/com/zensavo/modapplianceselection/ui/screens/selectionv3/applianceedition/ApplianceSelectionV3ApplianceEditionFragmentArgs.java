/*
 * Carries the arguments of the appliance edition screen in one map keyed by argument name, and
 * converts them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * require seven keys and throw IllegalArgumentException when one is missing or when applianceId,
 * applianceName or domainName holds null. They store an explicit null for the two optional keys,
 * applianceCapacity and preselectedKitchenwareKeys, when those are absent. The typed getters cast
 * straight out of the shared map, so they rely on those readers or the Builder having stored a
 * value of the right type under each key. toBundle and toSavedStateHandle write the same keys
 * back, and the nested Builder assembles or copies a map that build hands to a new instance.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can treat an instance as the argument set of its
 * destination; all state lives in the single map below.
 */
public class ApplianceSelectionV3ApplianceEditionFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names used by every reader, writer and getter here, so a rename must
     * be made in all of them at once. Values are boxed: imageHeight is held as an Integer and the
     * two flags as Boolean, and a key may be present with a null value.
     */
    @SuppressWarnings("CheckStyle")
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map; only fromBundle and fromSavedStateHandle use it, and they fill
     * every key before returning.
     */
    private ApplianceSelectionV3ApplianceEditionFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this instance's own map rather than sharing it, so Builder
     * setter calls made after build do not change an args object already returned.
     */
    @SuppressWarnings("CheckStyle")
    private ApplianceSelectionV3ApplianceEditionFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Reads the nine arguments in a fixed order and stops at the first required one that is
     * missing or invalid, so later keys are never examined in that case. Required keys have no
     * fallback, while the two optional keys fall back to null.
     */
    @SuppressWarnings("CheckStyle")
    @NonNull
    public static ApplianceSelectionV3ApplianceEditionFragmentArgs fromBundle(
            @NonNull Bundle bundle) {
        ApplianceSelectionV3ApplianceEditionFragmentArgs result =
                new ApplianceSelectionV3ApplianceEditionFragmentArgs();
        // The bundle must unparcel ApplianceCapacity, which is a Parcelable or Serializable class
        // from this module, and a bundle without a suitable class loader can fail to find that
        // class while unmarshalling.
        bundle.setClassLoader(ApplianceSelectionV3ApplianceEditionFragmentArgs.class
                .getClassLoader());
        // applianceId must be both present and non-null; either failure throws before anything is
        // returned, so a returned instance always has a non-null id.
        if (bundle.containsKey("applianceId")) {
            String applianceId;
            applianceId = bundle.getString("applianceId");
            if (applianceId == null) {
                throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null"
                        + " but was passed a null value.");
            }
            result.arguments.put("applianceId", applianceId);
        } else {
            throw new IllegalArgumentException("Required argument \"applianceId\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (bundle.containsKey("applianceName")) {
            String applianceName;
            applianceName = bundle.getString("applianceName");
            if (applianceName == null) {
                throw new IllegalArgumentException("Argument \"applianceName\" is marked as non-"
                        + "null but was passed a null value.");
            }
            result.arguments.put("applianceName", applianceName);
        } else {
            throw new IllegalArgumentException("Required argument \"applianceName\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (bundle.containsKey("domainName")) {
            String domainName;
            domainName = bundle.getString("domainName");
            if (domainName == null) {
                throw new IllegalArgumentException("Argument \"domainName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            result.arguments.put("domainName", domainName);
        } else {
            throw new IllegalArgumentException("Required argument \"domainName\" is missing and"
                    + " does not have an android:defaultValue");
        }
        // imageUrl must be present as a key, but its value is stored even when null, so a bundle
        // holding imageUrl mapped to null is accepted and getImageUrl later returns null.
        if (bundle.containsKey("imageUrl")) {
            String imageUrl;
            imageUrl = bundle.getString("imageUrl");
            result.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and"
                    + " does not have an android:defaultValue");
        }
        // Only presence is checked; Bundle.getInt returns 0 instead of throwing when the key holds
        // something other than an int.
        if (bundle.containsKey("imageHeight")) {
            int imageHeight;
            imageHeight = bundle.getInt("imageHeight");
            result.arguments.put("imageHeight", imageHeight);
        } else {
            throw new IllegalArgumentException("Required argument \"imageHeight\" is missing and"
                    + " does not have an android:defaultValue");
        }
        // As with imageHeight, getBoolean falls back to false if the stored value is not a
        // boolean, so only a missing key is rejected.
        if (bundle.containsKey("shouldShowDetailInformation")) {
            boolean shouldShowDetailInformation;
            shouldShowDetailInformation = bundle.getBoolean("shouldShowDetailInformation");
            result.arguments.put("shouldShowDetailInformation", shouldShowDetailInformation);
        } else {
            throw new IllegalArgumentException("Required argument \"shouldShowDetailInformation\""
                    + " is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shouldShowRemoveButton")) {
            boolean shouldShowRemoveButton;
            shouldShowRemoveButton = bundle.getBoolean("shouldShowRemoveButton");
            result.arguments.put("shouldShowRemoveButton", shouldShowRemoveButton);
        } else {
            throw new IllegalArgumentException("Required argument \"shouldShowRemoveButton\" is"
                    + " missing and does not have an android:defaultValue");
        }
        // applianceCapacity is optional. The Parcelable/Serializable test is made on the class
        // itself rather than on the value, so for a given build it either always passes or always
        // throws whenever the key is present.
        if (bundle.containsKey("applianceCapacity")) {
            ApplianceCapacity applianceCapacity;
            if (Parcelable.class.isAssignableFrom(ApplianceCapacity.class)
                    || Serializable.class.isAssignableFrom(ApplianceCapacity.class)) {
                // Bundle.get returns whatever object was stored, so this cast is the only type
                // check the value gets; a null stored under the key passes through as null.
                applianceCapacity = (ApplianceCapacity) bundle.get("applianceCapacity");
            } else {
                throw new UnsupportedOperationException(ApplianceCapacity.class.getName()
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum.");
            }
            result.arguments.put("applianceCapacity", applianceCapacity);
        } else {
            // An explicit null is stored rather than leaving the key out, so containsKey is true
            // afterwards and equals, toBundle and toSavedStateHandle treat a missing capacity the
            // same way as one stored as null.
            result.arguments.put("applianceCapacity", null);
        }
        // The array is stored as returned by getStringArray, without copying, and an absent key
        // again becomes an explicit null entry.
        if (bundle.containsKey("preselectedKitchenwareKeys")) {
            String[] preselectedKitchenwareKeys;
            preselectedKitchenwareKeys = bundle.getStringArray("preselectedKitchenwareKeys");
            result.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
        } else {
            result.arguments.put("preselectedKitchenwareKeys", null);
        }
        return result;
    }

    /**
     * Applies the same required and optional rules as fromBundle, reading values from a
     * SavedStateHandle, which holds objects directly, so no class loader has to be set first.
     */
    @SuppressWarnings("CheckStyle")
    @NonNull
    @RequiresApi(Build.VERSION_CODES.M)
    public static ApplianceSelectionV3ApplianceEditionFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ApplianceSelectionV3ApplianceEditionFragmentArgs result =
                new ApplianceSelectionV3ApplianceEditionFragmentArgs();
        if (savedStateHandle.contains("applianceId")) {
            String applianceId;
            applianceId = savedStateHandle.get("applianceId");
            if (applianceId == null) {
                throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null"
                        + " but was passed a null value.");
            }
            result.arguments.put("applianceId", applianceId);
        } else {
            throw new IllegalArgumentException("Required argument \"applianceId\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("applianceName")) {
            String applianceName;
            applianceName = savedStateHandle.get("applianceName");
            if (applianceName == null) {
                throw new IllegalArgumentException("Argument \"applianceName\" is marked as non-"
                        + "null but was passed a null value.");
            }
            result.arguments.put("applianceName", applianceName);
        } else {
            throw new IllegalArgumentException("Required argument \"applianceName\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("domainName")) {
            String domainName;
            domainName = savedStateHandle.get("domainName");
            if (domainName == null) {
                throw new IllegalArgumentException("Argument \"domainName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            result.arguments.put("domainName", domainName);
        } else {
            throw new IllegalArgumentException("Required argument \"domainName\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("imageUrl")) {
            String imageUrl;
            imageUrl = savedStateHandle.get("imageUrl");
            result.arguments.put("imageUrl", imageUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"imageUrl\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("imageHeight")) {
            int imageHeight;
            //noinspection ConstantConditions
            imageHeight = savedStateHandle.get("imageHeight");
            result.arguments.put("imageHeight", imageHeight);
        } else {
            throw new IllegalArgumentException("Required argument \"imageHeight\" is missing and"
                    + " does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shouldShowDetailInformation")) {
            boolean shouldShowDetailInformation;
            //noinspection ConstantConditions
            shouldShowDetailInformation = savedStateHandle.get("shouldShowDetailInformation");
            result.arguments.put("shouldShowDetailInformation", shouldShowDetailInformation);
        } else {
            throw new IllegalArgumentException("Required argument \"shouldShowDetailInformation\""
                    + " is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shouldShowRemoveButton")) {
            boolean shouldShowRemoveButton;
            //noinspection ConstantConditions
            shouldShowRemoveButton = savedStateHandle.get("shouldShowRemoveButton");
            result.arguments.put("shouldShowRemoveButton", shouldShowRemoveButton);
        } else {
            throw new IllegalArgumentException("Required argument \"shouldShowRemoveButton\" is"
                    + " missing and does not have an android:defaultValue");
        }
        // Unlike fromBundle, there is no Parcelable/Serializable check on this path; the value is
        // taken through the generic get and assigned as an ApplianceCapacity.
        if (savedStateHandle.contains("applianceCapacity")) {
            ApplianceCapacity applianceCapacity;
            applianceCapacity = savedStateHandle.get("applianceCapacity");
            result.arguments.put("applianceCapacity", applianceCapacity);
        } else {
            result.arguments.put("applianceCapacity", null);
        }
        if (savedStateHandle.contains("preselectedKitchenwareKeys")) {
            String[] preselectedKitchenwareKeys;
            preselectedKitchenwareKeys = savedStateHandle.get("preselectedKitchenwareKeys");
            result.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
        } else {
            result.arguments.put("preselectedKitchenwareKeys", null);
        }
        return result;
    }

    /**
     * Never null on an instance returned by fromBundle, fromSavedStateHandle or the Builder, since
     * each of them rejects a null applianceId.
     */
    @SuppressWarnings({"CheckStyle", "unchecked"})
    @NonNull
    public String getApplianceId() {
        return (String) arguments.get("applianceId");
    }

    @SuppressWarnings({"CheckStyle", "unchecked"})
    @NonNull
    public String getApplianceName() {
        return (String) arguments.get("applianceName");
    }

    @SuppressWarnings({"CheckStyle", "unchecked"})
    @NonNull
    public String getDomainName() {
        return (String) arguments.get("domainName");
    }

    /**
     * Has no non-null annotation because every path that stores imageUrl accepts null.
     */
    @SuppressWarnings({"CheckStyle", "unchecked"})
    public String getImageUrl() {
        return (String) arguments.get("imageUrl");
    }

    /**
     * Unboxes the stored Integer. Every way of creating an instance stores imageHeight, either by
     * reading it or through the Builder constructors, so the key is always present.
     */
    @SuppressWarnings({"CheckStyle", "unchecked"})
    public int getImageHeight() {
        return (int) arguments.get("imageHeight");
    }

    @SuppressWarnings({"CheckStyle", "unchecked"})
    public boolean getShouldShowDetailInformation() {
        return (boolean) arguments.get("shouldShowDetailInformation");
    }

    @SuppressWarnings({"CheckStyle", "unchecked"})
    public boolean getShouldShowRemoveButton() {
        return (boolean) arguments.get("shouldShowRemoveButton");
    }

    /**
     * Returns null both when no capacity was supplied and when null was stored explicitly; the map
     * cannot tell these apart once the readers have stored null.
     */
    @SuppressWarnings({"CheckStyle", "unchecked"})
    @Nullable
    public ApplianceCapacity getApplianceCapacity() {
        return (ApplianceCapacity) arguments.get("applianceCapacity");
    }

    /**
     * Returns the array object held in the map, not a copy, so changing its elements changes the
     * value seen by this instance and by toBundle.
     */
    @SuppressWarnings({"CheckStyle", "unchecked"})
    @Nullable
    public String[] getPreselectedKitchenwareKeys() {
        return (String[]) arguments.get("preselectedKitchenwareKeys");
    }

    /**
     * Each required key is written only if present in the map, but the optional keys are always
     * written, with null when absent, so fromBundle can read the result back without losing a key.
     */
    @SuppressWarnings("CheckStyle")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("applianceId")) {
            String applianceId = (String) arguments.get("applianceId");
            result.putString("applianceId", applianceId);
        }
        if (arguments.containsKey("applianceName")) {
            String applianceName = (String) arguments.get("applianceName");
            result.putString("applianceName", applianceName);
        }
        if (arguments.containsKey("domainName")) {
            String domainName = (String) arguments.get("domainName");
            result.putString("domainName", domainName);
        }
        if (arguments.containsKey("imageUrl")) {
            String imageUrl = (String) arguments.get("imageUrl");
            result.putString("imageUrl", imageUrl);
        }
        if (arguments.containsKey("imageHeight")) {
            int imageHeight = (int) arguments.get("imageHeight");
            result.putInt("imageHeight", imageHeight);
        }
        if (arguments.containsKey("shouldShowDetailInformation")) {
            boolean shouldShowDetailInformation = (boolean) arguments.get(
                    "shouldShowDetailInformation");
            result.putBoolean("shouldShowDetailInformation", shouldShowDetailInformation);
        }
        if (arguments.containsKey("shouldShowRemoveButton")) {
            boolean shouldShowRemoveButton = (boolean) arguments.get("shouldShowRemoveButton");
            result.putBoolean("shouldShowRemoveButton", shouldShowRemoveButton);
        }
        if (arguments.containsKey("applianceCapacity")) {
            ApplianceCapacity applianceCapacity;
            applianceCapacity = (ApplianceCapacity) arguments.get("applianceCapacity");
            // Chooses the put method by the declared class, not the runtime value. A null value
            // also takes the Parcelable branch, where the cast of null succeeds and null is stored
            // under the key.
            if (Parcelable.class.isAssignableFrom(ApplianceCapacity.class)
                    || applianceCapacity == null) {
                result.putParcelable("applianceCapacity", (Parcelable) Parcelable.class.cast(
                        applianceCapacity));
            } else if (Serializable.class.isAssignableFrom(ApplianceCapacity.class)) {
                result.putSerializable("applianceCapacity", (Serializable) Serializable.class.cast(
                        applianceCapacity));
            } else {
                throw new UnsupportedOperationException(ApplianceCapacity.class.getName()
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum.");
            }
        } else {
            // Writes an explicit null so that the key exists in the bundle; fromBundle then finds
            // it and stores null again, giving the same map as before.
            result.putSerializable("applianceCapacity", null);
        }
        if (arguments.containsKey("preselectedKitchenwareKeys")) {
            String[] preselectedKitchenwareKeys = (String[]) arguments.get(
                    "preselectedKitchenwareKeys");
            // The array reference is put as is; for example, keys {"a", "b"} come back from
            // getStringArray as a two-element array holding "a" and "b".
            result.putStringArray("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
        } else {
            result.putStringArray("preselectedKitchenwareKeys", null);
        }
        return result;
    }

    /**
     * Mirrors toBundle key for key, using set instead of typed put methods, so
     * fromSavedStateHandle can rebuild an equal map from the result.
     */
    @SuppressWarnings("CheckStyle")
    @RequiresApi(Build.VERSION_CODES.M)
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("applianceId")) {
            String applianceId = (String) arguments.get("applianceId");
            result.set("applianceId", applianceId);
        }
        if (arguments.containsKey("applianceName")) {
            String applianceName = (String) arguments.get("applianceName");
            result.set("applianceName", applianceName);
        }
        if (arguments.containsKey("domainName")) {
            String domainName = (String) arguments.get("domainName");
            result.set("domainName", domainName);
        }
        if (arguments.containsKey("imageUrl")) {
            String imageUrl = (String) arguments.get("imageUrl");
            result.set("imageUrl", imageUrl);
        }
        if (arguments.containsKey("imageHeight")) {
            int imageHeight = (int) arguments.get("imageHeight");
            result.set("imageHeight", imageHeight);
        }
        if (arguments.containsKey("shouldShowDetailInformation")) {
            boolean shouldShowDetailInformation = (boolean) arguments.get(
                    "shouldShowDetailInformation");
            result.set("shouldShowDetailInformation", shouldShowDetailInformation);
        }
        if (arguments.containsKey("shouldShowRemoveButton")) {
            boolean shouldShowRemoveButton = (boolean) arguments.get("shouldShowRemoveButton");
            result.set("shouldShowRemoveButton", shouldShowRemoveButton);
        }
        if (arguments.containsKey("applianceCapacity")) {
            ApplianceCapacity applianceCapacity;
            applianceCapacity = (ApplianceCapacity) arguments.get("applianceCapacity");
            // The branch only decides which static cast is applied; set receives the same object
            // either way, and null is stored when the capacity is null.
            if (Parcelable.class.isAssignableFrom(ApplianceCapacity.class)
                    || applianceCapacity == null) {
                result.set("applianceCapacity", (Parcelable) Parcelable.class.cast(
                        applianceCapacity));
            } else if (Serializable.class.isAssignableFrom(ApplianceCapacity.class)) {
                result.set("applianceCapacity", (Serializable) Serializable.class.cast(
                        applianceCapacity));
            } else {
                throw new UnsupportedOperationException(ApplianceCapacity.class.getName()
                        + " must implement Parcelable or Serializable or must be an"
                        + " Enum.");
            }
        } else {
            result.set("applianceCapacity", null);
        }
        if (arguments.containsKey("preselectedKitchenwareKeys")) {
            String[] preselectedKitchenwareKeys = (String[]) arguments.get(
                    "preselectedKitchenwareKeys");
            result.set("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
        } else {
            // Like toBundle, the optional key is always set, with null when absent.
            result.set("preselectedKitchenwareKeys", null);
        }
        return result;
    }

    /**
     * Compares argument by argument in declaration order and returns false at the first
     * difference, and only objects of exactly this class can be equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ApplianceSelectionV3ApplianceEditionFragmentArgs that =
                (ApplianceSelectionV3ApplianceEditionFragmentArgs) object;
        // Key presence is compared before the value because an object getter returns null both for
        // a missing key and for a key stored with null, so the value check alone would treat those
        // two maps as equal.
        if (arguments.containsKey("applianceId")
                != that.arguments.containsKey("applianceId")) {
            return false;
        }
        if (getApplianceId() != null ? !getApplianceId().equals(that.getApplianceId())
                : that.getApplianceId() != null) {
            return false;
        }
        if (arguments.containsKey("applianceName")
                != that.arguments.containsKey("applianceName")) {
            return false;
        }
        if (getApplianceName() != null ? !getApplianceName().equals(that.getApplianceName())
                : that.getApplianceName() != null) {
            return false;
        }
        if (arguments.containsKey("domainName") != that.arguments.containsKey("domainName")) {
            return false;
        }
        if (getDomainName() != null ? !getDomainName().equals(that.getDomainName())
                : that.getDomainName() != null) {
            return false;
        }
        if (arguments.containsKey("imageUrl") != that.arguments.containsKey("imageUrl")) {
            return false;
        }
        if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl()
                != null) {
            return false;
        }
        if (arguments.containsKey("imageHeight")
                != that.arguments.containsKey("imageHeight")) {
            return false;
        }
        // Primitive arguments are compared by value after unboxing, so the Integer and Boolean
        // wrappers' identities do not matter.
        if (getImageHeight() != that.getImageHeight()) {
            return false;
        }
        if (arguments.containsKey("shouldShowDetailInformation")
                != that.arguments.containsKey("shouldShowDetailInformation")) {
            return false;
        }
        if (getShouldShowDetailInformation() != that.getShouldShowDetailInformation()) {
            return false;
        }
        if (arguments.containsKey("shouldShowRemoveButton")
                != that.arguments.containsKey("shouldShowRemoveButton")) {
            return false;
        }
        if (getShouldShowRemoveButton() != that.getShouldShowRemoveButton()) {
            return false;
        }
        if (arguments.containsKey("applianceCapacity")
                != that.arguments.containsKey("applianceCapacity")) {
            return false;
        }
        if (getApplianceCapacity() != null ? !getApplianceCapacity().equals(
                that.getApplianceCapacity()) : that.getApplianceCapacity() != null) {
            return false;
        }
        // Presence is checked here as well because the Builder may leave this key out while the
        // readers always store it, even as null.
        if (arguments.containsKey("preselectedKitchenwareKeys")
                != that.arguments.containsKey("preselectedKitchenwareKeys")) {
            return false;
        }
        if (getPreselectedKitchenwareKeys() != null ? !getPreselectedKitchenwareKeys().equals(
                that.getPreselectedKitchenwareKeys()) : that.getPreselectedKitchenwareKeys()
                != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds each argument into a running value, starting from 1, by multiplying by 31 and adding
     * that argument's hash; null counts as 0 and a true flag as 1, so the argument order affects
     * the result, and int overflow simply wraps. For example, a true shouldShowDetailInformation
     * adds 1 at its step, while false adds 0.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getApplianceId() != null ? getApplianceId().hashCode() : 0);
        result = 31 * result + (getApplianceName() != null ? getApplianceName().hashCode() : 0);
        result = 31 * result + (getDomainName() != null ? getDomainName().hashCode() : 0);
        result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
        result = 31 * result + getImageHeight();
        result = 31 * result + (getShouldShowDetailInformation() ? 1 : 0);
        result = 31 * result + (getShouldShowRemoveButton() ? 1 : 0);
        result = 31 * result + (getApplianceCapacity() != null ? getApplianceCapacity().hashCode()
                : 0);
        // Arrays.hashCode hashes the array by its elements and returns 0 for a null array, so a
        // missing or null keys array contributes 0 in the same way as the null object arguments
        // above.
        result = 31 * result + Arrays.hashCode(getPreselectedKitchenwareKeys());
        return result;
    }

    /**
     * Lists every argument through its getter in declaration order. The keys array is concatenated
     * as an object, so it appears as its type and identity hash rather than as its elements.
     */
    @Override
    public String toString() {
        return "ApplianceSelectionV3ApplianceEditionFragmentArgs{"
                + "applianceId=" + getApplianceId()
                + ", applianceName=" + getApplianceName()
                + ", domainName=" + getDomainName()
                + ", imageUrl=" + getImageUrl()
                + ", imageHeight=" + getImageHeight()
                + ", shouldShowDetailInformation=" + getShouldShowDetailInformation()
                + ", shouldShowRemoveButton=" + getShouldShowRemoveButton()
                + ", applianceCapacity=" + getApplianceCapacity()
                + ", preselectedKitchenwareKeys=" + getPreselectedKitchenwareKeys()
                + "}";
    }

    /**
     * Mutable companion used to create an instance in code or to derive a modified copy of an
     * existing one; it stores values in the same map layout as the enclosing class.
     */
    @SuppressWarnings("CheckStyle")
    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        /**
         * Copies all entries, including the optional keys with their explicit nulls, so later
         * setters change only this Builder and leave the source args untouched.
         */
        public Builder(@NonNull ApplianceSelectionV3ApplianceEditionFragmentArgs args) {
            this.arguments.putAll(args.arguments);
        }

        /**
         * Takes the seven required arguments and rejects null in the three non-null strings,
         * throwing before the map is complete. The two optional keys stay absent until their
         * setters are called, which equals treats as different from a stored null.
         */
        public Builder(@NonNull String applianceId, @NonNull String applianceName,
                       @NonNull String domainName, String imageUrl, int imageHeight,
                       boolean shouldShowDetailInformation, boolean shouldShowRemoveButton) {
            if (applianceId == null) {
                throw new IllegalArgumentException("Argument \"applianceId\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("applianceId", applianceId);
            if (applianceName == null) {
                throw new IllegalArgumentException("Argument \"applianceName\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("applianceName", applianceName);
            if (domainName == null) {
                throw new IllegalArgumentException("Argument \"domainName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("domainName", domainName);
            this.arguments.put("imageUrl", imageUrl);
            this.arguments.put("imageHeight", imageHeight);
            this.arguments.put("shouldShowDetailInformation", shouldShowDetailInformation);
            this.arguments.put("shouldShowRemoveButton", shouldShowRemoveButton);
        }

        /**
         * Each call creates a new instance from a copy of the current map, so the same Builder can
         * be changed and built again without affecting earlier results.
         */
        @NonNull
        public ApplianceSelectionV3ApplianceEditionFragmentArgs build() {
            ApplianceSelectionV3ApplianceEditionFragmentArgs result =
                    new ApplianceSelectionV3ApplianceEditionFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites any earlier value, and null is rejected in the same way as in the
         * constructor.
         */
        @NonNull
        public Builder setApplianceId(@NonNull String applianceId) {
            if (applianceId == null) {
                throw new IllegalArgumentException("Argument \"applianceId\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("applianceId", applianceId);
            return this;
        }

        @NonNull
        public Builder setApplianceName(@NonNull String applianceName) {
            if (applianceName == null) {
                throw new IllegalArgumentException("Argument \"applianceName\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("applianceName", applianceName);
            return this;
        }

        @NonNull
        public Builder setDomainName(@NonNull String domainName) {
            if (domainName == null) {
                throw new IllegalArgumentException("Argument \"domainName\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("domainName", domainName);
            return this;
        }

        /**
         * Accepts null, matching the readers' rule that imageUrl need only be present as a key.
         */
        @NonNull
        public Builder setImageUrl(String imageUrl) {
            this.arguments.put("imageUrl", imageUrl);
            return this;
        }

        @NonNull
        public Builder setImageHeight(int imageHeight) {
            this.arguments.put("imageHeight", imageHeight);
            return this;
        }

        @NonNull
        public Builder setShouldShowDetailInformation(boolean shouldShowDetailInformation) {
            this.arguments.put("shouldShowDetailInformation", shouldShowDetailInformation);
            return this;
        }

        @NonNull
        public Builder setShouldShowRemoveButton(boolean shouldShowRemoveButton) {
            this.arguments.put("shouldShowRemoveButton", shouldShowRemoveButton);
            return this;
        }

        /**
         * Stores the key even for null, which makes it present; equals then treats this instance
         * as different from one whose Builder never called this setter.
         */
        @NonNull
        public Builder setApplianceCapacity(@Nullable ApplianceCapacity applianceCapacity) {
            this.arguments.put("applianceCapacity", applianceCapacity);
            return this;
        }

        /**
         * Stores the caller's array reference directly, so later changes to that array show
         * through in every instance built afterwards.
         */
        @NonNull
        public Builder setPreselectedKitchenwareKeys(
                @Nullable String[] preselectedKitchenwareKeys) {
            this.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
            return this;
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        @NonNull
        public String getApplianceId() {
            return (String) arguments.get("applianceId");
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        @NonNull
        public String getApplianceName() {
            return (String) arguments.get("applianceName");
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        @NonNull
        public String getDomainName() {
            return (String) arguments.get("domainName");
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        public String getImageUrl() {
            return (String) arguments.get("imageUrl");
        }

        /**
         * Safe to unbox because both constructors guarantee that imageHeight is in the map.
         */
        @SuppressWarnings({"CheckStyle", "unchecked"})
        public int getImageHeight() {
            return (int) arguments.get("imageHeight");
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        public boolean getShouldShowDetailInformation() {
            return (boolean) arguments.get("shouldShowDetailInformation");
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        public boolean getShouldShowRemoveButton() {
            return (boolean) arguments.get("shouldShowRemoveButton");
        }

        @SuppressWarnings({"CheckStyle", "unchecked"})
        @Nullable
        public ApplianceCapacity getApplianceCapacity() {
            return (ApplianceCapacity) arguments.get("applianceCapacity");
        }

        /**
         * Returns null until setPreselectedKitchenwareKeys is called, unless the Builder was
         * copied from args that already held a value.
         */
        @SuppressWarnings({"CheckStyle", "unchecked"})
        @Nullable
        public String[] getPreselectedKitchenwareKeys() {
            return (String[]) arguments.get("preselectedKitchenwareKeys");
        }
    }
}
