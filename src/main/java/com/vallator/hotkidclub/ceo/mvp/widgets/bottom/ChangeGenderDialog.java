/*
 * Bottom dialog for choosing a gender coded M or F. It starts from the code passed in and updates
 * curGender and both radio buttons whenever a row is tapped. On confirm it reports curGender to
 * the listener, if one is set.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.vallator.hotkidclub.ceo.R;

public class ChangeGenderDialog extends BaseParentBottomDialog {
    public static final String GENDER_M = "M";
    public static final String GENDER_F = "F";

    private RelativeLayout rlGenderMan;
    private RadioButton rbMan;
    private RelativeLayout rlGenderWoman;
    private RadioButton rbWoman;
    private String curGender;
    private OnChangeGenderListener onChangeGenderListener;


    public ChangeGenderDialog(@NonNull Context context, String gender) {
        super(context);
        // Assigned after super(context), which has already built the shell and inflated the gender
        // layout into it, so initView can find the rows.
        this.curGender = gender;

        initView();
        initGender();
        initListener();
    }

    public void initGender() {

        // TextUtils.equals is null-safe; any value other than M or F, including null, leaves both
        // buttons unchecked.
        if (TextUtils.equals(curGender, GENDER_M)) {
            rbMan.setChecked(true);

        } else if (TextUtils.equals(curGender, GENDER_F)) {
            rbWoman.setChecked(true);
        }
    }

    public void initListener() {
        rlGenderMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are set explicitly on each tap, so exactly one shows as checked
                // afterwards.
                curGender = GENDER_M;
                rbMan.setChecked(true);
                rbWoman.setChecked(false);
            }
        });

        rlGenderWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curGender = GENDER_F;
                rbMan.setChecked(false);
                rbWoman.setChecked(true);
            }
        });

        // Cancel needs no work here, because the base click handler already dismisses before
        // calling back.
        setCallBack(new CallBack() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                if (onChangeGenderListener != null) {
                    // If no row was tapped, the original gender string is reported unchanged, even
                    // when it was null or matched neither code.
                    onChangeGenderListener.onChangeGender(curGender);
                }
            }
        });
    }

    private void initView() {
        rlGenderMan = findViewById(R.id.rl_gender_man);
        rbMan = findViewById(R.id.rb_man);

        rlGenderWoman = findViewById(R.id.rl_gender_woman);
        rbWoman = findViewById(R.id.rb_woman);
    }

    public ChangeGenderDialog setOnchangeGenderListener(OnChangeGenderListener onChangeGenderListener) {
        this.onChangeGenderListener = onChangeGenderListener;
        return this;
    }

    @Override
    public int contentView(FrameLayout.LayoutParams params) {
        return R.layout.dialog_change_gender;
    }

    @Override
    public String title() {
        return "选择性别";
    }

    public interface OnChangeGenderListener {
        void onChangeGender(String gender);
    }
}
