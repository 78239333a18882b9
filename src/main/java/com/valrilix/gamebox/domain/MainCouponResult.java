package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * The home page coupons the user has not claimed yet.
 */
public class MainCouponResult {
    private List<ListsBean> lists;

    public List<ListsBean> getLists() { return lists; }

    public static class ListsBean {
        private String coupon_money;

        public String getCoupon_money() { return coupon_money; }
    }
}
