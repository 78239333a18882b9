/*
 * Holds a game's detail reply, where c carries the game's texts, picture paths, scores, counts,
 * fuli list and coupon summary. Only firstpay, sc and xc have setters. Each of these setters
 * stores the value and raises its BR id, so a binding that observes the bean can refresh just that
 * property. Every other field has only a getter and raises nothing.
 */
package com.valrilix.gamebox.domain;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.valrilix.gamebox.BR;

import java.util.List;

/**
 * A game's details page; c is null when the game is unknown.
 */
public class GameDetail {
    private CBean c;

    public CBean getC() { return c; }

    /**
     * Observed by the detail binding: firstpay, sc and xc notify their BR ids when set.
     */
    public static class CBean extends BaseObservable {
        private int id;
        private String gamename;
        private String pic1;
        private String picheader;
        private String gamenotice;
        private String gametype1;
        private String gamesize;
        private String typeword;
        private String apkname;
        private long newgame;
        private int video;
        private int scorenumbertotal;
        private float scoreavg;
        private int dealnum;
        private int commentsnum;
        private List<String> fuli;
        private String excerpt;
        private String box_content;
        private double firstpay;
        private String sc;
        private String xc;
        /**
         * CouponBean does not extend BaseObservable, so a binding gets no notice from it.
         */
        private CouponBean coupons;

        public int getId() { return id; }

        public String getGamename() { return gamename; }

        public String getPic1() { return pic1; }

        public String getPicheader() { return picheader; }

        public String getGamenotice() { return gamenotice; }

        public String getGametype1() { return gametype1; }

        public String getGamesize() { return gamesize; }

        public String getTypeword() { return typeword; }

        public String getApkname() { return apkname; }

        /**
         * The game's launch time, in milliseconds since the epoch.
         */
        public long getNewgame() { return newgame; }

        public int getVideo() { return video; }

        public int getScorenumbertotal() { return scorenumbertotal; }

        public float getScoreavg() { return scoreavg; }

        public int getDealnum() { return dealnum; }

        public int getCommentsnum() { return commentsnum; }

        public List<String> getFuli() { return fuli; }

        public String getExcerpt() { return excerpt; }

        public String getBox_content() { return box_content; }

        @Bindable
        public double getFirstpay() { return firstpay; }

        /**
         * The value is stored first and notified after, so an observer that reads the getter on
         * the notice sees the new value.
         */
        public void setFirstpay(double firstpay) {
            this.firstpay = firstpay;
            notifyPropertyChanged(BR.firstpay);
        }

        @Bindable
        public String getSc() { return sc; }

        /**
         * sc and xc follow the same store-then-notify order, each with its own BR id, so a change
         * to one does not mark the others.
         */
        public void setSc(String sc) {
            this.sc = sc;
            notifyPropertyChanged(BR.sc);
        }

        @Bindable
        public String getXc() { return xc; }

        public void setXc(String xc) {
            this.xc = xc;
            notifyPropertyChanged(BR.xc);
        }

        public CouponBean getCoupons() { return coupons; }

        /**
         * The game's coupons: how many, and what they are worth together.
         */
        public static class CouponBean {
            private int number;
            private String money;

            public int getNumber() { return number; }

            public String getMoney() { return money; }
        }
    }
}
