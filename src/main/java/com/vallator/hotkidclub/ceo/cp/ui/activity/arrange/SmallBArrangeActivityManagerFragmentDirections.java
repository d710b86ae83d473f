/*
 * Supplies the navigation actions that start from the activity-manager screen. One action goes to
 * the detail screen and carries an "actId" string. The other action has no arguments. A caller
 * takes the returned object, may set actId, and hands it on. Its action id and the Bundle from
 * getArguments then describe the move, and that Bundle uses the same key and default that
 * SmallBArrangeActivityDetailFragmentArgs.fromBundle reads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

import java.util.HashMap;

public class SmallBArrangeActivityManagerFragmentDirections {
    /**
     * The private constructor leaves only the static factories.
     */
    private SmallBArrangeActivityManagerFragmentDirections() {
    }

    public static ActionToNavArrangeActivityDetailFragment actionToNavArrangeActivityDetailFragment() {
        // A new action with no actId set; setting it is optional because getArguments then
        // supplies "".
        return new ActionToNavArrangeActivityDetailFragment();
    }

    public static NavDirections actionToNavMyArrangeFragment() {
        // ActionOnlyNavDirections carries just the action id and no arguments.
        return new ActionOnlyNavDirections(R.id.action_to_navMyArrangeFragment);
    }

    public static class ActionToNavArrangeActivityDetailFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToNavArrangeActivityDetailFragment() {
        }

        public ActionToNavArrangeActivityDetailFragment setActId(String actId) {
            // Null is rejected here, so the map holds either no key or a non-null string; the
            // builder is returned for chaining.
            if (actId == null) {
                throw new IllegalArgumentException("Argument \"actId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("actId", actId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("actId")) {
                String actId = (String) arguments.get("actId");
                __result.putString("actId", actId);
            } else {
                // An unset actId is still written as "", so the destination always receives the
                // key.
                __result.putString("actId", "");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_to_navArrangeActivityDetailFragment;
        }

        public String getActId() {
            return (String) arguments.get("actId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToNavArrangeActivityDetailFragment that = (ActionToNavArrangeActivityDetailFragment) object;
            if (arguments.containsKey("actId") != that.arguments.containsKey("actId")) {
                return false;
            }
            if (getActId() != null ? !getActId().equals(that.getActId()) : that.getActId() != null) {
                return false;
            }
            // Two actions with equal arguments still differ if their action ids differ.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getActId() != null ? getActId().hashCode() : 0);
            // Mixes in the action id after actId; with no actId this is 31*31 plus the id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToNavArrangeActivityDetailFragment(actionId=" + getActionId() + "){"
                    + "actId=" + getActId()
                    + "}";
        }
    }
}
