/*
 * Holds the answer of GetDataImpl.getCheckIsVip, filled by Gson from keys with the same names. c
 * holds the profile and membership fields. Because a is a String, success is a text comparison
 * with "1".
 */
package com.valrilix.gamebox.domain;

/**
 * The user's profile and membership: a is "1" on success.
 */
public class VIPResult {
    private String a;
    /**
     * There is no b field, so Gson drops any message the answer sends with a failure.
     */
    private CBean c;

    public String getA() { return a; }

    public CBean getC() { return c; }

    public static class CBean {
        private String mobile;
        private String id_card;
        /**
         * The counts are ints, so an absent key reads as 0 rather than null.
         */
        private int footprint;
        private int reviews;
        private int huida_tiwen;
        private int good;
        private String huiyuanpic;
        /**
         * supermember, transaction and recovery are Strings kept exactly as sent, so compare them
         * as text.
         */
        private String supermember;
        private String vippic;
        private String transaction;
        private String recovery;
        private String avatar;

        public String getMobile() { return mobile; }

        /**
         * "1" when the user's identity is verified.
         */
        public String getId_card() { return id_card; }

        public int getFootprint() { return footprint; }

        public int getReviews() { return reviews; }

        public int getHuida_tiwen() { return huida_tiwen; }

        public int getGood() { return good; }

        public String getHuiyuanpic() { return huiyuanpic; }

        public String getSupermember() { return supermember; }

        public String getVippic() { return vippic; }

        public String getTransaction() { return transaction; }

        public String getRecovery() { return recovery; }

        public String getAvatar() { return avatar; }
    }
}
