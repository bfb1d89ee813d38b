/*
 * Holds a list of ItemsEntity pairs, each a category and a count stored as longs; toString prints
 * the whole list through each element's own toString.
 */
package com.domain.crawlink.com.crawlink.ui.bean;

import java.util.List;

public class Category {

    /**
     * Null until setItems runs, and toString then prints items=null; the setter keeps the caller's
     * list reference, so later changes to that list show here.
     */
    private List<ItemsEntity> items;

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    public List<ItemsEntity> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "Category{" +
                "items=" + items +
                '}';
    }

    public static class ItemsEntity {
        /**
         * Both longs default to 0 when never set, so a zero here can't tell an unset value from a
         * real zero.
         */
        private long category;
        private long num;

        public void setCategory(long category) {
            this.category = category;
        }

        public void setNum(long num) {
            this.num = num;
        }

        public long getCategory() {
            return category;
        }

        public long getNum() {
            return num;
        }

        @Override
        public String toString() {
            return "ItemsEntity{" +
                    "category=" + category +
                    ", num=" + num +
                    '}';
        }
    }
}
