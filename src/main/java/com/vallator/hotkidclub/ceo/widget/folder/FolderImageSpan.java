package com.vallator.hotkidclub.ceo.widget.folder;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * 折叠/展开等文字里的小图标（如箭头），与文字垂直居中；替换 span 覆盖的整段占位文字
 */
public class FolderImageSpan extends VerticalImageSpan {

    public FolderImageSpan(@NonNull Drawable drawable) {
        super(drawable);
    }
}
