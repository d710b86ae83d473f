/*
 * Shows a fixed-size share dialog with three swipeable pages (a link card, a poster image and a
 * long image), each supplied by a child fragment. The selected page's content is sent through the
 * AbsPlatform passed to show. show must run before the view is built, because initView and
 * initViewPager read absPlatform and mContext; a dialog recreated from saved state, where show
 * never ran, dismisses itself in onCreateView instead. Child pages report load results
 * through showLoading, showErroeItem and showVP, which toggle a shared loading overlay and error
 * overlay and track failed page positions in indexs. Tapping share copies a text blurb, fills the
 * platform's ShareParameter by tab and platform type, logs an analytics record, calls doShare and
 * dismisses.
 */
package com.vallator.hotkidclub.ceo.ui.common.share.new_share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle4.components.support.RxDialogFragment;
import com.vallator.hotkidclub.ceo.PApplication;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils;
import com.vallator.hotkidclub.ceo.ui.common.share.ShareParameter;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.adpater.SharePageAdapter;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment.VpItemCommonImageShareFragment;
import com.vallator.hotkidclub.ceo.ui.common.share.new_share.fragment.VpItemLinkShareFragment;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.AbsPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.SinaWeiboPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatBasePlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatSessionPlatform;
import com.vallator.hotkidclub.ceo.ui.common.share.platform.WeChatTimeLinePlatform;
import com.vallator.hotkidclub.ceo.utils.DisplayUtil;
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils;
import com.vallator.hotkidclub.ceo.utils.UIHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class NewShareDialog extends RxDialogFragment implements View.OnClickListener {

    /**
     * Tag used to find and replace an earlier instance in show, and in the lookup in onDismiss.
     */
    public static final String TAG_SHARE_DIALOG_FRAGMENT = "SHARE_DIALOG_FRAGMENT";
    private TabLayout tabLayout;
    private ViewPager vpShare;
    private SharePageAdapter sharePageAdapter;
    /**
     * Pages in tab order: 0 link, 1 poster, 2 long image. The switch statements in onClick and
     * onClickShare depend on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Held weakly so the dialog does not keep the caller's context alive. It is null until show
     * runs, and every mContext.get() call assumes the referent is still there.
     */
    private WeakReference<Context> mContext;
    private VpItemLinkShareFragment linkShareFragment;
    private VpItemCommonImageShareFragment posterShareFragment;
    private VpItemCommonImageShareFragment longImageShareFragment;
    /**
     * Platform whose ShareParameter supplies the sku, key and blurb fields and is then changed in
     * place before doShare.
     */
    private AbsPlatform absPlatform;
    /**
     * Taken when the view is created; diffBuryShare subtracts it from the share time to record how
     * long the dialog was open.
     */
    private String beginTime;
    private View errorInternet;
    private View loadingData;
    /**
     * Positions of pages whose load failed. showErroeItem adds to it without duplicates, and
     * showVP(int) removes from it.
     */
    private List<Integer> indexs;

    /**
     * The arguments bundle is empty; all real inputs arrive through show instead.
     */
    public static NewShareDialog newInstance() {
        Bundle args = new Bundle();
        NewShareDialog fragment = new NewShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes any fragment already registered under the tag and adds this one in the same
     * transaction, so only one instance sits under that tag. commitAllowingStateLoss lets this run
     * after the activity saved its state, but the transaction may then be lost on restore. The
     * cast throws unless context is a FragmentActivity.
     */
    public void show(AbsPlatform absPlatform, Context context) {
        this.mContext = new WeakReference<>(context);
        this.absPlatform = absPlatform;
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_SHARE_DIALOG_FRAGMENT);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.add(this, TAG_SHARE_DIALOG_FRAGMENT);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_new_share_dialog, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        vpShare = view.findViewById(R.id.view_pager_share);
        errorInternet = view.findViewById(R.id.layout_error_internet);
        errorInternet.setOnClickListener(this);
        loadingData = view.findViewById(R.id.layout_loading_data);
        TextView tvShare = view.findViewById(R.id.tv_share);
        tvShare.setOnClickListener(this);
        ImageView ivExit = view.findViewById(R.id.iv_exit);
        ivExit.setOnClickListener(this);
        // Reset here so each newly built view starts with no failed pages.
        indexs = new ArrayList<>();
        beginTime = BuryingPointUtils.getTime();
        // Recreated from saved state without show: the platform can't be restored, so close.
        if (absPlatform == null) {
            dismissAllowingStateLoss();
            return view;
        }
        // Must follow the findViewById calls, because initView uses tabLayout and vpShare.
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style applies before the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoWhiteEdge);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Window fixed at 291 by 543 dp, passed through DisplayUtil.dip2px. This is done in
        // onResume because the dialog window exists by then.
        getDialog().getWindow().setLayout(DisplayUtil.dip2px(getActivity(), 291),
                DisplayUtil.dip2px(getActivity(), 543));
    }

    private void initView() {
        initViewPager();
        // setupWithViewPager below rebuilds the tabs from the adapter, so the final tab count
        // follows the adapter's pages rather than these three calls.
        tabLayout.addTab(tabLayout.newTab(), true);
        tabLayout.addTab(tabLayout.newTab(), false);
        tabLayout.addTab(tabLayout.newTab(), false);
        tabLayout.setupWithViewPager(vpShare);
        initTabTitle();
        // Added after initTabTitle so every tab already has the custom view the listener reads.
        tabLayout.addOnTabSelectedListener(new MyTabSelectedListener());
    }

    private void initTabTitle() {
        // The cast assumes TabLayout's first child is a LinearLayout holding the tab views; the
        // divider and its padding are applied to it.
        LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
        mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTabStrip.setDividerDrawable(ContextCompat.getDrawable(mContext.get(), R.drawable.layout_divider_vertical));
        mTabStrip.setDividerPadding(40);

        // Each tab gets the adapter's custom view. Only tab 0 starts with a visible underline and
        // highlighted title, matching the initial selection; later changes come from
        // MyTabSelectedListener.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = sharePageAdapter.getTabView(i);
            ImageView under_line = tabView.findViewById(R.id.under_line);
            TextView title = tabView.findViewById(R.id.title);
            under_line.setVisibility(View.GONE);
            if (i == 0) {
                under_line.setVisibility(View.VISIBLE);
                title.setTextColor(ContextCompat.getColor(mContext.get(), R.color.buy_now_bg));
            }
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(tabView);
        }
    }

    /**
     * On a page change, shows the error overlay if the new page is in indexs, and otherwise hides
     * it if it is visible. The loading overlay is left as it is.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if ((indexs != null) && indexs.contains(position)) {
                NewShareDialog.this.showErrorInternet();
            } else if (errorInternet.isShown()) {
                errorInternet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void initViewPager() {
        // Both values come from the platform's ShareParameter, so getParameter() must not return
        // null here.
        String sku = absPlatform.getParameter().sku;
        String ceoKey = absPlatform.getParameter().ceoKey;

        // A null or empty sku falls back to a fixed default sku.
        if (TextUtils.isEmpty(sku)) {
            sku = "306111016600";
        }
        // Only a WeChatSessionPlatform sets the flag passed to the link page.
        boolean isWeChatSession = false;
        if (absPlatform instanceof WeChatSessionPlatform) {
            isWeChatSession = true;
        }

        // Each fragment is created only once and reused after that. The two image pages differ
        // only in their second argument, 1000 or 1001.
        if (linkShareFragment == null) {
            linkShareFragment = VpItemLinkShareFragment.newInstance(sku, ceoKey, isWeChatSession);
        }

        if (posterShareFragment == null) {
            posterShareFragment = VpItemCommonImageShareFragment.newInstance(sku, 1000, ceoKey);
        }

        if (longImageShareFragment == null) {
            longImageShareFragment = VpItemCommonImageShareFragment.newInstance(sku, 1001, ceoKey);
        }
        fragmentList.add(linkShareFragment);
        fragmentList.add(posterShareFragment);
        fragmentList.add(longImageShareFragment);
        // Uses the child fragment manager so the pages live inside this dialog.
        sharePageAdapter = new SharePageAdapter(getChildFragmentManager(), mContext.get(), fragmentList);
        vpShare.setAdapter(sharePageAdapter);
        // Keeps all three pages alive offscreen, so each one loads once. getUrl and
        // getView2ImagePath can then be read from any tab when sharing.
        vpShare.setOffscreenPageLimit(3);//ViewPager的缓存为3帧
        vpShare.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Unconditional form; showErroeItem is the per-page form.
     */
    public void showErrorInternet() {
        loadingData.setVisibility(View.GONE);
        errorInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Records the failed page, but shows the error overlay only if that page is the selected tab,
     * so a background failure does not cover the visible page. Example: poster (1) fails while tab
     * 0 is selected, so indexs becomes [1] and the overlays stay unchanged. Selecting tab 1 later
     * shows the error through the tab listener.
     */
    public void showErroeItem(int index) {
        if (!indexs.contains(index)) {
            indexs.add(index);
        }
        if (tabLayout.getSelectedTabPosition() == index) {
            loadingData.setVisibility(View.GONE);
            errorInternet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows loading and hides the error whichever page is selected; indexs is not touched.
     */
    public void showLoading() {
        loadingData.setVisibility(View.VISIBLE);
        errorInternet.setVisibility(View.GONE);
    }

    /**
     * Hides both overlays and leaves indexs unchanged.
     */
    public void showVP() {
        loadingData.setVisibility(View.GONE);
        errorInternet.setVisibility(View.GONE);
    }

    /**
     * Integer.valueOf makes remove take an object, so the page number is removed rather than the
     * element at that list position. The overlays are hidden only if this page is the selected
     * tab.
     */
    public void showVP(int index) {
        if (indexs.contains(index)) {
            indexs.remove(Integer.valueOf(index));
        }
        if (tabLayout.getSelectedTabPosition() == index) {
            loadingData.setVisibility(View.GONE);
            errorInternet.setVisibility(View.GONE);
        }
    }

    /**
     * Silently does nothing if no platform or parameter has been supplied yet.
     */
    public void setAbsPlatformTitle(String title) {
        if (absPlatform != null && absPlatform.getParameter() != null) {
            absPlatform.getParameter().title = title;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_exit) {
            dismiss();
        } else if (view.getId() == R.id.tv_share) {
            onClickShare();
        } else if (view.getId() == R.id.layout_error_internet) {
            // Tapping the error overlay reloads only the selected tab's page. A position outside 0
            // to 2 does nothing.
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            switch (selectedTabPosition) {
                case 0:
                    if (linkShareFragment != null) {
                        linkShareFragment.reload();
                    }
                    break;
                case 1:
                    if (posterShareFragment != null) {
                        posterShareFragment.reload();
                    }
                    break;
                case 2:
                    if (longImageShareFragment != null) {
                        longImageShareFragment.reload();
                    }
                    break;
            }
        }
    }

    /**
     * Repeats the initTabTitle styling on selection changes, and reapplies the error overlay when
     * it is visible with no failures recorded or the page is in indexs.
     */
    class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

        public MyTabSelectedListener() {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int index = tab.getPosition();

            if (errorInternet.isShown() && (indexs != null) && indexs.isEmpty()) {
                NewShareDialog.this.showErrorInternet();
            } else if ((indexs != null) && indexs.contains(index)) {
                NewShareDialog.this.showErrorInternet();
            }

            // Custom view set in initTabTitle; a tab without one would give null here.
            View tabView = tab.getCustomView();
            TextView title = tabView.findViewById(R.id.title);
            title.setTextColor(ContextCompat.getColor(mContext.get(), R.color.buy_now_bg));
            ImageView under_line = tabView.findViewById(R.id.under_line);
            under_line.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Restores the unselected colour and hides the underline, undoing onTabSelected.
            View tabView = tab.getCustomView();
            TextView title = tabView.findViewById(R.id.title);
            title.setTextColor(ContextCompat.getColor(mContext.get(), R.color.share_title_color));
            ImageView under_line = tabView.findViewById(R.id.under_line);
            under_line.setVisibility(View.GONE);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * copyLink runs first for every tab. It only posts a message, so the clipboard write happens
     * on a later pass of the main loop, after doShare and dismiss have run.
     */
    public void onClickShare() {
        copyLink();//复制商品链接
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        switch (selectedTabPosition) {
            case 0:
                linkShare();
                break;
            case 1:
                posterShare();
                break;
            case 2:
                longImageShare();
                break;
        }
        dismiss();
    }

    /**
     * Marker checked in Message.arg1 to identify copy requests.
     */
    private static final int RECALL_NAME = 0;
    /**
     * Main-looper handler that puts the "copyText" string from the message bundle on the system
     * clipboard and shows a confirmation toast.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == RECALL_NAME) {
                ClipboardManager mClipboardManager = (ClipboardManager) mContext.get()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", msg.getData().getString("copyText"));
                mClipboardManager.setPrimaryClip(clip);
                UIHelper.toast(getActivity(), "商品文案链接已复制至剪贴板");
            }
        }
    };

    private void copyLink() {
        ShareParameter parameter = absPlatform.getParameter();
        String title = parameter.title;
        String description = parameter.description;
        String link = parameter.link;
        // Blurb is the title in 【】, then the description, a label and the link. Example: title
        // "A", description "B", link "L" gives "【A】B商品链接:L". A null field appears as "null"
        // through string concatenation.
        String code = "【" + title + "】" + description + "商品链接:" + link;
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("copyText", code);
        message.setData(bundle);
        message.arg1 = RECALL_NAME;
        handler.sendMessage(message);
    }

    /**
     * Fills the parameter by platform. WeChat timeline gets a WEB share and WeChat session a
     * MINIPROGRAM share, both with the link page's URL in storeCover and miniProgramBp. Sina Weibo
     * gets a SINGLE_IMAGE share of the link page's rendered image, with the blurb in description.
     * Any other platform shares the parameter unchanged.
     */
    public void linkShare() {
        // Logged before the parameter is changed, so the record uses the caller's values.
        diffBuryShare(1);
        AbsPlatform absPlatform = this.absPlatform;
        if (absPlatform instanceof WeChatBasePlatform) {
            if (absPlatform instanceof WeChatTimeLinePlatform) {
                this.absPlatform.getParameter().type = ShareParameter.ShareType.WEB;
                this.absPlatform.getParameter().storeCover = (linkShareFragment.getUrl());
                this.absPlatform.getParameter().miniProgramBp = (linkShareFragment.getUrl());
            } else if (absPlatform instanceof WeChatSessionPlatform) {
                this.absPlatform.getParameter().storeCover = (linkShareFragment.getUrl());
                this.absPlatform.getParameter().miniProgramBp = (linkShareFragment.getUrl());
                this.absPlatform.getParameter().type = ShareParameter.ShareType.MINIPROGRAM;
            }
        } else if (absPlatform instanceof SinaWeiboPlatform) {
            ShareParameter parameter = absPlatform.getParameter();
            String title = parameter.title;
            String description = parameter.description;
            String link = parameter.link;
            // Same 【title】 format as copyLink, with a call-to-buy phrase before the link. It
            // overwrites description in place.
            String finalDescription = "【" + title + "】" + description + "等你来买！快快点击商品链接:" + link;
            this.absPlatform.getParameter().description = (finalDescription);
            this.absPlatform.getParameter().singleImageUrl = (linkShareFragment.getView2ImagePath());
            this.absPlatform.getParameter().type = ShareParameter.ShareType.SINGLE_IMAGE;
        }
        this.absPlatform.doShare();
    }

    /**
     * Every platform shares the poster page's image as SINGLE_IMAGE. Only Sina Weibo also gets the
     * extended description; the WeChat branch changes nothing.
     */
    public void posterShare() {
        diffBuryShare(2);
        AbsPlatform absPlatform = this.absPlatform;
        if (absPlatform instanceof WeChatBasePlatform) {

        } else if (absPlatform instanceof SinaWeiboPlatform) {
            ShareParameter parameter = absPlatform.getParameter();
            String title = parameter.title;
            String description = parameter.description;
            String link = parameter.link;
            String finalDescription = "【" + title + "】" + description + "等你来买！快快点击商品链接:" + link;
            this.absPlatform.getParameter().description = finalDescription;
        }
        this.absPlatform.getParameter().singleImageUrl = posterShareFragment.getView2ImagePath();
        this.absPlatform.getParameter().type = ShareParameter.ShareType.SINGLE_IMAGE;
        this.absPlatform.doShare();
    }

    /**
     * Works like posterShare but takes the image from the long-image page.
     */
    public void longImageShare() {
        diffBuryShare(3);
        AbsPlatform absPlatform = this.absPlatform;
        if (absPlatform instanceof WeChatBasePlatform) {

        } else if (absPlatform instanceof SinaWeiboPlatform) {
            ShareParameter parameter = absPlatform.getParameter();
            String title = parameter.title;
            String description = parameter.description;
            String link = parameter.link;
            String finalDescription = "【" + title + "】" + description + "等你来买！快快点击商品链接:" + link;
            this.absPlatform.getParameter().description = (finalDescription);
        }
        this.absPlatform.getParameter().singleImageUrl = longImageShareFragment.getView2ImagePath();
        this.absPlatform.getParameter().type = ShareParameter.ShareType.SINGLE_IMAGE;
        this.absPlatform.doShare();
    }

    /**
     * Writes one analytics record through GreenDaoUtils, but only when shareFrom is non-empty.
     * shareType 1, 2 or 3 picks the link, poster or long-image label, and the event text joins
     * shareFrom, shortName, the platform name and that label. The duration is the current time
     * minus beginTime. Platforms other than WeChat timeline, WeChat session and Sina Weibo log
     * nothing.
     */
    private void diffBuryShare(int shareType) {
        String shareDif = "";
        String enterType2 = "";
        if (!TextUtils.isEmpty(absPlatform.getParameter().shareFrom)) {
            switch (shareType) {
                case 1:
                    shareDif = absPlatform.getParameter().shareFrom + "-商品" + absPlatform.getParameter().shortName + "-";
                    enterType2 = "链接推广";
                    break;
                case 2:
                    shareDif = absPlatform.getParameter().shareFrom + "-商品" + absPlatform.getParameter().shortName + "-";
                    enterType2 = "海报推广";
                    break;
                case 3:
                    shareDif = absPlatform.getParameter().shareFrom + "-商品" + absPlatform.getParameter().shortName + "-";
                    enterType2 = "长图推广";
                    break;
            }
            // Local copy of the field used for the platform type checks below.
            AbsPlatform absPlatform = this.absPlatform;
            if (absPlatform instanceof WeChatBasePlatform) {
                if (absPlatform instanceof WeChatTimeLinePlatform) {//朋友圈
                    GreenDaoUtils.insertDataStart(PApplication.getApplication(),
                            BuryingPointUtils.getLocationTimeIso(),
                            "101",
                            shareDif + "分享朋友圈" + "-" + enterType2 + "分享",
                            3,
                            BuryingPointUtils.getTimeSubtract(beginTime, BuryingPointUtils.getTime()),
                            0, 0, "");
                } else if (absPlatform instanceof WeChatSessionPlatform) {//微信
                    GreenDaoUtils.insertDataStart(PApplication.getApplication(),
                            BuryingPointUtils.getLocationTimeIso(),
                            "101",
                            shareDif + "分享微信" + "-" + enterType2 + "分享",
                            3,
                            BuryingPointUtils.getTimeSubtract(beginTime, BuryingPointUtils.getTime()),
                            0, 0, "");
                }
            } else if (absPlatform instanceof SinaWeiboPlatform) {//微博
                GreenDaoUtils.insertDataStart(PApplication.getApplication(),
                        BuryingPointUtils.getLocationTimeIso(),
                        "101",
                        shareDif + "分享微博" + "-" + enterType2 + "分享",
                        3,
                        BuryingPointUtils.getTimeSubtract(beginTime, BuryingPointUtils.getTime()),
                        0, 0, "");
            }
        }
    }

    /**
     * Clears the page listeners and drops the adapter reference. It then removes the tagged
     * fragment if the child fragment manager holds one, and commits allowing state loss.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        vpShare.clearOnPageChangeListeners();
        sharePageAdapter = null;
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_SHARE_DIALOG_FRAGMENT);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
