/*
 * Dialog fragment base: getRootView inflates a layout and keeps it as rootView, obtainView looks
 * up children in it, and show adds the fragment with a commit that tolerates state loss.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseDialogFragment extends DialogFragment {
    View rootView;
    Context mContext;

    public View getRootView(ViewGroup container, int layoutId) {
        mContext = getActivity();
        rootView = LayoutInflater.from(mContext).inflate(layoutId, container, false);
        return rootView;
    }

    public <T extends View> T obtainView(int layoutId) {
        if (rootView == null) {
            // Before getRootView has run there is no root view, so lookups return null.
            return null;
        }
        T view = rootView.findViewById(layoutId);
        return view;
    }

    /**
     * 使用commitAllowingStateLoss方式添加
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // Unlike a plain commit, this does not throw after the host has saved its state; the added
        // dialog may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
