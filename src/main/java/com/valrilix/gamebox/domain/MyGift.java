/*
 * Wraps one page of gift codes from NetWork.getMygiftUrl, filled by Gson from keys with the same
 * names. a and b give the outcome and c gives the page. Because a is a String, success is a text
 * comparison with "1", not a number comparison.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * A page of the user's gift codes: a is "1" on success, else b is the message.
 */
public class MyGift {
    private String a;
    private String b;
    /**
     * Paging sits one level down inside c, unlike the complaint results that keep now_page at the
     * top. Read c only after a is "1".
     */
    private CBean c;

    public String getA() { return a; }

    public String getB() { return b; }

    public CBean getC() { return c; }

    public static class CBean {
        private int now_page;
        private int total_page;
        private List<ListsBean> lists;

        public int getNow_page() { return now_page; }

        public int getTotal_page() { return total_page; }

        public List<ListsBean> getLists() { return lists; }

        public static class ListsBean {
            private String gamename;
            private String pic1;
            private String name;
            /**
             * This holds the code itself, kept as a String exactly as the answer sends it.
             */
            private String code;

            public String getGamename() { return gamename; }

            public String getPic1() { return pic1; }

            public String getName() { return name; }

            public String getCode() { return code; }
        }
    }
}
