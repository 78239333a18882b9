/*
 * Holds the home page answer that NetWork.getMainData parses with Gson. Gson matches each field to
 * the JSON key with the same name, so a renamed field is no longer filled and stays at 0 or null.
 * Five fields share GameListBean, so one section layout can read any of them. videolist, heji and
 * gamestypesall are flat lists, and app_huodong is a single Compilation.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * The home page: its game sections (each a compilation and columns of games), videos,
 * collections, the event, game types and whether the 648 entry shows (index648 1).
 */
public class MainDataResult {
    /**
     * Gson leaves this at 0 when the key is absent, which is not the 1 that shows the entry.
     */
    private int index648;
    private GameListBean newgame;
    private GameListBean homegamelists;
    private GameListBean day;
    private GameListBean dzb;
    private GameListBean getrecommendation;
    private List<VideolistBean> videolist;
    private List<HejiBean> heji;
    /**
     * This is a single Compilation rather than a list, so the event has exactly one title, excerpt
     * and pic1.
     */
    private Compilation app_huodong;
    private List<GamestypesallBean> gamestypesall;

    public int getIndex648() { return index648; }

    public GameListBean getNewgame() { return newgame; }

    public GameListBean getHomegamelists() { return homegamelists; }

    public GameListBean getDay() { return day; }

    public GameListBean getDzb() { return dzb; }

    public GameListBean getGetrecommendation() { return getrecommendation; }

    public List<VideolistBean> getVideolist() { return videolist; }

    public List<HejiBean> getHeji() { return heji; }

    public Compilation getApp_huodong() { return app_huodong; }

    public List<GamestypesallBean> getGamestypesall() { return gamestypesall; }

    /**
     * A section: its title in compilation, its games as columns (one list per page).
     */
    public static class GameListBean {
        private Compilation compilation;
        /**
         * Two levels: the outer list holds the pages and each inner list holds the games of one
         * page. For example, [[a,b],[c]] gives two pages holding two games and one game. Either
         * level is null when the answer leaves it out.
         */
        private List<List<GameBean>> games;

        public Compilation getCompilation() { return compilation; }

        public List<List<GameBean>> getGames() { return games; }
    }

    public static class Compilation {
        private int id;
        private String post_title;
        private String post_excerpt;
        private String pic1;

        public int getId() { return id; }

        public String getPost_title() { return post_title; }

        public String getPost_excerpt() { return post_excerpt; }

        public String getPic1() { return pic1; }
    }

    public static class GameBean {
        /**
         * This id is a String, while Compilation, VideolistBean and HejiBean carry int ids.
         * Convert between them when one id is passed where the other is expected.
         */
        private String id;
        private String gamename;
        private String pic1;
        private String typeword;

        public String getId() { return id; }

        public String getGamename() { return gamename; }

        public String getPic1() { return pic1; }

        public String getTypeword() { return typeword; }
    }

    public static class VideolistBean {
        /**
         * The int gameid reads as 0 when the key is missing, so 0 cannot be told apart from an
         * absent game.
         */
        private int gameid;
        private String gamename;
        private String gameicon;
        private String gametype;
        private String video_pic;
        private String url;

        public int getGameid() { return gameid; }

        public String getGamename() { return gamename; }

        public String getGameicon() { return gameicon; }

        public String getGametype() { return gametype; }

        public String getVideo_pic() { return video_pic; }

        public String getUrl() { return url; }
    }

    public static class HejiBean {
        private int id;
        private String post_title;
        private String pic1;
        private String abstracttitle;

        public int getId() { return id; }

        public String getPost_title() { return post_title; }

        public String getPic1() { return pic1; }

        public String getAbstracttitle() { return abstracttitle; }
    }

    public static class GamestypesallBean {
        private String name;

        public String getName() { return name; }
    }
}
