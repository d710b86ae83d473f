/*
 * Bundles the member-center rights response into one object: the member's info, the list of all
 * rights, the list of levels and a path string for the detailed level rules, all stored and
 * returned as is through plain accessors.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;
import java.util.List;

public class CeoAllRightsBean implements Serializable {
    // 会员信息
    private CeoInfoBean ceo;
    // 会员权益
    private List<CeoCenterRightBean> rights;
    // 会员等级
    private List<CeoCenterLevelBean> levels;
    //详细权益路径
    private String levelRulePath;

    public CeoInfoBean getCeo() {
        return ceo;
    }

    public void setCeo(CeoInfoBean ceo) {
        this.ceo = ceo;
    }

    public List<CeoCenterRightBean> getRights() {
        return rights;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRights; no copy or null check is made.
     */
    public void setRights(List<CeoCenterRightBean> rights) {
        this.rights = rights;
    }

    public List<CeoCenterLevelBean> getLevels() {
        return levels;
    }

    public void setLevels(List<CeoCenterLevelBean> levels) {
        this.levels = levels;
    }

    public String getLevelRulePath() {
        return levelRulePath;
    }

    public void setLevelRulePath(String levelRulePath) {
        this.levelRulePath = levelRulePath;
    }
}
