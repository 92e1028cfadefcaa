// Stand-in for DslAdapter (com.angcyo.dsladapter): DslViewHolder, a ViewHolder that finds and caches views by id.
package com.angcyo.dsladapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DslViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views;

    public DslViewHolder(@NonNull View itemView, int initialCapacity) {
        super(itemView);
        views = new SparseArray<>(initialCapacity);
    }

    public DslViewHolder(@NonNull View itemView) {
        this(itemView, 32);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T v(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }

    public View view(int id) {
        return v(id);
    }

    public TextView tv(int id) {
        return v(id);
    }

    public ImageView img(int id) {
        return v(id);
    }
}
