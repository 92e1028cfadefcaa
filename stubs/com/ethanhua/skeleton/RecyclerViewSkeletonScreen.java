// Stand-in for Skeleton (com.ethanhua.skeleton): RecyclerViewSkeletonScreen, puts a SkeletonAdapter in a RecyclerView until hide() gives it back its real adapter.
package com.ethanhua.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final SkeletonAdapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        skeletonAdapter = new SkeletonAdapter(builder.itemCount, builder.layoutRes, builder.shimmer,
                builder.shimmerColorRes, builder.shimmerAngle, builder.shimmerDuration);
    }

    /**
     * Only swaps the adapter. By default the library also freezes the RecyclerView's layout while
     * the skeleton shows, which this stub does not do.
     */
    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int itemCount = 10;
        private int layoutRes;
        private boolean shimmer = true;
        /**
         * The library's default is its own shimmer colour resource, not white.
         */
        private int shimmerColorRes = android.R.color.white;
        private int shimmerAngle = 20;
        private int shimmerDuration = 1000;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The adapter shown again on hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            actualAdapter = adapter;
            return this;
        }

        /** The placeholder item layout. */
        public Builder load(int skeletonLayoutResID) {
            layoutRes = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            this.shimmerAngle = shimmerAngle;
            return this;
        }

        /** The colour resource of the light band. */
        public Builder color(int shimmerColorRes) {
            this.shimmerColorRes = shimmerColorRes;
            return this;
        }

        /** Milliseconds for one pass of the light band. */
        public Builder duration(int shimmerDuration) {
            this.shimmerDuration = shimmerDuration;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
