/*
 * Wraps one request holder, IsAgentMemberKeyParams, inside an interface, so it is implicitly
 * public and static; it pairs an int agency flag with a member key, both set through plain
 * setters.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Desc: MemberParams
 */
public interface MemberCenterParams {


    class IsAgentMemberKeyParams {

        private int isAgency;

        private String memberKey;

        public int getIsAgency() {
            return isAgency;
        }

        public void setIsAgency(int isAgency) {
            this.isAgency = isAgency;
        }

        public String getMemberKey() {
            return memberKey;
        }

        public void setMemberKey(String memberKey) {
            this.memberKey = memberKey;
        }
    }
}
