// Stand-in for Skeleton (com.ethanhua.skeleton): SkeletonAdapter, a fixed number of placeholder rows, each swept by a moving light band when shimmer is on.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int itemCount;
    private final int layoutRes;
    private final boolean shimmer;
    private final int colorRes;
    private final int angle;
    private final int duration;

    SkeletonAdapter(int itemCount, int layoutRes, boolean shimmer, int colorRes, int angle, int duration) {
        this.itemCount = itemCount;
        this.layoutRes = layoutRes;
        this.shimmer = shimmer;
        this.colorRes = colorRes;
        this.angle = angle;
        this.duration = duration;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item;
        if (shimmer) {
            ShimmerLayout layout = new ShimmerLayout(parent.getContext(),
                    ContextCompat.getColor(parent.getContext(), colorRes), angle, duration);
            inflater.inflate(layoutRes, layout, true);
            item = layout;
        } else {
            item = inflater.inflate(layoutRes, parent, false);
        }
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /** Draws its child, then a tilted light band that sweeps across while attached. */
    private static final class ShimmerLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();
        private final int color;
        private final int angle;
        private final ValueAnimator animator;
        private float progress;

        ShimmerLayout(Context context, int color, int angle, int duration) {
            super(context);
            this.color = color;
            this.angle = angle;
            setWillNotDraw(false);
            setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            animator.cancel();
            super.onDetachedFromWindow();
        }

        /**
         * The band is painted over the whole row rectangle, background included, while the shimmer
         * layout the library uses lights only the pixels its child draws.
         */
        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0) {
                return;
            }
            float band = width / 3f;
            int clear = color & 0x00FFFFFF;
            paint.setShader(new LinearGradient(0, 0, band, 0, new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
            matrix.setRotate(angle, band / 2f, getHeight() / 2f);
            matrix.postTranslate(-band + progress * (width + band), 0);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(0, 0, width, getHeight(), paint);
        }
    }
}
