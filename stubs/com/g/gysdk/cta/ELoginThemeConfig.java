/*
 * Plain stand-in for the GeYan one-key login SDK (com.g.gysdk.cta.ELoginThemeConfig): the look of the SDK's
 * auth page. The page is never opened here, so the builder takes the settings and keeps none.
 */
package com.g.gysdk.cta;

import android.graphics.Typeface;

public class ELoginThemeConfig {

    private ELoginThemeConfig() {
    }

    public static class Builder {

        public Builder setStatusBar(int color, int navigationColor, boolean lightColor) {
            return this;
        }

        public Builder setAuthNavLayout(int navColor, int height, boolean transparent, boolean hidden) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden,
                                          String webTitle, int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavTextViewTypeface(Typeface typeface, Typeface webTypeface) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY,
                                      int offsetYBottom, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetYBottom, int offsetX) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY,
                                     int offsetYBottom, int offsetX) {
            return this;
        }

        public Builder setSwitchViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setLogBtnLayout(String image, int width, int height, int offsetY, int offsetYBottom,
                                       int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetYBottom, int offsetX) {
            return this;
        }

        public Builder setSloganViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetYBottom, int offsetX) {
            return this;
        }

        public Builder setPrivacyCheckBox(String uncheckedImage, String checkedImage, boolean checked,
                                          int width, int height) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyTextView(String textBefore, String textAnd1, String textAnd2, String textEnd) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface baseTypeface, Typeface clauseTypeface) {
            return this;
        }

        public Builder setPrivacyClausetextSize(int size) {
            return this;
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2,
                                            String name3, String url3) {
            return this;
        }

        public Builder setPrivacyUnCheckedToastText(String text) {
            return this;
        }

        public ELoginThemeConfig build() {
            return new ELoginThemeConfig();
        }
    }
}
