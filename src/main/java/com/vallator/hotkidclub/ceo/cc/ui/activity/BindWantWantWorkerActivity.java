/*
 * Links a staff number and password to the current account. bindUI wires both buttons to onClick.
 * On commit, the input is checked locally and any error is shown inline; otherwise a bottom dialog
 * asks for confirmation before the credentials go to the presenter's bindEmp. The presenter
 * reports back through onResult with a status code string. onResult turns that code into a message
 * and, on success, into the next screen. Each message is HTML with an inline icon, which
 * imageGetter loads and scales.
 */
package com.vallator.hotkidclub.ceo.cc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.cc.presenter.BindWantWantWorkerPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager;
import com.vallator.hotkidclub.ceo.mvp.widgets.CommonBottomDialog;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;
import com.vallator.hotkidclub.ceo.widget.ClearEditText;

public class BindWantWantWorkerActivity extends BaseActivity<BindWantWantWorkerPresenter> implements View.OnClickListener {

    /**
     * The src of each icon tag is not a URL. imageGetter parses it with Integer.parseInt and loads
     * it as a drawable, so these values must stay plain integers.
     */
    private final String SUCCESS_ICON = "<img src='2131231898'/> ";
    private final String ERROR_ICON = "<img src='2131231897'/> ";
    /**
     * Each prompt is an icon tag followed by text, and is rendered through setMessage.
     */
    private final String PROMPT_MSG_1 = ERROR_ICON + "工号有误，请重新输入！";
    private final String PROMPT_MSG_2 = ERROR_ICON + "请输入密码！";
    private final String PROMPT_MSG_11 = SUCCESS_ICON + "绑定成功！";
    private final String PROMPT_MSG_12 = ERROR_ICON + "绑定失败！";
    private final String PROMPT_MSG_13 = ERROR_ICON + "员工工号或登录密码错误，请重新输入！";
    private final String PROMPT_MSG_14 = ERROR_ICON + "工号已被绑定！";
    private final String PROMPT_MSG_15 = ERROR_ICON + "此账户已被绑定，请解绑后再进行操作！";

    public static void open(Activity mContext) {
        Intent intent = new Intent(mContext, BindWantWantWorkerActivity.class);
        mContext.startActivity(intent);
    }

    Button btnCommit;
    Button btnContinue;
    TextView centerTitle;
    Toolbar toolbar;
    ClearEditText txtEmpId, txtPassword;
    TextView tvMessage;
    private Html.ImageGetter imageGetter;
    private CommonBottomDialog commonBottomDialog;

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        txtEmpId = findViewById(R.id.txt_emp_id);
        txtPassword = findViewById(R.id.txt_password);
        btnCommit = findViewById(R.id.btn_commit);
        btnContinue = findViewById(R.id.btn_continue);
        centerTitle = findViewById(R.id.center_title);
        toolbar = findViewById(R.id.toolbar);
        tvMessage = findViewById(R.id.tvMessage);
        btnCommit.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bind_want_want_worker_activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setText("员工绑定");
        // Scales each icon to 60% of its natural size on both axes, so a 40x40 drawable is drawn
        // at 24x24. It is created here, after bindUI, and used by every later setMessage call.
        imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String idString) {
                int id = Integer.parseInt(idString);
                Drawable drawable = getResources().getDrawable(id);
                double h_ratio = 0.6;
                //小图标，宽高按同一比例缩放
                drawable.setBounds(0, 0, (int) Math.round(drawable.getIntrinsicWidth() * h_ratio), (int) Math.round(drawable.getIntrinsicHeight() * h_ratio));
                return drawable;
            }
        };
    }

    @Override
    public BindWantWantWorkerPresenter newP() {
        return new BindWantWantWorkerPresenter();
    }

    @Override
    public void onClick(View v) {
        // A repeated tap is dropped before any check or dialog, so one press cannot open two
        // dialogs.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_commit) {
            String empId = txtEmpId.getText().toString();
            String password = txtPassword.getText().toString();
            // A staff number that is blank or contains any space fails, so " 123" is rejected. The
            // password is only checked for being blank, and it is sent exactly as typed, spaces
            // included.
            if (TextUtils.isEmpty(empId.trim()) || empId.contains(" ")) {
                setMessage(PROMPT_MSG_1);
                return;
            } else if (password == null || password.trim().equals("")) {
                setMessage(PROMPT_MSG_2);
                return;
            }
            // Clears any earlier error before the confirmation dialog appears.
            setMessage(null);
            commonBottomDialog = new CommonBottomDialog(this, "是否绑定工号成为CEO");
            // The bind runs only on confirm, using the values captured when commit was tapped.
            commonBottomDialog.setOnConfirm(v1 -> {
                //去绑定
                getP().bindEmp(empId, password);
            });
            commonBottomDialog.show();
        } else if (id == R.id.btn_continue) {
            // Continue skips binding and opens the main screen without calling finish, so this
            // screen stays on the back stack.
            CMainActivity.start(this);
        }
    }

    private void setMessage(String message) {
        // Null becomes an empty string, so setMessage(null) clears the message view.
        if (message == null) {
            message = "";
        }
        Spanned contents = Html.fromHtml(message, imageGetter, null);
        tvMessage.setText(contents);
    }

    /**
     * Receives the bind status code. "0", "-3", "-1" and "-5" each show their own error. "1", "-2"
     * and "2" all count as success. Any other code leaves the current message unchanged.
     */
    public void onResult(String value) {
        switch (value) {
            case "0":
                setMessage(PROMPT_MSG_13);
                break;
            case "-3":
                setMessage(PROMPT_MSG_14);
                break;
            case "-1":
                setMessage(PROMPT_MSG_12);
                break;
            case "-5":
                setMessage(PROMPT_MSG_15);
                break;
            case "1":
            case "-2":
            case "2":
                setMessage(PROMPT_MSG_11);
                // After success, a user who is not a CEO is sent to OpenShopActivity with
                // "userInfo" and this screen closes. A CEO goes to CMainActivity, and this screen
                // is left open.
                if (!LocalUserInfoManager.isCEO()) {
                    OpenShopActivity.start(this, "userInfo");
                    finish();
                } else {
                    CMainActivity.start(this);
                }
                break;
            default:
                break;

        }
    }
}
