/*
 * Assigns fixed integer ids 0 to 3 to the names _all, item, layout and rv.
 */
package com.vallator.social;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int layout = 2;

  public static final int rv = 3;
}
