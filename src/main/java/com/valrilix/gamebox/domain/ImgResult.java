package com.valrilix.gamebox.domain;

/**
 * An image (the splash, the home page's floating picture): on a "1", b is the image URL and c
 * the game opened on tap.
 */
public class ImgResult {
    private String a;
    private String b;
    private String c;

    public String getA() { return a; }

    public String getB() { return b; }

    public String getC() { return c; }
}
