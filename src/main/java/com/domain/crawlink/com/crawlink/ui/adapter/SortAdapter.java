/*
 * Supplies the three rows of a sort-order picker for an AdapterView: by creation time, by file
 * size and by relevance, at positions 0, 1 and 2. The order value passed in decides which row
 * shows its check icon. isGrid chooses between a grid-style row layout and a simple list row
 * layout. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.domain.crawlink.com.crawlink.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.domain.crawlink.com.crawlink.R;

public class SortAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private boolean isGrid;
    /**
     * Index of the selected sort, compared against positions 0 to 2; any other value leaves every
     * check icon hidden.
     */
    private int order;

    public SortAdapter(Context context, boolean isGrid, int order) {
        layoutInflater = LayoutInflater.from(context);
        this.isGrid = isGrid;
        this.order=order;
    }

    @Override
    public int getCount() {
        // Fixed at three, matching the three cases in getView.
        return 3;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, so callers can read the sort index
        // from the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view is inflated only when none is recycled. isGrid is fixed for the adapter, so a
        // recycled view always has the layout this adapter chose.
        if (convertView == null) {
            if (isGrid) {
                convertView = layoutInflater.inflate(R.layout.more_operation_item, parent, false);
            } else {
                convertView = layoutInflater.inflate(R.layout.simple_list_item, parent, false);
            }

            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.text_view);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_icon);

            viewHolder.ivchoose = (ImageView) convertView.findViewById(R.id.ivchoose);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Context context = parent.getContext();

        // Each case sets the label and shows ivchoose only when order equals this position. It
        // hides the icon otherwise, because a recycled view may still show it from another row.
        switch (position){
            case 0:
                viewHolder.textView.setText("按创建时间");
                if (order==0){
                    viewHolder.ivchoose.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.ivchoose.setVisibility(View.GONE);
                }
                break;
            case 1:
                viewHolder.textView.setText("按文件大小");
                if (order==1){
                    viewHolder.ivchoose.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.ivchoose.setVisibility(View.GONE);
                }
                break;

            case 2:
                viewHolder.textView.setText("按相关度");
                if (order==2){
                    viewHolder.ivchoose.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.ivchoose.setVisibility(View.GONE);
                }
                break;
        }



        return convertView;
    }

    static class ViewHolder {
        TextView textView;
        ImageView imageView;
        ImageView ivchoose;
    }



}
