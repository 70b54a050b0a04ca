/*
 * Carries the four navigation arguments of the comments list screen: a variant id, a rater count,
 * a rate and a yield unit. All four are required, and both strings must be non-null. Instances
 * come from a Bundle or a SavedStateHandle, each checked key by key, or from the nested Builder.
 * Every path stores all four values in one untyped map keyed by argument name. The getters,
 * toBundle/toSavedStateHandle and equals/hashCode all read from that map. A missing key or null
 * string raises IllegalArgumentException at creation, so later reads find every entry present.
 */
package com.zensavo.cookeat.comments.ui.list;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CommentsFragmentArgs implements NavArgs {
  /**
   * Raw HashMap from argument name to boxed value; the getters cast entries back to String,
   * Integer or Float.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CommentsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later changes to that Builder do not reach this instance.
   */
  @SuppressWarnings("unchecked")
  private CommentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks keys in the order variantId, raters, rate, yieldUnit and throws on the first missing
   * one. Only the two strings are checked for null, because getInt and getFloat return primitives.
   */
  @SuppressWarnings("unchecked")
  public static CommentsFragmentArgs fromBundle(Bundle bundle) {
    CommentsFragmentArgs __result = new CommentsFragmentArgs();
    // Set before any read so that the Bundle unparcels its contents with this app's class loader.
    bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("variantId")) {
      String variantId;
      // getString yields null both for a stored null and for a value of another type, and both
      // cases end in the exception below.
      variantId = bundle.getString("variantId");
      if (variantId == null) {
        throw new IllegalArgumentException("Argument \"variantId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("variantId", variantId);
    } else {
      throw new IllegalArgumentException("Required argument \"variantId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("raters")) {
      int raters;
      // A value of another type is read as 0 by getInt rather than rejected.
      raters = bundle.getInt("raters");
      __result.arguments.put("raters", raters);
    } else {
      throw new IllegalArgumentException("Required argument \"raters\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rate")) {
      float rate;
      rate = bundle.getFloat("rate");
      __result.arguments.put("rate", rate);
    } else {
      throw new IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("yieldUnit")) {
      String yieldUnit;
      yieldUnit = bundle.getString("yieldUnit");
      if (yieldUnit == null) {
        throw new IllegalArgumentException("Argument \"yieldUnit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("yieldUnit", yieldUnit);
    } else {
      throw new IllegalArgumentException("Required argument \"yieldUnit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle, but against a SavedStateHandle. Here get is untyped, so
   * a stored null for raters or rate fails while unboxing with a NullPointerException, not with
   * the argument message.
   */
  @SuppressWarnings("unchecked")
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public static CommentsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CommentsFragmentArgs __result = new CommentsFragmentArgs();
    if (savedStateHandle.contains("variantId")) {
      String variantId;
      variantId = savedStateHandle.get("variantId");
      if (variantId == null) {
        throw new IllegalArgumentException("Argument \"variantId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("variantId", variantId);
    } else {
      throw new IllegalArgumentException("Required argument \"variantId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("raters")) {
      int raters;
      raters = savedStateHandle.get("raters");
      __result.arguments.put("raters", raters);
    } else {
      throw new IllegalArgumentException("Required argument \"raters\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rate")) {
      float rate;
      rate = savedStateHandle.get("rate");
      __result.arguments.put("rate", rate);
    } else {
      throw new IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("yieldUnit")) {
      String yieldUnit;
      yieldUnit = savedStateHandle.get("yieldUnit");
      if (yieldUnit == null) {
        throw new IllegalArgumentException("Argument \"yieldUnit\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("yieldUnit", yieldUnit);
    } else {
      throw new IllegalArgumentException("Required argument \"yieldUnit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getVariantId() {
    return (String) arguments.get("variantId");
  }

  @SuppressWarnings("unchecked")
  public int getRaters() {
    return (int) arguments.get("raters");
  }

  @SuppressWarnings("unchecked")
  public float getRate() {
    return (float) arguments.get("rate");
  }

  @SuppressWarnings("unchecked")
  public String getYieldUnit() {
    return (String) arguments.get("yieldUnit");
  }

  /**
   * Writes each entry back under the same key with the matching typed putter, so
   * fromBundle(toBundle()) yields an equal instance.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("variantId")) {
      String variantId = (String) arguments.get("variantId");
      __result.putString("variantId", variantId);
    }
    if (arguments.containsKey("raters")) {
      int raters = (int) arguments.get("raters");
      __result.putInt("raters", raters);
    }
    if (arguments.containsKey("rate")) {
      float rate = (float) arguments.get("rate");
      __result.putFloat("rate", rate);
    }
    if (arguments.containsKey("yieldUnit")) {
      String yieldUnit = (String) arguments.get("yieldUnit");
      __result.putString("yieldUnit", yieldUnit);
    }
    return __result;
  }

  /**
   * Mirror of toBundle for a SavedStateHandle, producing what fromSavedStateHandle reads.
   */
  @SuppressWarnings("unchecked")
  @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("variantId")) {
      String variantId = (String) arguments.get("variantId");
      __result.set("variantId", variantId);
    }
    if (arguments.containsKey("raters")) {
      int raters = (int) arguments.get("raters");
      __result.set("raters", raters);
    }
    if (arguments.containsKey("rate")) {
      float rate = (float) arguments.get("rate");
      __result.set("rate", rate);
    }
    if (arguments.containsKey("yieldUnit")) {
      String yieldUnit = (String) arguments.get("yieldUnit");
      __result.set("yieldUnit", yieldUnit);
    }
    return __result;
  }

  /**
   * Compares key presence before each value, so an instance lacking an entry never matches one
   * that has it. Strings use null-safe equals, and rate uses Float.compare, which counts NaN equal
   * to NaN and tells 0.0f apart from -0.0f.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentsFragmentArgs that = (CommentsFragmentArgs) object;
    if (arguments.containsKey("variantId") != that.arguments.containsKey("variantId")) {
      return false;
    }
    if (getVariantId() != null ? !getVariantId().equals(that.getVariantId()) : that.getVariantId() != null) {
      return false;
    }
    if (arguments.containsKey("raters") != that.arguments.containsKey("raters")) {
      return false;
    }
    if (getRaters() != that.getRaters()) {
      return false;
    }
    if (arguments.containsKey("rate") != that.arguments.containsKey("rate")) {
      return false;
    }
    if (Float.compare(that.getRate(), getRate()) != 0) {
      return false;
    }
    if (arguments.containsKey("yieldUnit") != that.arguments.containsKey("yieldUnit")) {
      return false;
    }
    if (getYieldUnit() != null ? !getYieldUnit().equals(that.getYieldUnit()) : that.getYieldUnit() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values with multiplier 31 in the same order as equals. Rate enters through
   * floatToIntBits, which agrees with Float.compare, so equal instances hash alike.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getVariantId() != null ? getVariantId().hashCode() : 0);
    result = 31 * result + getRaters();
    result = 31 * result + Float.floatToIntBits(getRate());
    result = 31 * result + (getYieldUnit() != null ? getYieldUnit().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommentsFragmentArgs{"
        + "variantId=" + getVariantId()
        + ", raters=" + getRaters()
        + ", rate=" + getRate()
        + ", yieldUnit=" + getYieldUnit()
        + "}";
  }

  /**
   * Mutable counterpart for assembling or copying argument sets; build hands its map to the
   * private copying constructor.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so setters can change single values without
     * touching it.
     */
    @SuppressWarnings("unchecked")
    public Builder(CommentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Null checks run in argument order. A null yieldUnit throws after the other three are stored,
     * and the caller never receives that builder.
     */
    @SuppressWarnings("unchecked")
    public Builder(String variantId, int raters, float rate, String yieldUnit) {
      if (variantId == null) {
        throw new IllegalArgumentException("Argument \"variantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variantId", variantId);
      this.arguments.put("raters", raters);
      this.arguments.put("rate", rate);
      if (yieldUnit == null) {
        throw new IllegalArgumentException("Argument \"yieldUnit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("yieldUnit", yieldUnit);
    }

    @NonNull
    public CommentsFragmentArgs build() {
      CommentsFragmentArgs result = new CommentsFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null the same way as the constructor, so built instances keep non-null strings.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVariantId(@NonNull String variantId) {
      if (variantId == null) {
        throw new IllegalArgumentException("Argument \"variantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("variantId", variantId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRaters(int raters) {
      this.arguments.put("raters", raters);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRate(float rate) {
      this.arguments.put("rate", rate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setYieldUnit(@NonNull String yieldUnit) {
      if (yieldUnit == null) {
        throw new IllegalArgumentException("Argument \"yieldUnit\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("yieldUnit", yieldUnit);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getVariantId() {
      return (String) arguments.get("variantId");
    }

    /**
     * Unboxes the stored Integer; both constructors always set this key, so the cast never meets a
     * missing entry.
     */
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getRaters() {
      return (int) arguments.get("raters");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public float getRate() {
      return (float) arguments.get("rate");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getYieldUnit() {
      return (String) arguments.get("yieldUnit");
    }
  }
}
