/*
 * Receives one page of NetWork.MyComplaintPeople's answer, which Gson fills by field name. It
 * comes from the same endpoint as the game complaints, but each entry names complaintobject where
 * the game list has gamename. Compare now_page with total_page to decide whether to load more.
 */
package com.valrilix.gamebox.domain;

import java.util.List;

/**
 * A page of the user's complaints about people (status 1: handled).
 */
public class MyComplaintPeopleResult {
    private int now_page;
    private int total_page;
    private List<ListsBean> lists;

    public int getNow_page() { return now_page; }

    public int getTotal_page() { return total_page; }

    public List<ListsBean> getLists() { return lists; }

    public static class ListsBean {
        private String complaintobject;
        private String description;
        /**
         * The status is an int, so a missing key reads as 0 and counts as not handled.
         */
        private int status;
        private String addtime;
        private String remarks;

        public String getComplaintobject() { return complaintobject; }

        public String getDescription() { return description; }

        public int getStatus() { return status; }

        public String getAddtime() { return addtime; }

        public String getRemarks() { return remarks; }
    }
}
