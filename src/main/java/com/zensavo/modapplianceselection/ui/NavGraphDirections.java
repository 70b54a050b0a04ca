/*
 * Builds the NavDirections for the global actions of the V3 selection graph. Each static factory
 * returns an object holding its action id and arguments, which a NavController reads through
 * getActionId and getArguments. Each arguments class stores its values in a HashMap, filled at
 * construction and by chained setters. Required arguments are checked for null with
 * IllegalArgumentException, and each getArguments call copies the map into a new Bundle. Optional
 * arguments fall back to null or false in the bundle when never set. Equality and hash codes come
 * from the argument map and the action id.
 */
package com.zensavo.modapplianceselection.ui;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.model.CategorySelectionModel;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.orchestrator.ApplianceSelectionV3OrchestratorFragment;
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance;

import java.util.HashMap;

/**
 * Global actions of the V3 appliance selection graph. The argument names are the keys that the
 * *FragmentArgs classes of the destinations read back.
 */
public class NavGraphDirections {
  /**
   * Private: the class serves only its static factories and nested types.
   */
  private NavGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalLoading() {
    // No arguments: the action carries only its id, so navigating with it passes an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_global_loading);
  }

  @NonNull
  public static ActionGlobalCategorySelection actionGlobalCategorySelection(@NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType, @NonNull CategorySelectionModel[] dataList, @Nullable String userNickname, @Nullable String currentDomainKey) {
    // Nothing is checked here. The constructor throws IllegalArgumentException on a null dataType
    // or dataList, so a failing call yields no object.
    return new ActionGlobalCategorySelection(dataType, dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static ActionGlobalApplianceSelection actionGlobalApplianceSelection(@NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname, @Nullable String currentDomainKey) {
    // dataList is required, while the nickname and domain key may be null.
    return new ActionGlobalApplianceSelection(dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static ActionGlobalApplianceSelectionV4 actionGlobalApplianceSelectionV4(@NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname, @Nullable String currentDomainKey) {
    // Takes the same arguments as actionGlobalApplianceSelection and differs only in the action id
    // its result carries.
    return new ActionGlobalApplianceSelectionV4(dataList, userNickname, currentDomainKey);
  }

  @NonNull
  public static ActionGlobalApplianceEditionFragment actionGlobalApplianceEditionFragment(@NonNull String applianceId, @Nullable String applianceName, @NonNull String domainName, @Nullable String imageUrl, int imageHeight, boolean shouldShowDetailInformation, boolean shouldShowRemoveButton) {
    // Takes the required and primitive arguments. applianceCapacity and preselectedKitchenwareKeys
    // are added afterwards with the chained setters on the returned object.
    return new ActionGlobalApplianceEditionFragment(applianceId, applianceName, domainName, imageUrl, imageHeight, shouldShowDetailInformation, shouldShowRemoveButton);
  }

  @NonNull
  public static ActionGlobalSummary actionGlobalSummary(@NonNull SummaryAppliance[] selectedAppliances, @Nullable String lastApplianceId) {
    // lastApplianceId may be null; selectedAppliances may not.
    return new ActionGlobalSummary(selectedAppliances, lastApplianceId);
  }

  @NonNull
  public static ActionGlobalDetailFragment actionGlobalDetailFragment(@NonNull String userApplianceId) {
    // forceDelete and isList are set afterwards on the returned object.
    return new ActionGlobalDetailFragment(userApplianceId);
  }

  public static class ActionGlobalCategorySelection implements NavDirections {
    /**
     * Holds every argument by its bundle key. Nullable ones are stored even when null, so
     * containsKey stays true and the key is written to the bundle with a null value.
     */
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionGlobalCategorySelection(@NonNull ApplianceSelectionV3OrchestratorFragment.DataType dataType, @NonNull CategorySelectionModel[] dataList, @Nullable String userNickname, @Nullable String currentDomainKey) {
      // Checked in parameter order, so with both dataType and dataList null the message names
      // dataType.
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      this.arguments.put("userNickname", userNickname);
      this.arguments.put("currentDomainKey", currentDomainKey);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so changes to one returned bundle reach neither the map nor
      // later bundles.
      Bundle __result = new Bundle();
      if (arguments.containsKey("dataType")) {
        ApplianceSelectionV3OrchestratorFragment.DataType dataType = (ApplianceSelectionV3OrchestratorFragment.DataType) arguments.get("dataType");
        // putParcelable takes a Parcelable, so DataType must implement it.
        __result.putParcelable("dataType", dataType);
      }
      if (arguments.containsKey("dataList")) {
        CategorySelectionModel[] dataList = (CategorySelectionModel[]) arguments.get("dataList");
        // putParcelableArray takes Parcelable[], so CategorySelectionModel must implement
        // Parcelable.
        __result.putParcelableArray("dataList", dataList);
      }
      if (arguments.containsKey("userNickname")) {
        String userNickname = (String) arguments.get("userNickname");
        // A null nickname is written as an explicit null entry, so the destination sees the key
        // present with no value.
        __result.putString("userNickname", userNickname);
      }
      if (arguments.containsKey("currentDomainKey")) {
        String currentDomainKey = (String) arguments.get("currentDomainKey");
        __result.putString("currentDomainKey", currentDomainKey);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // No R is imported, so R resolves within this package; the id picks the action in the
      // navigation graph.
      return R.id.action_global_categorySelection;
    }

    @SuppressWarnings("unchecked")
    @Nullable public ApplianceSelectionV3OrchestratorFragment.DataType getDataType() {
      // Returns the array instance passed to the constructor, not a copy. Edits to its elements
      // therefore change what later getArguments calls put.
      return (ApplianceSelectionV3OrchestratorFragment.DataType) arguments.get("dataType");
    }

    @SuppressWarnings("unchecked")
    @Nullable public CategorySelectionModel[] getDataList() {
      return (CategorySelectionModel[]) arguments.get("dataList");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getCurrentDomainKey() {
      return (String) arguments.get("currentDomainKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalCategorySelection that = (ActionGlobalCategorySelection) object;
      // Arrays in the map compare by identity under HashMap.equals. Two actions built from
      // distinct dataList arrays with equal contents are therefore not equal.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Matches equals: 31 times the map's hash plus the action id, with arrays hashed by
      // identity.
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionGlobalApplianceSelection implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionGlobalApplianceSelection(@NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname, @Nullable String currentDomainKey) {
      // Only dataList is required; the two strings are stored even when null.
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      this.arguments.put("userNickname", userNickname);
      this.arguments.put("currentDomainKey", currentDomainKey);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dataList")) {
        ApplianceSelectionModel[] dataList = (ApplianceSelectionModel[]) arguments.get("dataList");
        __result.putParcelableArray("dataList", dataList);
      }
      if (arguments.containsKey("userNickname")) {
        String userNickname = (String) arguments.get("userNickname");
        __result.putString("userNickname", userNickname);
      }
      if (arguments.containsKey("currentDomainKey")) {
        String currentDomainKey = (String) arguments.get("currentDomainKey");
        __result.putString("currentDomainKey", currentDomainKey);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_applianceSelection;
    }

    @SuppressWarnings("unchecked")
    @Nullable public ApplianceSelectionModel[] getDataList() {
      return (ApplianceSelectionModel[]) arguments.get("dataList");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getCurrentDomainKey() {
      return (String) arguments.get("currentDomainKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalApplianceSelection that = (ActionGlobalApplianceSelection) object;
      // The getClass() check keeps this from equalling an ActionGlobalApplianceSelectionV4, even
      // with an identical argument map.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  /**
   * Holds the same three arguments as ActionGlobalApplianceSelection in a class of its own, so
   * each action keeps its own type.
   */
  public static class ActionGlobalApplianceSelectionV4 implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionGlobalApplianceSelectionV4(@NonNull ApplianceSelectionModel[] dataList, @Nullable String userNickname, @Nullable String currentDomainKey) {
      if (dataList == null) {
        throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataList", dataList);
      this.arguments.put("userNickname", userNickname);
      this.arguments.put("currentDomainKey", currentDomainKey);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dataList")) {
        ApplianceSelectionModel[] dataList = (ApplianceSelectionModel[]) arguments.get("dataList");
        __result.putParcelableArray("dataList", dataList);
      }
      if (arguments.containsKey("userNickname")) {
        String userNickname = (String) arguments.get("userNickname");
        __result.putString("userNickname", userNickname);
      }
      if (arguments.containsKey("currentDomainKey")) {
        String currentDomainKey = (String) arguments.get("currentDomainKey");
        __result.putString("currentDomainKey", currentDomainKey);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Its only difference in behaviour from ActionGlobalApplianceSelection.
      return R.id.action_global_applianceSelection_v4;
    }

    @SuppressWarnings("unchecked")
    @Nullable public ApplianceSelectionModel[] getDataList() {
      return (ApplianceSelectionModel[]) arguments.get("dataList");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserNickname() {
      return (String) arguments.get("userNickname");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getCurrentDomainKey() {
      return (String) arguments.get("currentDomainKey");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalApplianceSelectionV4 that = (ActionGlobalApplianceSelectionV4) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionGlobalApplianceEditionFragment implements NavDirections {
    /**
     * Also holds the boxed imageHeight and flags, and the optional entries once their setters run.
     */
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionGlobalApplianceEditionFragment(@NonNull String applianceId, @Nullable String applianceName, @NonNull String domainName, @Nullable String imageUrl, int imageHeight, boolean shouldShowDetailInformation, boolean shouldShowRemoveButton) {
      if (applianceId == null) {
        throw new IllegalArgumentException("Argument \"applianceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("applianceId", applianceId);
      this.arguments.put("applianceName", applianceName);
      // applianceId is already stored when domainName is checked, but the throw means no object is
      // returned.
      if (domainName == null) {
        throw new IllegalArgumentException("Argument \"domainName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("domainName", domainName);
      this.arguments.put("imageUrl", imageUrl);
      // The three primitives are boxed into the map and are always present.
      this.arguments.put("imageHeight", imageHeight);
      this.arguments.put("shouldShowDetailInformation", shouldShowDetailInformation);
      this.arguments.put("shouldShowRemoveButton", shouldShowRemoveButton);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalApplianceEditionFragment setApplianceCapacity(@Nullable ApplianceCapacity applianceCapacity) {
      // Setters return this so calls chain on the factory's result; calling one again replaces the
      // earlier value.
      this.arguments.put("applianceCapacity", applianceCapacity);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalApplianceEditionFragment setPreselectedKitchenwareKeys(@Nullable String[] preselectedKitchenwareKeys) {
      // An explicit null is stored as an entry, which getArguments writes the same way as the
      // unset default.
      this.arguments.put("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("applianceId")) {
        String applianceId = (String) arguments.get("applianceId");
        __result.putString("applianceId", applianceId);
      }
      if (arguments.containsKey("applianceName")) {
        String applianceName = (String) arguments.get("applianceName");
        __result.putString("applianceName", applianceName);
      }
      if (arguments.containsKey("domainName")) {
        String domainName = (String) arguments.get("domainName");
        __result.putString("domainName", domainName);
      }
      if (arguments.containsKey("imageUrl")) {
        String imageUrl = (String) arguments.get("imageUrl");
        __result.putString("imageUrl", imageUrl);
      }
      if (arguments.containsKey("imageHeight")) {
        // The cast is unboxed here; the constructor always stores imageHeight, so the entry
        // exists.
        int imageHeight = (Integer) arguments.get("imageHeight");
        __result.putInt("imageHeight", imageHeight);
      }
      if (arguments.containsKey("shouldShowDetailInformation")) {
        boolean shouldShowDetailInformation = (Boolean) arguments.get("shouldShowDetailInformation");
        __result.putBoolean("shouldShowDetailInformation", shouldShowDetailInformation);
      }
      if (arguments.containsKey("shouldShowRemoveButton")) {
        boolean shouldShowRemoveButton = (Boolean) arguments.get("shouldShowRemoveButton");
        __result.putBoolean("shouldShowRemoveButton", shouldShowRemoveButton);
      }
      // Whether set or not, the key is written, so the destination always finds it.
      // putSerializable takes a Serializable, so ApplianceCapacity must be one.
      if (arguments.containsKey("applianceCapacity")) {
        ApplianceCapacity applianceCapacity = (ApplianceCapacity) arguments.get("applianceCapacity");
        __result.putSerializable("applianceCapacity", applianceCapacity);
      } else {
        __result.putSerializable("applianceCapacity", null);
      }
      if (arguments.containsKey("preselectedKitchenwareKeys")) {
        String[] preselectedKitchenwareKeys = (String[]) arguments.get("preselectedKitchenwareKeys");
        __result.putStringArray("preselectedKitchenwareKeys", preselectedKitchenwareKeys);
      } else {
        // Likewise, an unset key list is written as a null String array.
        __result.putStringArray("preselectedKitchenwareKeys", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_applianceEditionFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getApplianceId() {
      return (String) arguments.get("applianceId");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getApplianceName() {
      return (String) arguments.get("applianceName");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getDomainName() {
      return (String) arguments.get("domainName");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getImageUrl() {
      return (String) arguments.get("imageUrl");
    }

    @SuppressWarnings("unchecked")
    public int getImageHeight() {
      // Never null, because the constructor always stores the boxed height.
      return (Integer) arguments.get("imageHeight");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowDetailInformation() {
      return (Boolean) arguments.get("shouldShowDetailInformation");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldShowRemoveButton() {
      return (Boolean) arguments.get("shouldShowRemoveButton");
    }

    @SuppressWarnings("unchecked")
    @Nullable public ApplianceCapacity getApplianceCapacity() {
      // Null both when unset and when set to null. getArguments gives the same bundle in both
      // cases, yet equals tells them apart, since only one map has the entry.
      return (ApplianceCapacity) arguments.get("applianceCapacity");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String[] getPreselectedKitchenwareKeys() {
      return (String[]) arguments.get("preselectedKitchenwareKeys");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalApplianceEditionFragment that = (ActionGlobalApplianceEditionFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionGlobalSummary implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionGlobalSummary(@NonNull SummaryAppliance[] selectedAppliances, @Nullable String lastApplianceId) {
      if (selectedAppliances == null) {
        throw new IllegalArgumentException("Argument \"selectedAppliances\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectedAppliances", selectedAppliances);
      this.arguments.put("lastApplianceId", lastApplianceId);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedAppliances")) {
        SummaryAppliance[] selectedAppliances = (SummaryAppliance[]) arguments.get("selectedAppliances");
        // putParcelableArray takes Parcelable[], so SummaryAppliance must implement Parcelable.
        __result.putParcelableArray("selectedAppliances", selectedAppliances);
      }
      if (arguments.containsKey("lastApplianceId")) {
        String lastApplianceId = (String) arguments.get("lastApplianceId");
        __result.putString("lastApplianceId", lastApplianceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_summary;
    }

    @SuppressWarnings("unchecked")
    @Nullable public SummaryAppliance[] getSelectedAppliances() {
      // Returns the array given to the constructor, not a copy, and later bundles put that same
      // instance.
      return (SummaryAppliance[]) arguments.get("selectedAppliances");
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getLastApplianceId() {
      return (String) arguments.get("lastApplianceId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalSummary that = (ActionGlobalSummary) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }
  }

  public static class ActionGlobalDetailFragment implements NavDirections {
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    private ActionGlobalDetailFragment(@NonNull String userApplianceId) {
      if (userApplianceId == null) {
        throw new IllegalArgumentException("Argument \"userApplianceId\" is marked as non-null but was passed a null value.");
      }
      // The only required argument; the two flags are added by setters.
      this.arguments.put("userApplianceId", userApplianceId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetailFragment setForceDelete(boolean forceDelete) {
      // Stored boxed. Until this is called, the map has no forceDelete entry.
      this.arguments.put("forceDelete", forceDelete);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalDetailFragment setIsList(boolean isList) {
      this.arguments.put("isList", isList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userApplianceId")) {
        String userApplianceId = (String) arguments.get("userApplianceId");
        __result.putString("userApplianceId", userApplianceId);
      }
      if (arguments.containsKey("forceDelete")) {
        boolean forceDelete = (Boolean) arguments.get("forceDelete");
        __result.putBoolean("forceDelete", forceDelete);
      } else {
        // Unset flags fall back to false in the bundle.
        __result.putBoolean("forceDelete", false);
      }
      if (arguments.containsKey("isList")) {
        boolean isList = (Boolean) arguments.get("isList");
        __result.putBoolean("isList", isList);
      } else {
        __result.putBoolean("isList", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_detailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable public String getUserApplianceId() {
      return (String) arguments.get("userApplianceId");
    }

    @SuppressWarnings("unchecked")
    public boolean getForceDelete() {
      // Unlike the bundle, this getter has no default. Call setForceDelete first, or the missing
      // entry is unboxed and throws NullPointerException.
      return (Boolean) arguments.get("forceDelete");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsList() {
      // The same precondition holds with setIsList.
      return (Boolean) arguments.get("isList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalDetailFragment that = (ActionGlobalDetailFragment) object;
      // An action with forceDelete set to false doesn't equal one left unset, though both give the
      // same bundle.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Matches equals: 31 times the map's hash plus the action id.
      return 31 * arguments.hashCode() + getActionId();
    }
  }
}
