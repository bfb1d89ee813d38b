/*
 * Favourites menu that reuses MoreAdapter's row rendering with its own five labels.
 */
package com.domain.crawlink.com.crawlink.ui.adapter;

import android.content.Context;

/**
 * 收藏的操作菜单, 行的顺序与 CollectAdapter 的 position 对应
 */
public class CollectOpitionAdapter extends MoreAdapter {

    public CollectOpitionAdapter(Context context) {
        super(context, new String[]{"复制磁力链接", "取消收藏", "桔子影视", "人人影视", "迅雷"});
    }
}
