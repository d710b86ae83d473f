package com.vallator.hotkidclub.ceo.payment.alipay;

/**
 * The text Alipay's PayTask.pay returns, taken apart:
 * "resultStatus={9000};memo={...};result={...}". 9000 is paid, 6001 cancelled, 8000 and 6004 still
 * being processed, anything else failed; memo is the text to show.
 */
public class Result {
    private String resultStatus = "";
    private String memo = "";

    public Result(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
