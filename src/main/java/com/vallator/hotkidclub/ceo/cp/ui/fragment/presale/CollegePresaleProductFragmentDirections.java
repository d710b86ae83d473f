/*
 * Supplies the action from the college presale product screen to the shop car screen, carrying the
 * same three arguments that CollegePresaleProductFragmentArgs reads. A caller gets a new
 * ActionToShopCarFragment from the static factory, applies any setters, and hands it to a
 * NavController, which reads getActionId and getArguments. Arguments that are never set reach the
 * destination as the -1 and "-1" defaults.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

import java.util.HashMap;

public class CollegePresaleProductFragmentDirections {
  private CollegePresaleProductFragmentDirections() {
  }

  /**
   * Each call returns a fresh action with an empty map, so values set for one navigation never
   * carry over to the next.
   */
  @NonNull
  public static ActionToShopCarFragment actionToShopCarFragment() {
    return new ActionToShopCarFragment();
  }

  public static class ActionToShopCarFragment implements NavDirections {
    /**
     * Holds only the values a setter stored. The defaults are filled in later, when getArguments
     * builds the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionToShopCarFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToShopCarFragment setEstimateType(int estimateType) {
      this.arguments.put("estimate_type", estimateType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToShopCarFragment setProductGroupId(@NonNull String productGroupId) {
      if (productGroupId == null) {
        throw new IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_groupId", productGroupId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToShopCarFragment setProductGroupName(@NonNull String productGroupName) {
      if (productGroupName == null) {
        throw new IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_groupName", productGroupName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @SuppressWarnings("unchecked")
    public int getEstimateType() {
      // Returns what a setter stored, else the same -1 default that getArguments uses.
      Object estimateType = arguments.get("estimate_type");
      return estimateType != null ? (int) estimateType : -1;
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

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToShopCarFragment that = (ActionToShopCarFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes the three values as the arguments class does, then folds in the action ID as a
      // fourth term.
      int result = 1;
      result = 31 * result + getEstimateType();
      result = 31 * result + (getProductGroupId() != null ? getProductGroupId().hashCode() : 0);
      result = 31 * result + (getProductGroupName() != null ? getProductGroupName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action ID comes before the argument values, so a logged action shows which move it is.
      return "ActionToShopCarFragment(actionId=" + getActionId() + "){"
          + "estimateType=" + getEstimateType()
          + ", productGroupId=" + getProductGroupId()
          + ", productGroupName=" + getProductGroupName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_to_shop_car_fragment;
    }
  }
}
