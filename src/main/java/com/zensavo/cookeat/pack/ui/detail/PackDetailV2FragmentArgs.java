/*
 * Carries the single required "packKey" string for the pack detail screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null. Builder applies the same
 * non-null rule when it is created or when setPackKey is called. Every way of creating an instance
 * therefore ends with a non-null packKey, which toBundle and toSavedStateHandle write back under
 * the same key. Equality and hashing depend on packKey alone.
 */
package com.zensavo.cookeat.pack.ui.detail;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PackDetailV2FragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PackDetailV2FragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later edits on the builder do
   * not reach an instance that was already built.
   */
  private PackDetailV2FragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PackDetailV2FragmentArgs fromBundle(Bundle bundle) {
    PackDetailV2FragmentArgs __result = new PackDetailV2FragmentArgs();
    // Sets the class loader before any value is read, so bundled values whose classes come from
    // the app can be unmarshalled.
    bundle.setClassLoader(PackDetailV2FragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both fail, but each one gives a different message.
    if (bundle.containsKey("packKey")) {
      String packKey;
      packKey = bundle.getString("packKey");
      if (packKey == null) {
        throw new IllegalArgumentException("Argument \"packKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packKey", packKey);
    } else {
      throw new IllegalArgumentException("Required argument \"packKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static PackDetailV2FragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PackDetailV2FragmentArgs __result = new PackDetailV2FragmentArgs();
    if (savedStateHandle.contains("packKey")) {
      String packKey;
      // The cast assumes the stored value is a String; any other type throws ClassCastException
      // here, before the null check runs.
      packKey = (String) savedStateHandle.get("packKey");
      if (packKey == null) {
        throw new IllegalArgumentException("Argument \"packKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packKey", packKey);
    } else {
      throw new IllegalArgumentException("Required argument \"packKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPackKey() {
    // This returns non-null for every instance made by the factories or the Builder, since each of
    // those paths rejects a null key.
    return (String) arguments.get("packKey");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This check is true for every instance that can be built, so the bundle always contains
    // "packKey".
    if (arguments.containsKey("packKey")) {
      String packKey = (String) arguments.get("packKey");
      __result.putString("packKey", packKey);
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("packKey")) {
      String packKey = (String) arguments.get("packKey");
      __result.set("packKey", packKey);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PackDetailV2FragmentArgs that = (PackDetailV2FragmentArgs) object;
    if (arguments.containsKey("packKey") != that.arguments.containsKey("packKey")) {
      return false;
    }
    if (getPackKey() != null ? !getPackKey().equals(that.getPackKey()) : that.getPackKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for a key whose String hash is h, the result is 31*1 + h = 31 + h.
    result = 31 * result + (getPackKey() != null ? getPackKey().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PackDetailV2FragmentArgs{"
        + "packKey=" + getPackKey()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so changes made through this builder leave the original
     * unchanged.
     */
    public Builder(PackDetailV2FragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String packKey) {
      if (packKey == null) {
        throw new IllegalArgumentException("Argument \"packKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packKey", packKey);
    }

    @NonNull
    public PackDetailV2FragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused after
      // build.
      PackDetailV2FragmentArgs result = new PackDetailV2FragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPackKey(@NonNull String packKey) {
      if (packKey == null) {
        throw new IllegalArgumentException("Argument \"packKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packKey", packKey);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPackKey() {
      return (String) arguments.get("packKey");
    }
  }
}
