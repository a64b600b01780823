/* Stand-in for the TvRecyclerView library's adapter (not served by any registry here): only the members this app calls. */
package com.owen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** An adapter over a list of items; subclasses give the row layout and bind each row. */
public abstract class CommonRecyclerViewAdapter<T> extends RecyclerView.Adapter<CommonRecyclerViewHolder> {

    /** The items shown, the very list given to setDatas. */
    public List<T> mDatas;

    private final LayoutInflater inflater;

    public CommonRecyclerViewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows this list (kept as is, not copied) and refreshes the rows. */
    public void setDatas(List<T> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    /** The layout resource of a row of this view type. */
    public abstract int getItemLayoutId(int viewType);

    /** Fills a row's views from its item. */
    public abstract void onBindItemHolder(CommonRecyclerViewHolder holder, T item, int position);

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = inflater.inflate(getItemLayoutId(viewType), parent, false);
        return new CommonRecyclerViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CommonRecyclerViewHolder holder, int position) {
        onBindItemHolder(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
