/*
 * Shows the outcome of an order payment and runs the follow-up actions that a successful payment
 * triggers. A caller packs the result into a BundleWrapper and passes it through start() as a
 * Parcelable extra. initData reads it back, wires the buttons and fills the screen, and on success
 * it fires four independent server requests. Those requests show a promotional image, a
 * first-order survey dialog, a lottery popup and a risk notice. Every request is bound to the
 * activity lifecycle, and each failure handler leaves the screen unchanged, except the risk
 * request, which hides its label. mBundleWrapper is the shared state that all listeners and
 * requests read, so nothing may use it before initData assigns it.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity;
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity;
import com.vallator.hotkidclub.ceo.cc.ui.activity.MyOrderActivity;
import com.vallator.hotkidclub.ceo.common.ui.activity.WebLuckDrawActivity;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SourceBean;
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TryEmpOrderDialog;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel;
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderPaySuccessPhotoLinkBean;
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderReminderBean;
import com.vallator.hotkidclub.ceo.mvp.net.Api;
import com.vallator.hotkidclub.ceo.mvp.net.IResponse;
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber;
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.order.PayPop;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils;
import com.vallator.hotkidclub.ceo.mvp.utils.TextFormat;
import com.vallator.hotkidclub.ceo.mvvm.network.FirstOrderBean;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;
import com.vallator.hotkidclub.ceo.widget.dialog.impl.LuckDialogImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.RequestBody;

public class PayResultActivity extends BaseActivity {

    /**
     * Intent extra key under which the whole BundleWrapper is stored; start() writes it and
     * initData reads it.
     */
    private static final String DATA = "PAY_RESULT_DATA";

    private TextView mCenterTitle;//标题
    private ImageView mIvStatus;//订单状态图
    private TextView mTvStatus;//订单支付状态
    private TextView mTvMoney;//支付金额
    private TextView mTvDescribe;//订单支付状态描述
    private TextView mBtvOrder;//查看订单
    private TextView mBtvContinue;//继续购物
    private TextView mTvRisk;//风险评级

    private ViewStub vsIntegral;//积分布局
    private ImageView imgPaySuccessLink;//支付成功活动图片

    /**
     * Set only in initData from the launching intent. It stays null if the extra is missing, and
     * in that case no listener or request is ever set up.
     */
    private BundleWrapper mBundleWrapper;

    /**
     * Target URL of the promotional image, filled by getPhotoLink when the server reports status
     * "1". It stays empty until that response arrives.
     */
    private String jumpLink = "";

    /**
     * Builds a wrapper with only the success flag, agency flag and amount, so the order code and
     * place-at fields read back as null and the experience and integral fields read back as 0.
     */
    @Deprecated
    public static void start(Context context, boolean isPaySuccess, double money, boolean isAgency) {
        start(context, new BundleWrapper(isPaySuccess, isAgency, money));
    }

    /**
     * Preferred entry point, so the caller can chain attach* calls first. Example: new
     * BundleWrapper(true, true, 12.5).attachOrderCode(code).attachPlaceAt(ts).
     */
    public static void start(Context context, BundleWrapper bundleWrapper) {
        Intent starter = new Intent(context, PayResultActivity.class);
        starter.putExtra(DATA, bundleWrapper);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, false);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();

        // These two refresh events are posted before the extra is checked, so other screens
        // receive them even when the activity returns early below.
        BusProvider.getBus().post(new RefreshEvent(8388609));
        BusProvider.getBus().post(new RefreshEvent(8388610));

        mBundleWrapper = getIntent().getParcelableExtra(DATA);
        if (mBundleWrapper == null) {
            return;
        }

        setListener();
        // This must run after mBundleWrapper is assigned, because updateUI also reads the wrapper
        // directly to choose the bottom layout.
        updateUI(mBundleWrapper.isSuccess(), mBundleWrapper.isAgency(), mBundleWrapper.getMoneyAmount());

        // The four requests run only after a successful payment, and they are independent. Their
        // responses may arrive in any order, and each one touches its own view or dialog.
        if (mBundleWrapper.isSuccess()) {
            getPhotoLink();
            getTryEmpFirstOrderRemindInfo();
            getLotterySuccessOrderReminder();
            checkDeviceNumberAndMemberKey();
        }
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);

        mCenterTitle = findViewById(R.id.center_title);
        mIvStatus = findViewById(R.id.iv_status);
        mTvStatus = findViewById(R.id.tv_status);
        mTvMoney = findViewById(R.id.tv_money);
        mTvDescribe = findViewById(R.id.tv_describe);
        mBtvOrder = findViewById(R.id.btv_order);
        mBtvContinue = findViewById(R.id.btv_continue);
        mTvRisk = findViewById(R.id.tv_risk);
        vsIntegral = findViewById(R.id.vs_integral);
        imgPaySuccessLink = findViewById(R.id.img_pay_success_link);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    /**
     * Returning null means no presenter; all network calls in this class are made directly from
     * the activity.
     */
    @Override
    public Object newP() {
        return null;
    }

    private void setListener() {
        // Opening the order list finishes this screen, so Back does not return to the payment
        // result.
        mBtvOrder.setOnClickListener(v -> intentToOrderActivity());
        // The same button does two jobs. After success it goes home; after failure it reopens the
        // payment popup with the amount rounded to two decimals, e.g. 12.5 shows as "12.50".
        mBtvContinue.setOnClickListener(v -> {
            if (mBundleWrapper.isSuccess()) {
                goHomePage();
            } else {
                PayPop.getInstance().show(this, mBtvContinue, DoubleMathUtils.formatDouble2(mBundleWrapper.getMoneyAmount()));
            }
        });
        // Clicks do nothing after a failed payment. After success, jumpLink may still be empty if
        // the photo request has not yet returned status "1".
        imgPaySuccessLink.setOnClickListener(v->{
            if (mBundleWrapper.isSuccess()) {
                WebLuckDrawActivity.start(context, jumpLink, mBundleWrapper.isAgency());
            }
        });
    }

    /**
     * Picks one of four targets. Agency orders open the B order list and others open the regular
     * order list. The tab filter is "PROCESSING" after success and "SUBMITTED" after failure.
     */
    private void intentToOrderActivity() {
        if (mBundleWrapper.isAgency()) {
            if (mBundleWrapper.isSuccess()) {
                BMyOrderActivity.start(this, "PROCESSING");
            } else {
                BMyOrderActivity.start(this, "SUBMITTED");
            }
        } else {
            if (mBundleWrapper.isSuccess()) {
                MyOrderActivity.start(this, "PROCESSING");
            } else {
                MyOrderActivity.start(this, "SUBMITTED");
            }
        }
        finish();
    }

    /**
     * Call this only once per activity. ViewStub.inflate() removes the stub from the hierarchy, so
     * a second successful call would find no parent to inflate into.
     */
    public void updateUI(boolean isSuccess, boolean isAgency, double money) {
        if (isSuccess) {
            mCenterTitle.setText("支付成功");

            mIvStatus.setBackgroundResource(R.drawable.icon_pay_order_success);
            mTvStatus.setText("恭喜！订单支付成功");
            mTvMoney.setText("¥" + DoubleMathUtils.formatDouble2(money));
            mTvMoney.setVisibility(View.VISIBLE);
            mTvDescribe.setText("货物为您火速派发中!");
            mBtvContinue.setText("继续购物");
        } else {
            mCenterTitle.setText("支付失败");

            mIvStatus.setBackgroundResource(R.drawable.icon_pay_order_defeat);
            mTvStatus.setText("抱歉！订单支付失败");
            mTvMoney.setVisibility(View.GONE);
            mTvDescribe.setText("付款失败，请查询后再试!");
            mBtvContinue.setText("重新支付");
        }

        // The stub branch reads the wrapper rather than the isSuccess parameter, so the two must
        // agree. initData guarantees this by passing the wrapper's own values.
        if (mBundleWrapper.isSuccess()) {
            if (isAgency) {
                // Agency orders get the layout with experience and integral lines. Retail orders
                // get a layout that shows only the order code and time.
                vsIntegral.setLayoutResource(R.layout.layout_integral_pay_result);
                vsIntegral.inflate();
                // The inflated views are found through the decor view because inflate() places
                // them where the stub was, inside the window's hierarchy.
                MViewStub viewStub = new MViewStub(getWindow().getDecorView());

                // The string resource is used as a format pattern with experience first and
                // integral second, then parsed as HTML so it can carry markup.
                Spanned spanned = Html.fromHtml(String.format(getString(R.string.pay_success_integral),
                        mBundleWrapper.getExperience(), mBundleWrapper.getIntegral()));
                viewStub.tvIntegral.setText(spanned);
                // When both rewards are 0, the text and its label are hidden with INVISIBLE rather
                // than GONE, so the rows below keep their positions.
                if (mBundleWrapper.getExperience() == 0 && mBundleWrapper.getIntegral() == 0) {
                    viewStub.tvIntegral.setVisibility(View.INVISIBLE);
                    viewStub.tvLabelIntegral.setVisibility(View.INVISIBLE);
                }
                viewStub.tvOrderCode.setText(mBundleWrapper.getOrderCode());
                viewStub.tvPlaceAt.setText(TextFormat.seconds2Date(mBundleWrapper.getPlatAt() + "", null));
            } else {
                vsIntegral.setLayoutResource(R.layout.layout_pay_result_bottom);
                vsIntegral.inflate();
                RetailViewStub viewStub = new RetailViewStub(getWindow().getDecorView());
                viewStub.tvOrderCode.setText(mBundleWrapper.getOrderCode());
                viewStub.tvPlaceAt.setText(TextFormat.seconds2Date(mBundleWrapper.getPlatAt() + "", null));
            }
        }
    }

    /**
     * Holds views from layout_integral_pay_result. It is valid only after vsIntegral has been
     * inflated with that layout.
     */
    public class MViewStub {
        TextView tvLabelIntegral;
        TextView tvIntegral;
        TextView tvOrderCode;
        TextView tvPlaceAt;

        public MViewStub(View view) {
            tvLabelIntegral = view.findViewById(R.id.tv_label_integral);
            tvIntegral = view.findViewById(R.id.tv_integral);
            tvOrderCode = view.findViewById(R.id.tv_orderCode);
            tvPlaceAt = view.findViewById(R.id.tv_place_at);
        }
    }

    /**
     * Holds views from layout_pay_result_bottom. This is the retail counterpart of MViewStub,
     * without the integral views.
     */
    public class RetailViewStub {
        TextView tvOrderCode;
        TextView tvPlaceAt;

        public RetailViewStub(View view) {
            tvOrderCode = view.findViewById(R.id.tv_orderCode);
            tvPlaceAt = view.findViewById(R.id.tv_place_at);
        }
    }


    /**
     * Keeps every payment-result value in a single Bundle, so parceling it is one
     * writeBundle/readBundle pair. Adding a field needs only a key, an attach method and a getter.
     */
    public static class BundleWrapper implements Parcelable {
        private static final String IS_SUCCESS = "IS_SUCCESS";
        private static final String IS_AGENCY = "IS_AGENCY";
        private static final String MONEY_AMOUNT = "MONEY_AMOUNT";

        private static final String EXPERIENCE = "EXPERIENCE";
        private static final String INTEGRAL = "INTEGRAL";
        private static final String ORDER_CODE = "ORDER_CODE";
        private static final String PLACE_AT = "PLACE_AT";

        /**
         * Owned by this wrapper. Missing keys fall back to Bundle defaults: false, 0, 0.0 or null.
         */
        private Bundle bundle;

        public BundleWrapper(boolean isSuccess, boolean isAgency, double money) {
            bundle = new Bundle();
            bundle.putBoolean(IS_SUCCESS, isSuccess);
            bundle.putBoolean(IS_AGENCY, isAgency);
            bundle.putDouble(MONEY_AMOUNT, money);
        }

        /**
         * Each attach method writes one key and returns this, so calls can be chained after the
         * constructor.
         */
        public BundleWrapper attachExperience(int experience) {
            bundle.putInt(EXPERIENCE, experience);
            return this;
        }

        public BundleWrapper attachIntegral(int integral) {
            bundle.putInt(INTEGRAL, integral);
            return this;
        }

        public BundleWrapper attachOrderCode(String orderCode) {
            bundle.putString(ORDER_CODE, orderCode);
            return this;
        }

        public BundleWrapper attachPlaceAt(String placeAt) {
            bundle.putString(PLACE_AT, placeAt);
            return this;
        }

        /**
         * Used by CREATOR, and it mirrors writeToParcel, which writes only the bundle.
         */
        protected BundleWrapper(Parcel in) {
            bundle = in.readBundle();
        }


        public boolean isSuccess() {
            return bundle.getBoolean(IS_SUCCESS);
        }

        public boolean isAgency() {
            return bundle.getBoolean(IS_AGENCY);
        }

        public double getMoneyAmount() {
            return bundle.getDouble(MONEY_AMOUNT);
        }

        public int getExperience() {
            return bundle.getInt(EXPERIENCE);
        }

        public int getIntegral() {
            return bundle.getInt(INTEGRAL);
        }

        public String getOrderCode() {
            return bundle.getString(ORDER_CODE);
        }

        /**
         * Returns the raw place-at string. updateUI turns it into a date through
         * TextFormat.seconds2Date.
         */
        public String getPlatAt() {
            return bundle.getString(PLACE_AT);
        }

        /**
         * Required by Parcelable so getParcelableExtra can rebuild the wrapper from the intent.
         */
        public static final Creator<BundleWrapper> CREATOR = new Creator<BundleWrapper>() {
            @Override
            public BundleWrapper createFromParcel(Parcel in) {
                return new BundleWrapper(in);
            }

            @Override
            public BundleWrapper[] newArray(int size) {
                return new BundleWrapper[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeBundle(bundle);
        }

    }

    /**
     * The corner radius is 3.3dp converted to pixels and truncated; at density 3.0 that is 9.9,
     * which gives 9 px. The default_loading image is used both while loading and on error.
     */
    private void loadImage(ImageView view, String photographUrl) {
        int corner = (int) Kits.Dimens.dpToPx(context, 3.3f);
        ILoader.Options options = new ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading);
        ILFactory.getLoader().loadCornerWithDefault(view,photographUrl,options,corner);
    }

    /**
     * 返回到首页
     */
    public void goHomePage() {
        // The home screen depends on the stored user type, not on the agency flag of this order.
        if (LocalUserInfoManager.isCC()) {
            CMainActivity.start(this);
        } else {
            BMainActivity.start(this);
        }
        finish();
    }

    /**
     * Asks the server whether to show a promotional image for this payment. activityType is 2 for
     * agency orders and 1 otherwise, and it is sent with the amount and channel id.
     */
    private void getPhotoLink() {
        // LinkedHashMap keeps insertion order, so the JSON body lists the fields in the order they
        // are put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("activityType",mBundleWrapper.isAgency() ? 2 : 1);
        map.put("amount",mBundleWrapper.getMoneyAmount());
        map.put("channelId", LocalUserInfoManager.getChannelId());

        Api.getWantWantService().orderPaySuccessPhoto(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderPaySuccessPhotoResult>(this,true) {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void on_Next(IResponse.OrderPaySuccessPhotoResult response) {
                        if (response.getData() != null) {
                            OrderPaySuccessPhotoLinkBean bean = response.getData();
                            // Only status "1" makes the image visible and stores its link. Any
                            // other status leaves the image and jumpLink unchanged.
                            if (bean.getStatus().equals("1")) {
                                imgPaySuccessLink.setVisibility(View.VISIBLE);
                                jumpLink = bean.getJumpLink();
                                loadImage(imgPaySuccessLink,bean.getPhotographUrl());
                            }
                        }
                    }
                });
    }

    /**
     * 获取首单提醒信息
     */
    private void getTryEmpFirstOrderRemindInfo() {
        // Only users flagged as try-emp take part in the first-order survey; for everyone else no
        // request is sent.
        if (!LocalUserInfoManager.isTryEmp()) {
            return;
        }

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("orderCode",mBundleWrapper.getOrderCode());
        map.put("channelId", LocalUserInfoManager.getChannelId());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());

        Api.getWantWantService().queryFirstOrderRemindInfo(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<FirstOrderBean>>(this, false) {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void on_Next(BaseIModel<FirstOrderBean> response) {
                        // The dialog appears only when exactly one row is reported. Any other
                        // count, including 0, shows nothing.
                        if (1 == response.getData().getRowCount()) {
                            new TryEmpOrderDialog.Builder(context)
                                    .setData(response.getData().getSelectInfoList())
                                    .setConformListener(bean -> {
                                        // Each selected item is cast to SourceBean and reduced to
                                        // its source string, keeping selection order, before
                                        // submission.
                                        List<String> list = new ArrayList<>();
                                        for (int i = 0; i < bean.size(); i++) {
                                            list.add(((SourceBean) bean.get(i)).getSource());
                                        }
                                        setSourceCommit(list);
                                    }).show();
                        }
                    }
                });
    }

    /**
     * 首单，信息提交
     */
    private void setSourceCommit(List<String> list) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        map.put("selectInfoList", list);

        Api.getWantWantService().checkFirstOrderMemberKeyNoticeToSFA(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<BaseIModel<Object>>(this,true) {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void on_Next(BaseIModel<Object> response) {

                    }
                });
    }

    /**
     * Asks whether this order qualifies for a lottery popup, sending order code, amount, member
     * key and channel id. A non-null result is passed to branch.
     */
    private void getLotterySuccessOrderReminder() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("orderCode",mBundleWrapper.getOrderCode());
        map.put("orderAmount", mBundleWrapper.getMoneyAmount());
        map.put("memberKey", LocalUserInfoManager.getMemberKey());
        map.put("channelId", LocalUserInfoManager.getChannelId());

        Api.getWantWantService().getOrderReminder(OkhttpUtils.objToRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.OrderReminderBeanResult>(this,true) {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void on_Next(IResponse.OrderReminderBeanResult response) {
                        if (response != null && response.getData() != null) {
                            branch(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends an empty JSON object, so the server decides from the request itself. Unlike the other
     * requests, the scheduler transformer is applied before the API transformer here.
     */
    private void checkDeviceNumberAndMemberKey() {
        Map<String, Object> map = new HashMap<>(1);
        RequestBody body = OkhttpUtils.objToRequestBody(map);
        Api.getWantWantService().checkDeviceNumberAndMemberKey(body)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(bindToLifecycle())
                .safeSubscribe(new MyApiSubscriber<IResponse.ObjectBean>(context,false) {
                    @Override
                    protected void onFail(NetError error) {
                        // The null check guards against the view not being bound when the callback
                        // runs. On failure the risk label is always hidden.
                        if (mTvRisk != null) {
                            mTvRisk.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void on_Next(IResponse.ObjectBean response) {
                        if (mTvRisk != null) {
                            // The risk text is shown only when code is 0 and data is non-null. Any
                            // other reply hides the label, even if it was visible before.
                            if (response.getCode() == 0 && response.getData() != null) {
                                mTvRisk.setText(response.getData());
                                mTvRisk.setVisibility(View.VISIBLE);
                            } else {
                                mTvRisk.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the lottery dialog only when actPopupFlag is exactly 1; other values and a null bean
     * do nothing.
     */
    private void branch(OrderReminderBean bean) {
        if (bean == null) {
            return;
        }

        if (bean.getActPopupFlag() == 1) {
            showLuckDialog(bean.getActUrl(), bean.getTimeLogCount(), bean.getAccordActButtonColor(), bean.getAccordActPic());
        }
    }

    private void showLuckDialog(String actUrl, int timeLogCount, String accordActButtonColor, String accordActPic) {
        // The first callback only closes the dialog. The second closes it and opens the lottery
        // page, which also finishes this activity.
        new LuckDialogImpl.Builder(this, timeLogCount, accordActButtonColor, accordActPic, new Function1<LuckDialogImpl.Builder, Unit>() {
            @Override
            public Unit invoke(LuckDialogImpl.Builder builder) {
                builder.dismiss();
                // Kotlin's Function1 expects a Unit result; the value returned here is not used by
                // the dialog code shown.
                return null;
            }
        }, new Function1<LuckDialogImpl.Builder, Unit>() {
            @Override
            public Unit invoke(LuckDialogImpl.Builder builder) {
                builder.dismiss();
                startActivityView(actUrl);
                return null;
            }
        }).show();
    }

    /**
     * Passes the URL under the "LOTTERY_URL" key, unlike the image click, which uses
     * WebLuckDrawActivity.start. Finishing afterwards removes the result screen from the back
     * stack.
     */
    private void startActivityView(String actUrl) {
        Router.newIntent(this)
                .putString("LOTTERY_URL",actUrl)
                .to(WebLuckDrawActivity.class)
                .launch();
        finish();
    }

}
