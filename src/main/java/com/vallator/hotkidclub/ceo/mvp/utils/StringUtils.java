package com.vallator.hotkidclub.ceo.mvp.utils;

import java.util.List;

/**
 * String checks of the forms: whether a text holds an emoji (the server does not take them), and
 * whether a list of tags holds a tag.
 */
public class StringUtils {

    /**
     * True when the text holds a character outside the Basic Multilingual Plane (a surrogate pair,
     * as emoji are) or one of the symbol and pictograph blocks inside it.
     */
    public static boolean hasEmoji(String source) {
        if (source == null || source.isEmpty()) {
            return false;
        }
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }

    /**
     * True when the list holds the given value.
     */
    public static boolean contains(List<String> list, String value) {
        return list != null && list.contains(value);
    }
}
