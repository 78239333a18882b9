/*
 * Holds one page of a game list: the page number, the page count, and each game's id, name,
 * picture and type word.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * A page of games.
 */
public class AllGameResult {
    private int now_page;
    private int total_page;
    private List<ListsBean> lists;

    public int getNow_page() { return now_page; }

    public int getTotal_page() { return total_page; }

    public List<ListsBean> getLists() { return lists; }

    /**
     * One game in the list, with every field kept as a string, the id included.
     */
    public static class ListsBean {
        private String id;
        private String gamename;
        private String pic1;
        private String typeword;

        public String getId() { return id; }

        public String getGamename() { return gamename; }

        public String getPic1() { return pic1; }

        public String getTypeword() { return typeword; }
    }
}
