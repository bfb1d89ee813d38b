/* Stand-in for EasyRecyclerView's BaseViewHolder (the library is not served here). */
package com.jude.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int res) {
        super(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    public void setData(M data) {
    }

    /**
     * Plain adapter position here, while the library subtracts the RecyclerArrayAdapter's header
     * count.
     */
    protected int getDataPosition() {
        return getAdapterPosition();
    }
}
