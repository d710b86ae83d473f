/*
 * Holds the optional "title" argument of the sales estimate root screen in a private map.
 * fromBundle copies a present title and rejects a null value, or stores "0" when the key is
 * absent. toBundle writes the title back with the same "0" fallback, so a round trip keeps the
 * value. The nested Builder sets the title or copies it from an existing instance, and build()
 * copies the builder's map into a new instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SalesEstimateRootFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SalesEstimateRootFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SalesEstimateRootFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SalesEstimateRootFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SalesEstimateRootFragmentArgs __result = new SalesEstimateRootFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(SalesEstimateRootFragmentArgs.class.getClassLoader());
    String title;
    if (bundle.containsKey("title")) {
      title = bundle.getString("title");
      // A key mapped to null throws IllegalArgumentException, whereas a missing key becomes "0".
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only an instance from the Builder can lack the key, and it still gets "0". For example, new
    // Builder().build().toBundle() carries title "0".
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "0");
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
    SalesEstimateRootFragmentArgs that = (SalesEstimateRootFragmentArgs) object;
    // An instance built without a title is not equal to one from fromBundle, which always holds
    // the key, even though both write title "0" to a bundle.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash depends on the title alone: 31 + title.hashCode(), or 31 when no title is held.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SalesEstimateRootFragmentArgs{"
        + "title=" + getTitle()
        +
        "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(SalesEstimateRootFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SalesEstimateRootFragmentArgs build() {
      SalesEstimateRootFragmentArgs result = new SalesEstimateRootFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public SalesEstimateRootFragmentArgs.Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
