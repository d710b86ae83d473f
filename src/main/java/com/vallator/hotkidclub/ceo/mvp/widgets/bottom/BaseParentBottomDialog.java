/*
 * Base for bottom dialogs that share one shell: a title, cancel and confirm buttons, and a frame
 * into which each subclass inflates its own content layout. The constructor looks up the shell
 * views and wires both buttons. It then asks the subclass for title() and contentView() and
 * inflates that layout into the frame. Either button dismisses the dialog first and then notifies
 * the registered CallBack, if there is one.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.base.BaseBottomDialog;

public abstract class BaseParentBottomDialog extends BaseBottomDialog {

    private CallBack callBack;
    private int mContentViewId;

    protected View mContentView;

    public BaseParentBottomDialog(@NonNull Context context) {
        super(context);
        initView();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == tvCancel) {
                    dismiss();
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                } else if (v == tvConfirm) {
                    dismiss();
                    if (callBack != null) {
                        callBack.onConfirm();
                    }
                }
            }
        };
        tvCancel.setOnClickListener(onClickListener);
        tvConfirm.setOnClickListener(onClickListener);

        // title() and contentView() run inside this constructor, before a subclass's own field
        // initializers and constructor body, so their overrides must not read subclass fields.
        tvTitle.setText(title());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        );

        // With attachToRoot set to true, inflate returns frame itself, so mContentView refers to
        // the frame that holds the content, not to the content's own root view.
        mContentView = LayoutInflater.from(mContext)
                .inflate(contentView(params), frame, true);
    }

    public abstract String title();

    public abstract @LayoutRes
    int contentView(FrameLayout.LayoutParams params);

    @Override
    public final @LayoutRes
    int layout() {
        return R.layout.dialog_base_parent_bottom;
    }

    TextView tvCancel, tvTitle, tvConfirm;

    private void initView() {
        tvCancel = findViewById(R.id.tvCancel);
        tvTitle = findViewById(R.id.tvTitle);
        tvConfirm = findViewById(R.id.tvConfirm);

        frame = findViewById(R.id.frame);
    }

    FrameLayout frame;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {

        void onCancel();

        void onConfirm();
    }
}
