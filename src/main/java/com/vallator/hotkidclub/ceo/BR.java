/*
 * Assigns fixed integer ids, from zero upward, to four binding names.
 */
package com.vallator.hotkidclub.ceo;

public class BR {
    public static final int _all = 0;

    public static final int item = 1;

    public static final int layout = 2;

    public static final int rv = 3;
}
