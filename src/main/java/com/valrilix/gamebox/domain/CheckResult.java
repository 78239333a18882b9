package com.valrilix.gamebox.domain;

/**
 * The user's identity check: on a "1", c holds the name and ID number on record.
 */
public class CheckResult {
    private String a;
    private CBean c;

    public String getA() { return a; }

    public CBean getC() { return c; }

    public static class CBean {
        private String realname;
        private String id_card;

        public String getRealname() { return realname; }

        public String getId_card() { return id_card; }
    }
}
