/*
 * Carries the one required navigation argument, recipeFunctionalId, and converts it between a
 * Bundle or SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the key
 * and reject a missing or null value with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the value back under the same key, so a value read in can be written
 * out unchanged. All state lives in a raw HashMap keyed by argument name; the Builder fills its
 * own map and build copies it into a new instance.
 */
package com.zensavo.cookeat.comments.ui.write;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WriteCommentFragmentArgs implements NavArgs {
  /**
   * The only key ever stored is "recipeFunctionalId", and every reader casts its value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the two static factories use it, and each stores the key before
   * returning or throws.
   */
  private WriteCommentFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so a later Builder setter call does
   * not change an instance already built.
   */
  private WriteCommentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WriteCommentFragmentArgs fromBundle(Bundle bundle) {
    WriteCommentFragmentArgs __result = new WriteCommentFragmentArgs();
    // Sets the class loader before any read, so values in the bundle are unparcelled with this
    // app's classes.
    bundle.setClassLoader(WriteCommentFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null fail with different messages, so the caller can tell
    // which case happened.
    if (bundle.containsKey("recipeFunctionalId")) {
      String recipeFunctionalId;
      recipeFunctionalId = bundle.getString("recipeFunctionalId");
      if (recipeFunctionalId == null) {
        throw new IllegalArgumentException("Argument \"recipeFunctionalId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipeFunctionalId", recipeFunctionalId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipeFunctionalId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WriteCommentFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    WriteCommentFragmentArgs __result = new WriteCommentFragmentArgs();
    // Applies the same two checks as fromBundle; a SavedStateHandle needs no class loader step.
    if (savedStateHandle.contains("recipeFunctionalId")) {
      String recipeFunctionalId;
      recipeFunctionalId = savedStateHandle.get("recipeFunctionalId");
      if (recipeFunctionalId == null) {
        throw new IllegalArgumentException("Argument \"recipeFunctionalId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("recipeFunctionalId", recipeFunctionalId);
    } else {
      throw new IllegalArgumentException("Required argument \"recipeFunctionalId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRecipeFunctionalId() {
    // Returns null only when the map lacks the key. Every factory and the String Builder
    // constructor store a non-null value, so in practice the result is non-null.
    return (String) arguments.get("recipeFunctionalId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, which keeps a fromBundle then toBundle round trip
    // holding the same contents.
    if (arguments.containsKey("recipeFunctionalId")) {
      String recipeFunctionalId = (String) arguments.get("recipeFunctionalId");
      __result.putString("recipeFunctionalId", recipeFunctionalId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recipeFunctionalId")) {
      String recipeFunctionalId = (String) arguments.get("recipeFunctionalId");
      __result.set("recipeFunctionalId", recipeFunctionalId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WriteCommentFragmentArgs that = (WriteCommentFragmentArgs) object;
    // Compares whether the key is present before comparing its value, so a map without the key
    // never equals one that holds it.
    if (arguments.containsKey("recipeFunctionalId") != that.arguments.containsKey("recipeFunctionalId")) {
      return false;
    }
    if (getRecipeFunctionalId() != null ? !getRecipeFunctionalId().equals(that.getRecipeFunctionalId()) : that.getRecipeFunctionalId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash uses the usual 31 multiplier over the single value, with 0 for null, and stays
    // consistent with equals: for an id whose hashCode is h the result is 31 * 1 + h = 31 + h.
    result = 31 * result + (getRecipeFunctionalId() != null ? getRecipeFunctionalId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WriteCommentFragmentArgs{"
        + "recipeFunctionalId=" + getRecipeFunctionalId()
        + "}";
  }

  /**
   * Mutable staging map. Each build call copies it, so one Builder can produce several independent
   * instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies an existing instance's entries so one value can be changed while the rest are kept.
     */
    public Builder(WriteCommentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null is rejected here and in the setter because build performs no checks of its own.
     */
    public Builder(String recipeFunctionalId) {
      if (recipeFunctionalId == null) {
        throw new IllegalArgumentException("Argument \"recipeFunctionalId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeFunctionalId", recipeFunctionalId);
    }

    @SuppressWarnings("unchecked")
    public WriteCommentFragmentArgs build() {
      WriteCommentFragmentArgs result = new WriteCommentFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setRecipeFunctionalId(String recipeFunctionalId) {
      if (recipeFunctionalId == null) {
        throw new IllegalArgumentException("Argument \"recipeFunctionalId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("recipeFunctionalId", recipeFunctionalId);
      // Returns the same Builder so calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getRecipeFunctionalId() {
      return (String) arguments.get("recipeFunctionalId");
    }
  }
}
