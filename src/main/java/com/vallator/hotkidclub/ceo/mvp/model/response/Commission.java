package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * One line of the commission (cash) record: its kind (type code as text, 1 to 8), its text,
 * when it happened, and the amount (negative when paid out).
 */
public class Commission implements Serializable {
    private String type;
    private String msg;
    private String time;
    private double amount;

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public double getAmount() {
        return amount;
    }
}
