/*
 * Fragment that only shows the fixed interest pager layout, with no arguments or state of its own.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vallator.hotkidclub.ceo.R;

public class CeoInterestPagerFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, while container still supplies
        // layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_ceo_interest_view_pager, container, false);
        return inflate;
    }


    /**
     * Returns a fresh fragment with no arguments bundle; the receiving instance plays no part in
     * it.
     */
    public CeoInterestPagerFragment newInstance() {
         CeoInterestPagerFragment fragment = new CeoInterestPagerFragment();
         return fragment;
    }

}
