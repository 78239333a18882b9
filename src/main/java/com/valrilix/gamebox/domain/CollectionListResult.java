/*
 * Holds one page of a collection: the page number and count, the collection's header as a
 * MainDataResult.Compilation, and the page's games with their names, pictures, discounts,
 * first-pay value and fuli list.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * An event or collection page: its header and a page of its games.
 */
public class CollectionListResult {
    private int now_page;
    private int total_page;
    /**
     * The header type is shared with MainDataResult rather than declared here.
     */
    private MainDataResult.Compilation compilation;
    private List<CompilationGameBean> compilation_game;

    public int getNow_page() { return now_page; }

    public int getTotal_page() { return total_page; }

    public MainDataResult.Compilation getCompilation() { return compilation; }

    public List<CompilationGameBean> getCompilation_game() { return compilation_game; }

    /**
     * One game of the collection. Unlike AllGameResult.ListsBean, its id is the int gid rather
     * than a string.
     */
    public static class CompilationGameBean {
        private int gid;
        private String gamename;
        private String pic1;
        private String box_content;
        private String box_discount;
        private String typeword;
        private double firstpay;
        private List<String> fuli;

        public int getGid() { return gid; }

        public String getGamename() { return gamename; }

        public String getPic1() { return pic1; }

        public String getBox_content() { return box_content; }

        public String getBox_discount() { return box_discount; }

        public String getTypeword() { return typeword; }

        public double getFirstpay() { return firstpay; }

        public List<String> getFuli() { return fuli; }
    }
}
