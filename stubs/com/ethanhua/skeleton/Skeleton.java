// Stand-in for Skeleton (com.ethanhua.skeleton): Skeleton, the entry point.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public final class Skeleton {
    private Skeleton() {
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
