/*
 * Presenter base over XPresent for views of type V, adding only a private TAG.
 */
package com.vallator.hotkidclub.ceo.mvp.base;

import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XPresent;

public class BasePager<V extends IView> extends XPresent<V> {
  private static final String TAG = "BasePager";
}
