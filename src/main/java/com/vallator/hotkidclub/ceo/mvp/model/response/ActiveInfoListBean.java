/*
 * Holds activity gift data either as one ActivityGiftListBean or as a list of them, with type
 * marking which field is in use. The constructors set only the field matching their argument and
 * leave the other null. Nothing here checks that type agrees with the filled field.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class ActiveInfoListBean implements Serializable {

    private int type;

    //活动不可以重复状态，只用activeInfoBeans字段接受赋值
    public static final int NOT_REPEAT_LIST = 0;

    //活动可以重复状态，只用repeatActiveInfoBeans字段接受数据
    public static final int REPEAT_LIST = 1;
    private ActivityGiftListBean activeInfoBeans;

    private List<ActivityGiftListBean> repeatActiveInfoBeans;

    /**
     * Sets type explicitly to NOT_REPEAT_LIST (0), which equals the int default, and leaves both
     * data fields null.
     */
    public ActiveInfoListBean() {
        type = NOT_REPEAT_LIST;
    }

    public ActiveInfoListBean(int type, ActivityGiftListBean activeInfoBeans) {
        this.type = type;
        this.activeInfoBeans = activeInfoBeans;
    }

    /**
     * Passing NOT_REPEAT_LIST here would still leave activeInfoBeans null.
     */
    public ActiveInfoListBean(int type, List<ActivityGiftListBean> repeatActiveInfoBeans) {
        this.type = type;
        this.repeatActiveInfoBeans = repeatActiveInfoBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ActivityGiftListBean getActiveInfoBeans() {
        return activeInfoBeans;
    }

    public void setActiveInfoBeans(ActivityGiftListBean activeInfoBeans) {
        this.activeInfoBeans = activeInfoBeans;
    }

    public List<ActivityGiftListBean> getRepeatActiveInfoBeans() {
        return repeatActiveInfoBeans;
    }

    public void setRepeatActiveInfoBeans(List<ActivityGiftListBean> repeatActiveInfoBeans) {
        this.repeatActiveInfoBeans = repeatActiveInfoBeans;
    }
}
