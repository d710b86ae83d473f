package com.vallator.hotkidclub.ceo.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One answer of the help pages: a title with a text (item type 0) or with a picture (item type 1).
 */
public class QuestionDetailItemBean implements MultiItemEntity {
    private int itemType;
    private String title;
    private String content;
    private int imgRes;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
