package com.valrilix.gamebox.domain;

/**
 * Unread-message state posted on EventBus.
 */
public class MessageReadBean {
    private boolean read;
    private int number;

    public boolean isRead() { return read; }

    public int getNumber() { return number; }
}
