/*
 * Plain stand-in for QQ Connect (com.tencent.tauth.IUiListener): how a QQ share or login answers.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
