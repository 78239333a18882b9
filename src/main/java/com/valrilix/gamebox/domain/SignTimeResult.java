/*
 * Holds NetWork.getSignTime's answer as Gson parses it. The outer data holds the user's totals,
 * and a list that is also named data holds the days. Only DataBean has setters, so a caller can
 * change the days after parsing, while the totals stay read-only.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * The sign-in calendar: the last days up to today, the streaks and the gold.
 */
public class SignTimeResult {
    /**
     * A missing key leaves this null, so check it before reading any total or day.
     */
    private DataBeanX data;

    public DataBeanX getData() { return data; }

    public static class DataBeanX {
        private int vip;
        private int lianxu;
        private int leiji;
        private int buqian;
        private int mygold;
        private int jinrigold;
        /**
         * This uses the same JSON key as the outer data, one level deeper, and Gson keeps the two
         * apart by their depth.
         */
        private List<DataBean> data;

        public int getVip() { return vip; }

        public int getLianxu() { return lianxu; }

        public int getLeiji() { return leiji; }

        public int getBuqian() { return buqian; }

        public int getMygold() { return mygold; }

        public int getJinrigold() { return jinrigold; }

        public List<DataBean> getData() { return data; }

        /**
         * One day: checkday 0 when not signed, gold the gold it gave.
         */
        public static class DataBean {
            private int gold;
            /**
             * This is an int, so any value other than 0 marks the day as signed.
             */
            private int checkday;
            private String date;
            private String total_date;

            public int getGold() { return gold; }

            /**
             * The setters let a caller update one day in place without fetching the whole calendar
             * again.
             */
            public void setGold(int gold) { this.gold = gold; }

            public int getCheckday() { return checkday; }

            public void setCheckday(int checkday) { this.checkday = checkday; }

            public String getDate() { return date; }

            public void setDate(String date) { this.date = date; }

            public String getTotal_date() { return total_date; }

            public void setTotal_date(String total_date) { this.total_date = total_date; }
        }
    }
}
