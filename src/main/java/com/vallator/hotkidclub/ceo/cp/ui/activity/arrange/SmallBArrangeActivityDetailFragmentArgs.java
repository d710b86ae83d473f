/*
 * Converts the single string argument "actId" between an Android Bundle and a typed object that
 * implements NavArgs. fromBundle reads and checks the value, toBundle writes it back, and the
 * nested Builder creates a new instance or copies an existing one. Every path goes through a map
 * keyed by the argument name. A missing key becomes an empty string, and an explicit null is
 * rejected with IllegalArgumentException.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmallBArrangeActivityDetailFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SmallBArrangeActivityDetailFragmentArgs() {
    }

    private SmallBArrangeActivityDetailFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static SmallBArrangeActivityDetailFragmentArgs fromBundle(Bundle bundle) {
        SmallBArrangeActivityDetailFragmentArgs __result = new SmallBArrangeActivityDetailFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read, so
        // unparcelling uses the app's loader.
        bundle.setClassLoader(SmallBArrangeActivityDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("actId")) {
            String actId;
            actId = bundle.getString("actId");
            if (actId == null) {
                throw new IllegalArgumentException("Argument \"actId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("actId", actId);
        } else {
            // An absent key falls back to the empty string, so an empty Bundle gives getActId() ==
            // "" rather than null.
            __result.arguments.put("actId", "");
        }
        return __result;
    }

    public String getActId() {
        return (String) arguments.get("actId");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is always written: args built from an empty Builder hold no "actId", so "" is
        // put into the bundle.
        if (arguments.containsKey("actId")) {
            String actId = (String) arguments.get("actId");
            __result.putString("actId", actId);
        } else {
            __result.putString("actId", "");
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
        SmallBArrangeActivityDetailFragmentArgs that = (SmallBArrangeActivityDetailFragmentArgs) object;
        // Instances are equal only if both hold or both lack the key and the values match, so a
        // Builder-made instance without actId never equals one read from a bundle.
        if (arguments.containsKey("actId") != that.arguments.containsKey("actId")) {
            return false;
        }
        if (getActId() != null ? !getActId().equals(that.getActId()) : that.getActId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash depends only on actId, which keeps it consistent with equals; a null actId
        // gives 31*1+0 = 31.
        result = 31 * result + (getActId() != null ? getActId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SmallBArrangeActivityDetailFragmentArgs{"
                + "actId=" + getActId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(SmallBArrangeActivityDetailFragmentArgs original) {
            // Copies the original's entries, so later setActId calls on the builder leave the
            // original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public SmallBArrangeActivityDetailFragmentArgs build() {
            // The private constructor copies the map with putAll, so the builder can keep being
            // changed after build without affecting the result.
            SmallBArrangeActivityDetailFragmentArgs result = new SmallBArrangeActivityDetailFragmentArgs(arguments);
            return result;
        }

        public Builder setActId(String actId) {
            if (actId == null) {
                throw new IllegalArgumentException("Argument \"actId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actId", actId);
            return this;
        }

        public String getActId() {
            // Returns null until setActId has been called.
            return (String) arguments.get("actId");
        }
    }
}
