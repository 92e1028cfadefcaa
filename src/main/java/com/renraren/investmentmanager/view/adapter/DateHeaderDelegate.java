/*
 * A vlayout sub-adapter that uses the layout helper it is given and inflates item_date_header for
 * each item. Every bind sets the row's layout params and the date text. Item count and date are
 * fixed at construction.
 */
package com.renraren.investmentmanager.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.renraren.investmentmanager.R;

/**
 * 相册按日期分组时每组上方的日期标题
 */
public class DateHeaderDelegate extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutHelper layoutHelper;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * 0 shows no header, and a value above 1 repeats the same date on every item.
     */
    private final int itemCount;
    private final String date;

    public DateHeaderDelegate(Context context, LayoutHelper layoutHelper, ViewGroup.LayoutParams layoutParams,
                              int itemCount, String date) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
        this.itemCount = itemCount;
        this.date = date;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_date_header, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind wraps the shared params in a new VirtualLayoutManager.LayoutParams, so rows do
        // not share one params object.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
        ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText(date);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
