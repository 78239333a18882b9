package com.valrilix.gamebox.domain;

/**
 * One dot of a page indicator.
 */
public class IndicatorBean {
    private boolean select;

    public boolean isSelect() { return select; }

    public void setSelect(boolean select) { this.select = select; }
}
