/*
 * Wraps the goto_account_editor_view action id in a NavDirections object for navigation; the class
 * holds nothing but this static factory.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class DescriptionProgressFragmentDirections {
    private DescriptionProgressFragmentDirections() {
    }

    public static NavDirections gotoAccountEditorView() {
        // Only the action id is passed; navigation fails at runtime if the current destination
        // lacks this action.
        return new ActionOnlyNavDirections(R.id.goto_account_editor_view);
    }
}
