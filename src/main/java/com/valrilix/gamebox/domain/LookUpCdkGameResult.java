package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * Games found by a keyword, each with whether coupons apply to it (isusedk 0: no).
 */
public class LookUpCdkGameResult {
    private String a;
    private List<CBean> c;

    public String getA() { return a; }

    public List<CBean> getC() { return c; }

    public static class CBean {
        private int id;
        private String gamename;
        private String pic1;
        private int isusedk;

        public int getId() { return id; }

        public String getGamename() { return gamename; }

        public String getPic1() { return pic1; }

        public int getIsusedk() { return isusedk; }
    }
}
