package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * The game types: a is 1 on success.
 */
public class GameTypeResult {
    private int a;
    private List<CBean> c;

    public int getA() { return a; }

    public List<CBean> getC() { return c; }

    public static class CBean {
        private String name;

        public String getName() { return name; }
    }
}
