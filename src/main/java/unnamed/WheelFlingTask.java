/*
 * Runs on a timer and moves a WheelView by a decaying speed until the wheel stops. On the first
 * run the starting speed is clamped to ±2000. Each later run shifts the scroll offset by
 * speed/100, reduces the speed by 20 toward zero, and posts message 1000. When the speed falls to
 * 20 or below, the task cancels further runs and posts message 2000. Without looping, reaching
 * either end pins the wheel to that end.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    private final WheelView wheelView;
    private final float initialVelocity;
    /**
     * The current speed for each run; it changes on every run.
     */
    private float velocity;

    public WheelFlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // Integer.MAX_VALUE marks that the initial velocity has not been applied yet
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // Clamping example: -3500 becomes -2000, while 1500 stays 1500.
            if (Math.abs(initialVelocity) > 2000f) {
                velocity = initialVelocity > 0 ? 2000 : -2000f;
            } else {
                velocity = initialVelocity;
            }
        }
        // Stops once the speed's magnitude is 20 or less.
        if (Math.abs(velocity) >= 0f && Math.abs(velocity) <= 20) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // The int cast truncates, so a speed of 2000 gives dy 20, 150 gives 1, and 90 gives 0. A
        // positive speed lowers totalScrollY.
        int dy = (int) (velocity / 100f);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY()-(dy));

        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            // Example with itemHeight 50, initPosition 2 and 5 items: top is -100 and bottom is
            // 100.
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an end, the bound becomes the offset before this step's
            // move. The check below then pins the wheel there instead of letting it pass the end.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25d < top) {
                top = wheelView.getTotalScrollY() + dy;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25d > bottom) {
                bottom = wheelView.getTotalScrollY() + dy;
            }

            // After pinning, a speed of ±40 decays to ±20 at the end of this run, so the next run
            // stops the motion.
            if (wheelView.getTotalScrollY() <= top) {
                velocity = 40;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40;
            }
        }
        // Each run moves the speed 20 closer to zero, so a start of 2000 reaches 20 after 99 runs.
        if (velocity < 0.0f) {
            velocity += 20;
        } else {
            velocity -= 20;
        }
        wheelView.getHandler().sendEmptyMessage(1000);
    }


}
