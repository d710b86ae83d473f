/*
 * Runs a popup of fixed height at the bottom of the screen in which the user picks how many points
 * to spend, in steps of mMinLimit, and sees the matching money amount. The constructor inflates
 * the layout, builds the PopupWindow and wires the clicks through initView. The add and remove
 * buttons change mIntegralCurrent, and notifyView clamps it to min(total, limit) and redraws both
 * numbers using mRate. show places the window at the bottom and dims what lies behind it. Submit
 * and close both undim and dismiss it, and submit then reports the total, the chosen points and
 * the rate to the Listener. The setters do not redraw; udpateIntegralLimit must follow them.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils;

public class IntegralDeductWindow implements View.OnClickListener {

    /**
     * Used when the constructor gets a rate of zero or less, so notifyView never divides by zero.
     */
    public final static int DEFAULT_RATE = 100;
    private int mMinLimit = 100; //最低抵扣额度
    private int mIntegralAmount; //总额积分
    private int mRate = DEFAULT_RATE; //汇率
    private int mIntegralCurrent; //当前积分
    private int mIntegralLimit;
    private Activity mContext;
    private PopupWindow mPopupWindow;
    ImageView ivClose;
    TextView tvTitle;
    TextView tvRoles;
    TextView tvCurrentIntegral;
    ImageView ivDec;
    ImageView ivAdd;
    TextView tvCurrentRmb;
    TextView tvSubmit;
    TextView tvDescription;
    private Listener mListener;

    /**
     * Passed only to IntegralRoleDialog when the rules link is tapped. It takes no part in the
     * conversion from points to money here.
     */
    private int pointDeductionRate = 10;



    public void setPointDeductionRate(int pointDeductionRate) {
        this.pointDeductionRate = pointDeductionRate;
    }

    /**
     * Stored unclipped, unlike in the constructor. notifyView clamps it against the total again,
     * but notifyDescription shows this raw value.
     */
    public void setmIntegralLimit(int mIntegralLimit) {
        this.mIntegralLimit = mIntegralLimit;
    }

    /**
     * Nothing is clamped or redrawn here. udpateIntegralLimit runs notifyView, which clamps the
     * value and displays it.
     */
    public void setmIntegralCurrent(int mIntegralCurrent) {
        this.mIntegralCurrent = mIntegralCurrent;
    }

    public IntegralDeductWindow(Activity activity, int integralAmount, int integralLimit, int integral, int rate) {
        mContext = activity;
        mIntegralAmount = integralAmount;
        // Clipped to the total. For example, a total of 80 and a limit of 500 store 80.
        mIntegralLimit = Math.min(integralAmount, integralLimit);
        mIntegralCurrent = integral;
        mRate = rate <= 0 ? DEFAULT_RATE : rate;
        View contentView = getWindowView(activity, R.layout.window_integral_deduct);
        // The height is fixed at 336dp, converted to pixels with this display's metrics.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 336
                        , activity.getResources().getDisplayMetrics()));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

        // initView already runs notifyView, so the starting value is clamped before the window is
        // ever shown.
        initView(contentView);
    }

    /**
     * 当前窗口变暗
     *
     * @param popupWindow apopupWindow
     * @param alpha       alpha
     */
    private void dimBackground(PopupWindow popupWindow, float alpha) {
        // Picks the view registered with the window manager: the content's parent when the content
        // sits in a container, otherwise the content view itself. The casts depend on the window
        // being attached, which is why show calls this only after showAtLocation.
        ViewParent viewparent = popupWindow.getContentView().getParent();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (viewparent instanceof View) {
            View parent = (View) popupWindow.getContentView().getParent();
            WindowManager.LayoutParams wl = (WindowManager.LayoutParams) parent.getLayoutParams();
            // FLAG_DIM_BEHIND makes dimAmount darken everything behind the popup. closeWindow
            // passes 0, which removes the darkening while the flag stays set.
            wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wl.dimAmount = alpha;
            wm.updateViewLayout(parent, wl);
        } else {
            WindowManager.LayoutParams wl = (WindowManager.LayoutParams) popupWindow.getContentView().getLayoutParams();
            wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wl.dimAmount = alpha;
            wm.updateViewLayout(popupWindow.getContentView(), wl);

        }
    }

    private View getWindowView(Context context, int layout) {
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    private void initView(View contentView) {
        ivClose = (ImageView) findChildView(contentView, R.id.iv_close);
        tvTitle = (TextView) findChildView(contentView, R.id.tv_title);
        tvRoles = (TextView) findChildView(contentView, R.id.tv_roles);
        tvCurrentIntegral = (TextView) findChildView(contentView, R.id.tv_current_integral);
        ivDec = (ImageView) findChildView(contentView, R.id.iv_dec);
        ivAdd = (ImageView) findChildView(contentView, R.id.iv_add);
        tvCurrentRmb = (TextView) findChildView(contentView, R.id.tv_current_rmb);
        tvSubmit = (TextView) findChildView(contentView, R.id.tv_submit);
        tvDescription = (TextView) findChildView(contentView, R.id.tv_description);
        ivClose.setOnClickListener(this);
        tvRoles.setOnClickListener(this);
        ivDec.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        notifyDescription();
        notifyView();
    }

    public void udpateIntegralLimit(){
        notifyDescription();
        notifyView();
    }

    private void notifyDescription() {
        // Fills the HTML string resource with the total and the stored limit, then renders its
        // markup into the description.
        Spanned description = Html.fromHtml(String.format(tvSubmit.getContext().getResources().getString(R.string.integral_deduct_desc)
                , mIntegralAmount, mIntegralLimit));
        tvDescription.setText(description);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Views without a listener, such as the title, never reach
        // here.
        switch (v.getId()) {
            case R.id.iv_add:
                onAdd();
                break;
            case R.id.iv_close:
                closeWindow();
                break;
            case R.id.iv_dec:
                onDec();
                break;
            case R.id.tv_roles:
                intentToRoles();
                break;
            case R.id.tv_submit:
                onSubmit();
                break;
            default:
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void show() {
        if (mContext == null) return;

        // Anchored at the bottom of the activity's decor view. mContext is null only if a null
        // activity was passed to the constructor.
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        dimBackground(mPopupWindow, 0.5f);
    }

    private void closeWindow() {
        // Undims before dismissing, because the dim settings belong to the popup's own window.
        dimBackground(mPopupWindow, 0f);
        if (mPopupWindow != null) mPopupWindow.dismiss();

    }

    private void intentToRoles() {
        // A new dialog is built on each tap and takes the current pointDeductionRate.
        IntegralRoleDialog integralRoleDialog = new IntegralRoleDialog(mContext);
        integralRoleDialog.setPointDeductionRate(pointDeductionRate);
        integralRoleDialog.show();
    }

    private void onDec() {
        // Can fall below mMinLimit here; notifyView raises it back to the floor, or to 0 when no step fits.
        mIntegralCurrent = mIntegralCurrent - mMinLimit;
        notifyView();
    }

    private void onAdd() {
        // There is no upper check here; notifyView steps the value back down to the limit. For
        // example, with a limit of 300 and a current value of 300, a tap gives 400, which is
        // stepped back to 300.
        mIntegralCurrent = mIntegralCurrent + mMinLimit;
        notifyView();
    }

    private void onSubmit() {
        // Closes first, so the listener receives the final clamped mIntegralCurrent after the
        // window is dismissed.
        closeWindow();
        if (mListener != null)
            mListener.onIntegralSubmit(mIntegralAmount, mIntegralCurrent, mRate);
    }

    private void notifyView() {
        // Steps down by mMinLimit until the value fits min(total, limit), then applies the
        // mMinLimit floor. For example, limit 250 and current 400 give 300, then 200. When
        // min(total, limit) is below mMinLimit no step fits, so with a limit of 50 the value is 0.
        int integralLimit = Math.min(mIntegralAmount, mIntegralLimit);
        while (mIntegralCurrent > integralLimit) {
            mIntegralCurrent = mIntegralCurrent - mMinLimit;
        }
        if (mIntegralCurrent < mMinLimit) mIntegralCurrent = integralLimit < mMinLimit ? 0 : mMinLimit;
        tvCurrentIntegral.setText("" + mIntegralCurrent);
        // Points divided by mRate give the money amount. The 1.0 factor forces floating division,
        // so 250 points at rate 100 give 2.5 rather than 2.
        double rmb = 1.0 * mIntegralCurrent / mRate;
        tvCurrentRmb.setText("¥" + DoubleMathUtils.formatDouble2(rmb));
    }


    /**
     * Plain lookup that returns a View; callers cast it to the concrete widget type.
     */
    private View findChildView(View view, int id) {
        return view.findViewById(id);
    }


    /**
     * Callback for the submit button. The arguments are, in order, the total points, the chosen
     * points after clamping and the rate.
     */
    public interface Listener {

        /**
         * @param integral 总额积分
         * @param rmb      当前积分
         * @param rate     汇率
         */
        void onIntegralSubmit(int integral, int rmb, int rate);
    }
}
