package com.valrilix.gamebox.domain;

/**
 * Answer to a posted comment: b is the message shown.
 */
public class WriteCommentResult {
    private String b;

    public String getB() { return b; }
}
