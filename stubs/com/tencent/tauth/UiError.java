/*
 * Plain stand-in for QQ Connect (com.tencent.tauth.UiError): why a QQ share or login failed. No share runs
 * here, so none is ever made.
 */
package com.tencent.tauth;

public class UiError {
}
