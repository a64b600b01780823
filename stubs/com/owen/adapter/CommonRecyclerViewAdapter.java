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

    /** The items shown, the very list given to a(List). */
    public List<T> b;

    private final LayoutInflater inflater;

    public CommonRecyclerViewAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows this list (kept as is, not copied) and refreshes the rows. */
    public void a(List<T> list) {
        this.b = list;
        notifyDataSetChanged();
    }

    /** The layout resource of a row of this view type. */
    public abstract int a(int viewType);

    /** Fills a row's views from its item. */
    public abstract void a(CommonRecyclerViewHolder holder, T item, int position);

    @Override
    public CommonRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = inflater.inflate(a(viewType), parent, false);
        return new CommonRecyclerViewHolder(row);
    }

    @Override
    public void onBindViewHolder(CommonRecyclerViewHolder holder, int position) {
        a(holder, b.get(position), position);
    }

    @Override
    public int getItemCount() {
        return b == null ? 0 : b.size();
    }
}
