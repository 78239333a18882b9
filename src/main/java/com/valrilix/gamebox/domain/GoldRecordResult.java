/*
 * Holds one page of the user's gold-to-coin exchange records, wrapped in c together with the page
 * number and page count.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * A page of the user's gold-to-coin exchanges.
 */
public class GoldRecordResult {
    private CBean c;

    public CBean getC() { return c; }

    public static class CBean {
        private int now_page;
        private int total_page;
        private List<ListsBean> lists;

        public int getNow_page() { return now_page; }

        public int getTotal_page() { return total_page; }

        public List<ListsBean> getLists() { return lists; }

        /**
         * ItemGoldRecordBindingImpl shows gold with a minus sign, ptb with a plus sign, and
         * create_time unchanged.
         */
        public static class ListsBean {
            private String gold;
            private String ptb;
            private String create_time;

            public String getGold() { return gold; }

            public String getPtb() { return ptb; }

            public String getCreate_time() { return create_time; }
        }
    }
}
