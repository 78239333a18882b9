package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * Today's rebates, shown in the home page's scrolling line: a is 1 on success.
 */
public class MarqueeResult {
    private int a;
    private List<CBean> c;

    public int getA() { return a; }

    public List<CBean> getC() { return c; }

    public static class CBean {
        private String username;
        private String gamename;
        private String money;

        public String getUsername() { return username; }

        public String getGamename() { return gamename; }

        public String getMoney() { return money; }
    }
}
