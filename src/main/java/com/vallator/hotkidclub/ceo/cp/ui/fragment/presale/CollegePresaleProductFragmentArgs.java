/*
 * Holds the three arguments of the college presale product screen in a map keyed by their Bundle
 * names: an int estimate type and two non-null strings for the product group ID and name.
 * fromBundle reads them from a navigation Bundle, and toBundle writes them back; an absent key
 * takes the default -1 or "-1". The Builder fills its own map and copies it into each new instance
 * on build. Getters, equals, hashCode and toString all read through that map.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CollegePresaleProductFragmentArgs implements NavArgs {
  /**
   * The map keys match the Bundle keys exactly, so reading and writing Bundles needs no renaming.
   */
  private final HashMap arguments = new HashMap();

  private CollegePresaleProductFragmentArgs() {
  }

  /**
   * Only Builder.build calls this constructor. putAll copies the entries, so later builder changes
   * do not reach the built instance.
   */
  @SuppressWarnings("unchecked")
  private CollegePresaleProductFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Each key is read only when present; otherwise the default is stored, so the result always
   * holds all three keys. For example, a Bundle holding just estimate_type 2 gives estimateType 2,
   * productGroupId "-1" and productGroupName "-1".
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CollegePresaleProductFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CollegePresaleProductFragmentArgs __result = new CollegePresaleProductFragmentArgs();
    // Gives the bundle this class's class loader before any value is unparcelled from it.
    bundle.setClassLoader(CollegePresaleProductFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("estimate_type")) {
      int estimateType;
      estimateType = bundle.getInt("estimate_type");
      __result.arguments.put("estimate_type", estimateType);
    } else {
      __result.arguments.put("estimate_type", -1);
    }
    if (bundle.containsKey("product_groupId")) {
      String productGroupId;
      productGroupId = bundle.getString("product_groupId");
      // A key that is present but mapped to null throws instead of falling back to the default,
      // because the getter promises a non-null string.
      if (productGroupId == null) {
        throw new IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_groupId", productGroupId);
    } else {
      __result.arguments.put("product_groupId", "-1");
    }
    if (bundle.containsKey("product_groupName")) {
      String productGroupName;
      productGroupName = bundle.getString("product_groupName");
      if (productGroupName == null) {
        throw new IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product_groupName", productGroupName);
    } else {
      __result.arguments.put("product_groupName", "-1");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getEstimateType() {
    return (int) arguments.get("estimate_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProductGroupId() {
    return (String) arguments.get("product_groupId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getProductGroupName() {
    return (String) arguments.get("product_groupName");
  }

  /**
   * Writes each stored value under the same key and falls back to the fromBundle defaults for
   * missing keys. As a result, an instance made by fromBundle comes back unchanged from a round
   * trip.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("estimate_type")) {
      int estimateType = (int) arguments.get("estimate_type");
      __result.putInt("estimate_type", estimateType);
    } else {
      __result.putInt("estimate_type", -1);
    }
    if (arguments.containsKey("product_groupId")) {
      String productGroupId = (String) arguments.get("product_groupId");
      __result.putString("product_groupId", productGroupId);
    } else {
      __result.putString("product_groupId", "-1");
    }
    if (arguments.containsKey("product_groupName")) {
      String productGroupName = (String) arguments.get("product_groupName");
      __result.putString("product_groupName", productGroupName);
    } else {
      __result.putString("product_groupName", "-1");
    }
    return __result;
  }

  /**
   * Equality requires each key to be present in both instances or absent in both, and the values
   * to match: ints by value, strings by equals.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CollegePresaleProductFragmentArgs that = (CollegePresaleProductFragmentArgs) object;
    if (arguments.containsKey("estimate_type") != that.arguments.containsKey("estimate_type")) {
      return false;
    }
    if (getEstimateType() != that.getEstimateType()) {
      return false;
    }
    if (arguments.containsKey("product_groupId") != that.arguments.containsKey("product_groupId")) {
      return false;
    }
    if (getProductGroupId() != null ? !getProductGroupId().equals(that.getProductGroupId()) : that.getProductGroupId() != null) {
      return false;
    }
    if (arguments.containsKey("product_groupName") != that.arguments.containsKey("product_groupName")) {
      return false;
    }
    if (getProductGroupName() != null ? !getProductGroupName().equals(that.getProductGroupName()) : that.getProductGroupName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values with the multiplier 31. With the defaults -1, "-1" and "-1" (the
   * string hash is 1444), the steps are 31*1-1 = 30, then 31*30+1444 = 2374, then 31*2374+1444 =
   * 75038.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getEstimateType();
    result = 31 * result + (getProductGroupId() != null ? getProductGroupId().hashCode() : 0);
    result = 31 * result + (getProductGroupName() != null ? getProductGroupName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CollegePresaleProductFragmentArgs{"
        + "estimateType=" + getEstimateType()
        + ", productGroupId=" + getProductGroupId()
        + ", productGroupName=" + getProductGroupName()
        + "}";
  }

  /**
   * A new builder starts with an empty map. Any value the caller never sets gets the toBundle
   * default when the built instance is written out.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the map of an existing instance, so changes made here leave the original untouched.
     */
    @SuppressWarnings("unchecked")
    public Builder(CollegePresaleProductFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CollegePresaleProductFragmentArgs build() {
      CollegePresaleProductFragmentArgs result = new CollegePresaleProductFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEstimateType(int estimateType) {
      this.arguments.put("estimate_type", estimateType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductGroupId(@NonNull String productGroupId) {
      if (productGroupId == null) {
        throw new IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_groupId", productGroupId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductGroupName(@NonNull String productGroupName) {
      if (productGroupName == null) {
        throw new IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_groupName", productGroupName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getEstimateType() {
      return (int) arguments.get("estimate_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductGroupId() {
      return (String) arguments.get("product_groupId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProductGroupName() {
      return (String) arguments.get("product_groupName");
    }
  }
}
