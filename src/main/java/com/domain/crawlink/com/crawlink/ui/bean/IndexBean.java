/*
 * Holds three values with plain accessors: total as a String, and yesterday and today as ints,
 * which toString prints in that order.
 */
package com.domain.crawlink.com.crawlink.ui.bean;

public class IndexBean {

    /**
     * Unlike the two int fields, total starts as null rather than 0 when never set.
     */
    private String total;
    private int yesterday;
    private int today;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getYesterday() {
        return yesterday;
    }

    public void setYesterday(int yesterday) {
        this.yesterday = yesterday;
    }

    @Override
    public String toString() {
        return "IndexBean{" +
                "total='" + total + '\'' +
                ", yesterday=" + yesterday +
                ", today=" + today +
                '}';
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }
}
