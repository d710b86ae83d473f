/*
 * Carries the three navigation arguments of the pre-sale order submission screen: an int estimate
 * type and two non-null strings, a product group id and a product group name. fromBundle reads
 * them from an Android Bundle into a private map and puts -1 or "-1" for any key the bundle lacks.
 * toBundle writes that map back with the same keys and defaults. The nested Builder fills its own
 * map through setters, or starts from a copy of an existing instance, and hands the map to the
 * private map constructor. equals, hashCode and toString read every value through the getters, so
 * they compare and print what the map holds.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.submit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PreSaleSubmitOrderFragmentArgs implements NavArgs {
  /**
   * Uses the same string keys as the Bundle. The raw HashMap stores the int estimate type boxed,
   * and the getters cast it back on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle then puts all three keys.
   */
  private PreSaleSubmitOrderFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreSaleSubmitOrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreSaleSubmitOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreSaleSubmitOrderFragmentArgs __result = new PreSaleSubmitOrderFragmentArgs();
    // Sets the class loader before any value is read, so values are unparcelled with the app's
    // class loader.
    bundle.setClassLoader(PreSaleSubmitOrderFragmentArgs.class.getClassLoader());
    // A present key wins and a missing key gets the default. For example, a bundle holding only
    // estimate_type=2 gives estimate type 2, product group id "-1" and product group name "-1".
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
      // A key that is present but maps to null throws IllegalArgumentException instead of falling
      // back, so "null" and "absent" behave differently here.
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
    // Unboxes the Integer put either by fromBundle or by the Builder's setEstimateType.
    return (int) arguments.get("estimate_type");
  }

  @SuppressWarnings("unchecked")
  public String getProductGroupId() {
    return (String) arguments.get("product_groupId");
  }

  @SuppressWarnings("unchecked")
  public String getProductGroupName() {
    return (String) arguments.get("product_groupName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each missing key falls back to the same default fromBundle uses, so an instance built
    // without a key still yields a complete bundle, and fromBundle(toBundle()) gives back equal
    // values.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PreSaleSubmitOrderFragmentArgs that = (PreSaleSubmitOrderFragmentArgs) object;
    // Key presence is checked before each value, so an instance lacking a key never equals one
    // that holds it.
    if (arguments.containsKey("estimate_type") != that.arguments.containsKey("estimate_type")) {
      return false;
    }
    if (getEstimateType() != that.getEstimateType()) {
      return false;
    }
    if (arguments.containsKey("product_groupId") != that.arguments.containsKey("product_groupId")) {
      return false;
    }
    // Null-safe comparison: the strings match when both are null or when equals() holds.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the fields in order with the 31 multiplier, starting from 1. With estimate type 1 and
    // both strings null: 31*1+1 = 32, then 31*32 = 992, then 31*992 = 30752.
    result = 31 * result + getEstimateType();
    result = 31 * result + (getProductGroupId() != null ? getProductGroupId().hashCode() : 0);
    result = 31 * result + (getProductGroupName() != null ? getProductGroupName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreSaleSubmitOrderFragmentArgs{"
        + "estimateType=" + getEstimateType()
        + ", productGroupId=" + getProductGroupId()
        + ", productGroupName=" + getProductGroupName()
        +
        "}";
  }

  /**
   * The builder keeps its own map, and each setter returns the builder for chaining. Because
   * build() copies the map, one builder can produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(PreSaleSubmitOrderFragmentArgs original) {
      // Copies the original's entries, so editing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PreSaleSubmitOrderFragmentArgs build() {
      PreSaleSubmitOrderFragmentArgs result = new PreSaleSubmitOrderFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public PreSaleSubmitOrderFragmentArgs.Builder setEstimateType(
        int estimateType) {
      this.arguments.put("estimate_type", estimateType);
      return this;
    }

    @NonNull
    public PreSaleSubmitOrderFragmentArgs.Builder setProductGroupId(@NonNull String productGroupId) {
      // Rejects null as fromBundle does; leaving the key unset is the way to get the "-1" default
      // from toBundle.
      if (productGroupId == null) {
        throw new IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_groupId", productGroupId);
      return this;
    }

    @NonNull
    public PreSaleSubmitOrderFragmentArgs.Builder setProductGroupName(@NonNull String productGroupName) {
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
    public String getProductGroupId() {
      return (String) arguments.get("product_groupId");
    }

    @SuppressWarnings("unchecked")
    public String getProductGroupName() {
      return (String) arguments.get("product_groupName");
    }
  }
}
