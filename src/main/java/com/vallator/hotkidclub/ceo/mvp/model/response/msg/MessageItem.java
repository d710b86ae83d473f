/*
 * Holds one message entry, with its category as an enum. Gson maps noteType through the constants'
 * SerializedName tags, and statusOf gives a separate string-to-enum lookup.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.msg;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageItem implements Serializable {
    public String sendAt;
    public String code;
    public String brief;
    public String unread;

    @SerializedName("noteType")
    public MsgStatus noteType;

    public enum MsgStatus {
        @SerializedName("SYSTEM")
        SYSTEM("SYSTEM"),
        @SerializedName("PROMOTION")
        PROMOTION("PROMOTION"),
        @SerializedName("ORDER")
        ORDER("ORDER");

        private String status;

        MsgStatus(String status) {
            this.status = status;
        }

        /**
         * Compares case-insensitively against each constant's status text, so "order" yields
         * ORDER.
         */
        public static MsgStatus statusOf(String status) {
            if (!TextUtils.isEmpty(status)) {
                MsgStatus[] values = values();
                for (MsgStatus s : values) {
                    if (status.equalsIgnoreCase(s.status)) {
                        return s;
                    }
                }
            }
            // Null, empty or unmatched input falls back to SYSTEM, never null.
            return SYSTEM;
        }
    }
}
