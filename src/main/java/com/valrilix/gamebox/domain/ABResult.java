package com.valrilix.gamebox.domain;

/**
 * A server answer: a is "1" on success, b the message.
 */
public class ABResult {
    private String a;
    private String b;

    public String getA() { return a; }

    public String getB() { return b; }
}
