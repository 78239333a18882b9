package com.valrilix.gamebox.domain;

/**
 * The user's balances; c is null when the user is unknown.
 */
public class CheckPtbResult {
    private CBean c;

    public CBean getC() { return c; }

    public static class CBean {
        private String money;
        private String gold;
        private String djq;
        private String starcoin;

        public String getMoney() { return money; }

        public String getGold() { return gold; }

        public String getDjq() { return djq; }

        public String getStarcoin() { return starcoin; }
    }
}
