/*
 * Builds the two navigation actions that leave the sales estimate screen. One goes to the sales
 * estimate list and takes an optional title; the other goes to the pre-sale screen and takes an
 * estimate type, a product group id and a product group name. Each factory returns a new mutable
 * action object whose setters fill a private map and return the same object for chaining. When
 * navigation calls getArguments, each argument missing from the map is written with its default:
 * "0" for the title, and -1 or "-1" for the pre-sale arguments. These are the same defaults that
 * SalesEstimateRootFragmentArgs and PreSaleSubmitOrderFragmentArgs use for those keys. equals and
 * hashCode cover the action id as well as the arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

import java.util.HashMap;

public class SalesEstimateFragmentDirections {
  private SalesEstimateFragmentDirections() {
  }

  @NonNull
  public static ActionToSalesEstimateList actionToSalesEstimateList() {
    return new ActionToSalesEstimateList();
  }

  @NonNull
  public static ActionToPresaleFragment actionToPresaleFragment() {
    return new ActionToPresaleFragment();
  }

  /**
   * Action with the single string argument "title"; its map stays empty until setTitle is called.
   */
  public static class ActionToSalesEstimateList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToSalesEstimateList() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToSalesEstimateList setTitle(@NonNull String title) {
      // Null is rejected here; leaving the title unset is the way to get the "0" default.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With no title set, the bundle carries "0". For example,
      // actionToSalesEstimateList().getArguments() holds title "0", while getTitle() on the same
      // object returns null from the empty map.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      else {
        __result.putString("title", "0");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_sales_estimate_list;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToSalesEstimateList that = (ActionToSalesEstimateList) object;
      // Presence is compared first, so an action with no title is not equal to one explicitly set
      // to "0", even though both produce the same bundle.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToSalesEstimateList(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + "}";
    }
  }

  /**
   * Action to the pre-sale screen with three optional arguments. Unset arguments stay out of the
   * map and are replaced by defaults only in getArguments.
   */
  public static class ActionToPresaleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToPresaleFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToPresaleFragment setEstimateType(int estimateType) {
      // Stored boxed in the raw map and unboxed again by getEstimateType.
      this.arguments.put("estimate_type", estimateType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToPresaleFragment setProductGroupId(@NonNull String productGroupId) {
      if (productGroupId == null) {
        throw new IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product_groupId", productGroupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionToPresaleFragment setProductGroupName(@NonNull String productGroupName) {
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
      // For example, calling only setEstimateType(3) yields estimate_type=3, product_groupId="-1"
      // and product_groupName="-1".
      if (arguments.containsKey("estimate_type")) {
        int estimateType = (int) arguments.get("estimate_type");
        __result.putInt("estimate_type", estimateType);
      }
      else {
        __result.putInt("estimate_type", -1);
      }
      if (arguments.containsKey("product_groupId")) {
        String productGroupId = (String) arguments.get("product_groupId");
        __result.putString("product_groupId", productGroupId);
      }
      else {
        __result.putString("product_groupId", "-1");
      }
      if (arguments.containsKey("product_groupName")) {
        String productGroupName = (String) arguments.get("product_groupName");
        __result.putString("product_groupName", productGroupName);
      }
      else {
        __result.putString("product_groupName", "-1");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_to_presaleFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToPresaleFragment that = (ActionToPresaleFragment) object;
      if (arguments.containsKey("estimate_type") != that.arguments.containsKey("estimate_type")) {
        return false;
      }
      // The values are compared only when the key is held; the presence check above has already
      // made both sides agree. This keeps getEstimateType from unboxing a missing entry.
      if (arguments.containsKey("estimate_type") && getEstimateType() != that.getEstimateType()) {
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
      int result = 1;
      // An unset estimate type adds 0, the same as a set value of 0. Those two can share a hash,
      // while equals still tells them apart by key presence.
      result = 31 * result + (arguments.containsKey("estimate_type") ? getEstimateType() : 0);
      result = 31 * result + (getProductGroupId() != null ? getProductGroupId().hashCode() : 0);
      result = 31 * result + (getProductGroupName() != null ? getProductGroupName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPresaleFragment(actionId=" + getActionId() + "){"
          + "estimateType=" + arguments.get("estimate_type")
          + ", productGroupId=" + getProductGroupId()
          + ", productGroupName=" + getProductGroupName()
          + "}";
    }
  }
}
