package com.valrilix.gamebox.domain;

/**
 * A server answer: a is "1" on success, b the message, c the value it hands back.
 */
public class ABCResult {
    private String a;
    private String b;
    private String c;

    public String getA() { return a; }

    public String getB() { return b; }

    public String getC() { return c; }
}
