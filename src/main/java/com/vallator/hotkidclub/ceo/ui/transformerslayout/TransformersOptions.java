package com.vallator.hotkidclub.ceo.ui.transformerslayout;

import android.graphics.Color;

/**
 * TransformersLayout 的配置：行数、每行个数、是否按页滑动，以及下方滚动条的尺寸与颜色
 */
public class TransformersOptions {

    int lines = 2;
    int spanCount = 5;
    boolean pagingMode = false;
    int scrollBarWidth = 0;
    int scrollBarHeight = 0;
    float scrollBarRadius = 0f;
    int scrollBarTopMargin = 0;
    int scrollBarTrackColor = Color.parseColor("#DEDEDE");
    int scrollBarThumbColor = Color.parseColor("#F73651");

    private TransformersOptions() {
    }

    public static class Builder {
        private final TransformersOptions options = new TransformersOptions();

        public Builder lines(int lines) {
            options.lines = Math.max(lines, 1);
            return this;
        }

        public Builder spanCount(int spanCount) {
            options.spanCount = Math.max(spanCount, 1);
            return this;
        }

        public Builder pagingMode(boolean pagingMode) {
            options.pagingMode = pagingMode;
            return this;
        }

        public Builder scrollBarWidth(int width) {
            options.scrollBarWidth = width;
            return this;
        }

        public Builder scrollBarHeight(int height) {
            options.scrollBarHeight = height;
            return this;
        }

        public Builder scrollBarRadius(float radius) {
            options.scrollBarRadius = radius;
            return this;
        }

        public Builder scrollBarTopMargin(int topMargin) {
            options.scrollBarTopMargin = topMargin;
            return this;
        }

        public Builder scrollBarTrackColor(int color) {
            options.scrollBarTrackColor = color;
            return this;
        }

        public Builder scrollBarThumbColor(int color) {
            options.scrollBarThumbColor = color;
            return this;
        }

        public TransformersOptions build() {
            return options;
        }
    }
}
