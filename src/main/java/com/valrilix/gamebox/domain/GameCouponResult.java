/*
 * Holds one page of a game's coupons: the page number and count, and each coupon's id, value,
 * spending threshold and remaining count.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * A page of one game's coupons.
 */
public class GameCouponResult {
    private int now_page;
    private int total_page;
    private List<ListsBean> lists;

    public int getNow_page() { return now_page; }

    public int getTotal_page() { return total_page; }

    public List<ListsBean> getLists() { return lists; }

    /**
     * ItemGameCouponBindingImpl turns one of these into a coupon row. remain_number is its only
     * int field.
     */
    public static class ListsBean {
        private String id;
        private String coupon_money;
        private String pay_money;
        private int remain_number;

        public String getId() { return id; }

        public String getCoupon_money() { return coupon_money; }

        public String getPay_money() { return pay_money; }

        public int getRemain_number() { return remain_number; }
    }
}
