/*
 * Holds a single child fragment slot and fills it with CCEOFragment when the user is logged in and
 * LocalUserInfoManager reports a CEO, or with CCEONotFragment otherwise. The isCEO field records
 * which child is currently shown. Later checks, made on login-status events and whenever the tab
 * becomes visible, replace the child only when that record disagrees with the user's current
 * state.
 */
package com.vallator.hotkidclub.ceo.cc.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.event.RxBusImpl;

import com.blankj.rxbus.RxBus;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;

public class CCEOContainerFragment extends BaseLazyFragment {

    private FragmentManager fragmentManager;

    private FragmentTransaction fragmentTransaction;
    /**
     * Tracks the displayed child, not the user's role; only setWhichFragment changes it.
     */
    private boolean isCEO;


    public static CCEOContainerFragment newInstance() {
        return new CCEOContainerFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ceo_container;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentManager = getChildFragmentManager();

        // The first placement depends on login and role status at initData time.
        if (LocalUserInfoManager.isLogin() && LocalUserInfoManager.isCEO()) {
            setWhichFragment(1);
        }else {
            setWhichFragment(0);
        }

        // Events tagged 0 or 1 re-check the state; any other tag is ignored.
        RxBusImpl.get().subscribe(this, new RxBus.Callback<LoginStatusEvent>() {
            @Override
            public void onEvent(LoginStatusEvent loginStatusEvent) {
                int loginState = loginStatusEvent.getTag();
                switch (loginState){
                    case 0:
                    case 1:
                        // When logged out, a shown CEO page is swapped for the non-CEO page. If
                        // the non-CEO page is shown but isCEO() still reports true, the CEO page
                        // is shown instead.
                        if (!LocalUserInfoManager.isLogin()){
                            if (isCEO){
                                setWhichFragment(0);
                            }else if (LocalUserInfoManager.isCEO()){
                                setWhichFragment(1);
                            }
                        }else {
                            // When logged in, the child is replaced only on a mismatch: a CEO user
                            // seeing the non-CEO page, or the reverse.
                            if (LocalUserInfoManager.isCEO()){
                                if (!isCEO){
                                    setWhichFragment(1);
                                }
                            }else {
                                if (isCEO){
                                    setWhichFragment(0);
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Repeats the event handler's check each time the tab becomes visible, in case the status
        // changed while it was hidden.
        if (isVisibleToUser){
            if (!LocalUserInfoManager.isLogin()){
                if (isCEO){
                    setWhichFragment(0);
                }else if (LocalUserInfoManager.isCEO()){
                    setWhichFragment(1);
                }
            }else {
                if (LocalUserInfoManager.isCEO()){
                    if (!isCEO){
                        setWhichFragment(1);
                    }
                }else {
                    if (isCEO){
                        setWhichFragment(0);
                    }
                }
            }
        }
    }

    /**
     * 0: 非CEO页面，1: CEO页面
     */
    private void setWhichFragment(int which){
        // Any value other than 0 or 1 changes neither the child nor isCEO.
        switch (which){
            case 0 :
                isCEO = false;
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment, CCEONotFragment.newInstance());
                // Allows the replace even after the state has been saved, for example when an
                // event arrives in the background; the change may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case 1 :
                isCEO = true;
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.fragment, CCEOFragment.newInstance());
                fragmentTransaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void getNetData() {

    }

    @Override
    public boolean useEventBus() {
        // Returns true so that the base class handles event-bus registration for this fragment.
        return true;
    }
}
