/*
 * Shows a question's detail as a list that mixes text rows and full-width image rows, choosing
 * each row's layout from the item types registered in the constructor. The screen width is read
 * once and cached. Image rows then set their ImageView height so the drawable keeps its aspect
 * ratio at that width.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vallator.hotkidclub.ceo.R;
import com.vallator.hotkidclub.ceo.mvp.bean.QuestionDetailItemBean;

import java.util.List;

public class QuestionDetailAdapter extends BaseMultiItemQuickAdapter<QuestionDetailItemBean, BaseViewHolder> {

    public static final int QUESTION_DETAIL_ITEM_TEXT = 0; // 文本
    public static final int QUESTION_DETAIL_ITEM_IMAGE = 1; // 图片文件

    /**
     * Cached screen width in pixels; -1 means it has not been read yet, which loadWindowWidth
     * checks.
     */
    private int mWindowWidth = -1;

    public QuestionDetailAdapter(List<QuestionDetailItemBean> data) {
        super(data);
        addItemType(QUESTION_DETAIL_ITEM_TEXT, R.layout.layout_common_question_item);
        addItemType(QUESTION_DETAIL_ITEM_IMAGE, R.layout.layout_base_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionDetailItemBean item) {
        int itemViewType = helper.getItemViewType();
        // Runs for every row, so the width is already known before the first image row is sized.
        loadWindowWidth(helper);
        switch (itemViewType) {
            case QUESTION_DETAIL_ITEM_TEXT: {
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_content, item.getContent());
                break;
            }
            case QUESTION_DETAIL_ITEM_IMAGE: {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Bitmap bitmap = BitmapFactory.decodeResource(helper.itemView.getResources(),
                        item.getImgRes());
                // The height is changed only when both image dimensions and the cached width are
                // positive, which also keeps the division below from using a zero height.
                if (bitmap.getHeight() > 0 &&
                        bitmap.getWidth() > 0 &&
                        mWindowWidth > 0) {
                    // Example: on a 1080-pixel-wide screen, a 600x300 image gives a ratio of 2.0,
                    // so the view height becomes 540.
                    double ratio = bitmap.getWidth() * 1.0 / bitmap.getHeight();
                    ImageView ivHeader = helper.getView(R.id.image_view);
                    ViewGroup.LayoutParams lp = ivHeader.getLayoutParams();
                    // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
                    lp.height = (int) (mWindowWidth / ratio + 0.5); // 四舍五入
                    ivHeader.setLayoutParams(lp);
                    bitmap.recycle();
                }

                // The drawable is set whether or not the height was changed.
                helper.setImageResource(R.id.image_view, item.getImgRes());
                break;
            }
        }
    }

    private void loadWindowWidth(BaseViewHolder helper) {
        if (mWindowWidth < 0) {
            DisplayMetrics dm = helper.itemView.getResources().getDisplayMetrics();
            mWindowWidth = dm.widthPixels;
        }
    }
}
