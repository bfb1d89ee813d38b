/*
 * ListView adapter that shows a fixed array of menu labels, one inflated simple_list_item row
 * each. The public constructor supplies the search-result labels, and subclasses pass their own
 * array through the protected one. getView reuses recycled rows through a holder kept in the row's
 * tag.
 */
package com.domain.crawlink.com.crawlink.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.domain.crawlink.com.crawlink.R;

/**
 * 搜索结果的操作菜单, 行的顺序与 InfoHashViewHolder 的 position 对应
 */
public class MoreAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private String[] items;

    public MoreAdapter(Context context) {
        this(context, new String[]{"收藏", "复制磁力链接", "桔子影视", "人人影视", "迅雷"});
    }

    /**
     * The array is kept as given, so its order decides both the row order and the position a click
     * handler receives.
     */
    protected MoreAdapter(Context context, String[] items) {
        layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the label order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its TextView looked up once; recycled rows already carry that
        // holder in their tag, so findViewById is skipped.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.simple_list_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, because a recycled row still shows the label of its previous
        // position.
        viewHolder.textView.setText(items[position]);
        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
