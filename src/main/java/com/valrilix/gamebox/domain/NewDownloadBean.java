package com.valrilix.gamebox.domain;

/**
 * Download address of a game: a below 0 refuses with the message b, otherwise c is the URL.
 */
public class NewDownloadBean {
    private String a;
    private String b;
    private String c;

    public String getA() { return a; }

    public String getB() { return b; }

    public String getC() { return c; }
}
