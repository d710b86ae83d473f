package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * Queries of the message centre.
 */
public class MessageParams {

    /**
     * The messages of a member: all types, or one type (noteType) page by page.
     */
    public static class AllParams {
        private String memberCode;
        private String noteType;
        private String page;

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setNoteType(String noteType) {
            this.noteType = noteType;
        }

        public void setPage(String page) {
            this.page = page;
        }
    }
}
