/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): how a header or footer moves
 * while pulled. Translate: it moves along with the content.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
