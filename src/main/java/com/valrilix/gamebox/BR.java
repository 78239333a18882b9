/*
 * Integer ids for bindable properties, from _all at 0 through xc at 10; the mapper's InnerBrLookup
 * turns these same numbers back into names.
 */
package com.valrilix.gamebox;

public class BR {
    public static final int _all = 0;

    public static final int booking = 1;

    public static final int click = 2;

    public static final int data = 3;

    public static final int firstpay = 4;

    public static final int game = 5;

    public static final int nickname = 6;

    public static final int otherpay = 7;

    public static final int sc = 8;

    public static final int username = 9;

    public static final int xc = 10;
}
