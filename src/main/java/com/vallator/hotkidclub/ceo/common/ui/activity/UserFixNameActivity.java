/*
 * Lets the user edit either their nickname or their real name in one text field, with the mode
 * chosen by the "Fix_What" extra that open() puts on the intent. initData reads the mode and the
 * previous value, fills the field, sets the title and tip, attaches a length-limiting watcher for
 * that mode, and prepares a UserEvent tagged with the mode. On confirm, onClick trims the input
 * and rejects it if it is empty or holds any character other than ASCII letters, digits and the
 * CJK range U+4E00–U+9FA5; otherwise it passes the value to the presenter. onFixSuccess broadcasts
 * the prepared event and closes the screen, and onFIxFail shows the error text.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.RxBusImpl;
import cn.droidlover.xdroidmvp.net.NetError;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.common.presenter.FixUserInfoPresenter;
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity;
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent;
import com.vallator.hotkidclub.ceo.mvp.event.MemberCenterEvent;
import com.vallator.hotkidclub.ceo.mvp.event.UserEvent;
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil;
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改姓名和昵称的 activity
 */
public class UserFixNameActivity extends BaseActivity<FixUserInfoPresenter> implements View.OnClickListener {

    /**
     * Mode values for the "Fix_What" extra; initData and onClick compare against them, and
     * UserInfoActivity compares UserEvent.getFixWhat() against the same constants.
     */
    public static final String FixUserName = "FixUserName";
    public static final String FixNickName = "FixNickName";
    EditText inputText;
    Button btnSure;
    TextView tvTip;
    TextView centerTitle;
    Toolbar toolbar;
    /**
     * Set from the intent in initData and may be null there; any value other than the two
     * constants leaves the field without a watcher and makes the confirm button only log.
     */
    String fixWhat = "";
    /**
     * Built in initData with tag 0 and filled with the mode, then with the new value on confirm;
     * onFixSuccess posts this same instance, and UserInfoActivity's subscriber handles tag 0 by
     * updating the matching text view.
     */
    UserEvent userEvent;

    /**
     * 跳转修改用户名、昵称 页面
     *
     * @param activity
     * @param fixWhat  FixNickName/FixUserName
     * @param hint     当前的姓名或昵称
     */
    public static void open(Activity activity, String fixWhat, String hint) {
        Intent intent = new Intent(activity, UserFixNameActivity.class);
        // These keys must match the ones initData reads back.
        intent.putExtra("Fix_What", fixWhat);
        intent.putExtra("Last_Name", hint);
        activity.startActivity(intent);
    }

    @Override
    public FixUserInfoPresenter newP() {
        return new FixUserInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fix_name_activity;
    }

    @Override
    public void bindUI(View rootView) {
        super.bindUI(rootView);
        inputText = (EditText) findViewById(R.id.input_text);
        btnSure = (Button) findViewById(R.id.btnSure);
        tvTip = (TextView) findViewById(R.id.tvTip);
        centerTitle = (TextView) findViewById(R.id.center_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnSure.setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(R.id.toolbar, true);
        toolbar.setNavigationIcon(R.drawable.action_back);
        centerTitle.setTextColor(Color.WHITE);
        Intent intent = getIntent();
        fixWhat = intent.getStringExtra("Fix_What");//修改名字还是用户

        String lastName = intent.getStringExtra("Last_Name");//上个界面的姓名或者昵称

        inputText.setText(lastName);
        // Puts the cursor at the end of the prefilled text; this requires the caller to pass a
        // non-null hint, because a missing "Last_Name" extra throws here.
        inputText.setSelection(lastName.length());
        userEvent = new UserEvent(0);
        if (FixNickName.equals(fixWhat)) {
            centerTitle.setText("修改昵称");
            tvTip.setText("注：用户名不超过12个字符，只能包含中文、字母和数字");
            // The watcher is attached after setText, so the prefilled value is not checked or
            // truncated by it.
            inputText.addTextChangedListener(new TextNickNameWatcher());
            userEvent.setFixWhat("FixNickName");
        } else if (FixUserName.equals(fixWhat)) {
            centerTitle.setText("修改姓名");
            tvTip.setText("注：请填写真实姓名，包含中文、字母和数字");
            inputText.setHint("请输入姓名");
            inputText.addTextChangedListener(new TextUserNameWatcher());
            userEvent.setFixWhat("FixUserName");
        } else {
            Log.e("UserFixNameActivity", "必须传值 Contanst.Fix_What 类型为 String");
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps return early, so one press sends at most one update request.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnSure:
                // Trimming makes an input of only spaces count as empty.
                String changedName = inputText.getText().toString().trim();
                if (FixNickName.equals(fixWhat)) {
                    if ("".equals(changedName)) {
                        Toast.makeText(context, "姓名不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // isLegal removes every disallowed character, so the input is legal only if
                    // nothing was removed; for example, "ab_c" becomes "abc", which differs, so it
                    // is rejected.
                    if (!isLegal(changedName).equals(changedName)) {
                        Toast.makeText(context, "旺铺名称含有特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (userEvent != null) {
                        // The value is stored on the event so that onFixSuccess later broadcasts
                        // the name that was actually sent.
                        userEvent.setNewValue(changedName);
                        getP().updateNickName(userEvent.getNewValue());
                    }
                } else if (FixUserName.equals(fixWhat)) {
                    if ("".equals(changedName)) {
                        Toast.makeText(context, "姓名不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!isLegal(changedName).equals(changedName)) {
                        Toast.makeText(context, "姓名含有特殊字符，请重新输入", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (userEvent != null) {
                        userEvent.setNewValue(changedName);
                        getP().updateUserName(userEvent.getNewValue());
                    }
                } else {
                    Log.e("UserFixNameActivity", "必须传值 Contanst.Fix_What 类型为 String");
                }
                break;

            default:
                break;
        }
    }

    // 去掉中文、字母、数字以外的字符
    private String isLegal(String str) {
        // The negated class matches everything except ASCII letters, digits and U+4E00–U+9FA5, so
        // spaces, punctuation and emoji are all stripped.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = null;
        m = p.matcher(str);
        String temp = m.replaceAll("").trim();
        return temp;
    }


    /**
     * Posts the UserEvent and a LoginStatusEvent on RxBusImpl, then a MemberCenterEvent on the
     * BusProvider bus, and only then closes the screen; tag and data are not used.
     */
    public void onFixSuccess(String tag, String data) {
        RxBusImpl.get().post(userEvent);
        RxBusImpl.get().post(new LoginStatusEvent(3));
        BusProvider.getBus().post(new MemberCenterEvent(65539));
        finish();
    }

    public void onFIxFail(String tag, NetError error) {
        ToastUtil.showShort(error.getMessage());
    }

    /**
     * Enforces a weighted budget of 12, where characters with codes from 32 to 122 cost 1 and all
     * others (Chinese included) cost 2. For example, "abcd" followed by five Chinese characters
     * reaches 12 at the fourth Chinese character and 14 at the fifth, so the text is cut to "abcd"
     * plus four.
     */
    class TextNickNameWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text whose raw length is over 12, such as a long paste, is cleared entirely rather
            // than truncated. The setText call re-enters this watcher with empty text, which does
            // nothing.
            if (s.length() > 12) {
                Toast.makeText(context, "最大长度不能超过12个字符", Toast.LENGTH_SHORT).show();
                inputText.setText("");
                return;
            }
            Editable editable = inputText.getText();
            // Counting runs over the trimmed text, so when a cut happens, leading and trailing
            // spaces are dropped from what is written back.
            String str = editable.toString().trim();
            //获取光标
            int selEndIndex = Selection.getSelectionEnd(editable);
            int numCode = 0;
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);

                // Codes above 122 also include '{', '|', '}' and '~', so those count as 2 as well.
                if (c < 32 || c > 122) {
                    numCode = numCode + 2;
                } else {
                    numCode = numCode + 1;
                }

                if (numCode > 12) {
                    //截取到超出长度之前的内容
                    String newStr = str.substring(0, i);
                    //内容重新设置
                    inputText.setText(newStr);
                    //定义新字符串等于输入框的内容（修改过了，也就是删掉多余后的内容）
                    Editable newEditable = inputText.getText();
                    int newLen = newEditable.length();
                    // The old cursor position can lie past the end of the shortened text, so it is
                    // clamped to avoid an out-of-range selection.
                    if (selEndIndex > newLen) {
                        selEndIndex = newLen;
                    }
                    Selection.setSelection(newEditable, selEndIndex);//设置新光标所在的位置
                    Toast.makeText(context, "最大长度不能超过12个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Same weighted limit of 12 as the nickname watcher, applied to the real-name field.
     */
    class TextUserNameWatcher implements TextWatcher {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A raw length over 12 clears the whole field instead of cutting it.
            if (s.length() > 12) {
                Toast.makeText(context, "最大长度不能超过12个字符", Toast.LENGTH_SHORT).show();
                inputText.setText("");
                return;
            }
            Editable myNumber = inputText.getText();
            String str = myNumber.toString().trim();
            //获取光标
            int selEndIndex = Selection.getSelectionEnd(myNumber);
            int numCode = 0;
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);

                // Characters outside 32–122 cost 2 and all others cost 1 toward the budget of 12.
                if (c < 32 || c > 122){
                    numCode = numCode + 2;
                }else {
                    numCode = numCode + 1;
                }

                if (numCode > 12) {
                    //截取到超出长度之前的内容
                    String newStr = str.substring(0, i);
                    //内容重新设置
                    inputText.setText(newStr);
                    //定义新字符串等于输入框的内容（修改过了，也就是删掉多余后的内容）
                    Editable newEditable = inputText.getText();
                    int newLen = newEditable.length();
                    // Clamped so the restored cursor stays within the shortened text.
                    if (selEndIndex > newLen) {
                        selEndIndex = newLen;
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(newEditable, selEndIndex);
                    Toast.makeText(context, "最大长度不能超过12个字符", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
