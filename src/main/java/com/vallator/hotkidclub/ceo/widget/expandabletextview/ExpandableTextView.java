package com.vallator.hotkidclub.ceo.widget.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallator.hotkidclub.ceo.R;

/**
 * 可展开收起的文本：超过 ep_max_line 行时截断并在末尾加“展开”，点击回调监听；
 * needRealExpandOrContract 为 true 时点击真正展开/收起，否则只回调。
 */
public class ExpandableTextView extends AppCompatTextView {

    public enum StatusType {
        STATUS_EXPAND, STATUS_CONTRACT
    }

    private static final String ELLIPSIS = "...";

    private int mMaxLine;
    private String mExpandText;
    private String mContractText;
    private int mExpandColor;
    private int mContractColor;
    private boolean mNeedContract;

    private CharSequence mContent = "";
    private boolean mExpanded;
    private boolean mNeedRealExpandOrContract = true;
    private OnExpandOrContractClickListener mListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
        mMaxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, 4);
        mExpandText = a.getString(R.styleable.ExpandableTextView_ep_expand_text);
        mContractText = a.getString(R.styleable.ExpandableTextView_ep_contract_text);
        mExpandColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, Color.parseColor("#416FFC"));
        mContractColor = a.getColor(R.styleable.ExpandableTextView_ep_contract_color, Color.parseColor("#416FFC"));
        mNeedContract = a.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, true);
        a.recycle();
        if (TextUtils.isEmpty(mExpandText)) {
            mExpandText = "展开";
        }
        if (TextUtils.isEmpty(mContractText)) {
            mContractText = "收起";
        }
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置内容；宽度已知时立即排版，否则等布局完成
     */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mExpanded = false;
        if (getWidth() > 0) {
            render();
        } else {
            super.setText(mContent);
            post(this::render);
        }
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener, boolean needRealExpandOrContract) {
        mListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            super.setText(mContent);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(mContent, 0, mContent.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
        if (layout.getLineCount() <= mMaxLine) {
            super.setText(mContent);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (mExpanded) {
            builder.append(mContent);
            if (mNeedContract) {
                appendAction(builder, mContractText, mContractColor, StatusType.STATUS_CONTRACT);
            }
        } else {
            String tail = ELLIPSIS + " " + mExpandText;
            float tailWidth = paint.measureText(tail);
            int lineStart = layout.getLineStart(mMaxLine - 1);
            int lineEnd = layout.getLineEnd(mMaxLine - 1);
            int end = lineEnd;
            while (end > lineStart && paint.measureText(mContent, lineStart, end) + tailWidth > width) {
                end--;
            }
            CharSequence head = mContent.subSequence(0, end);
            if (head.length() > 0 && head.charAt(head.length() - 1) == '\n') {
                head = head.subSequence(0, head.length() - 1);
            }
            builder.append(head).append(ELLIPSIS).append(" ");
            appendAction(builder, mExpandText, mExpandColor, StatusType.STATUS_EXPAND);
        }
        super.setText(builder);
    }

    private void appendAction(SpannableStringBuilder builder, String text, final int color, final StatusType type) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mNeedRealExpandOrContract) {
                    mExpanded = type == StatusType.STATUS_EXPAND;
                    render();
                }
                if (mListener != null) {
                    mListener.onClick(type);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
