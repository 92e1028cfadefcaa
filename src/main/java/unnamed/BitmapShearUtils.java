/*
 * Finds a document's four corners in a photo and warps that quadrilateral into an upright
 * rectangle. analysis runs detection in a callable on RxHelper's schedulers and reports three
 * things: whether corners were found, the corners, and the elapsed time. shearBitmapByPoints takes
 * corners in the order analysis produces, top-left, top-right, bottom-right, bottom-left, and
 * returns the warped bitmap. createFrame gives an ARGB_8888 bitmap for both steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.SystemClock;

import com.renraren.ai.AiCut;
import com.renraren.ai.RecoResult;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.Triple;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 凭证拍照的裁切：analysis 找出图中文档的四个角，shearBitmapByPoints 按四个角（左上、右上、右下、左下）
 * 做透视校正裁出文档。找角用本地 AI 模型（useHuaweiCut 为 false 且模型已加载时）；
 * 没有可用的检测时结果为未检测到，角点为整张图。均在后台线程执行、主线程回调。
 */
public class BitmapShearUtils {

    /**
     * 为 true 时不用本地 AI 模型检测
     */
    public static volatile boolean useHuaweiCut = true;

    /**
     * 检测与裁切用的 ARGB_8888 位图（已是该格式时直接使用原图）
     */
    public static Bitmap createFrame(Bitmap bitmap) {
        // When no copy is made, the caller gets the input object itself, so recycling the input
        // also invalidates the frame.
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            return bitmap;
        }
        // The copy is a new, immutable bitmap, since the second argument is false.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    /**
     * 结果为（是否检测到、四个角、耗时毫秒）
     */
    public static Disposable analysis(Bitmap bitmap, Consumer<Triple<Boolean, Point[], Long>> onResult, Consumer<Throwable> onError) {
        // The flag is volatile, so a value set on another thread is seen when this callable runs.
        return Observable.fromCallable(() -> {
            long start = SystemClock.elapsedRealtime();
            AiCut aiCut = AiCut.getInstance();
            // While the flag is true or no model instance exists, detection is skipped and the
            // result is false with the full-image corners.
            if (!useHuaweiCut && aiCut != null) {
                RecoResult result = aiCut.cutImage(bitmap);
                // Only the first detection is used, and its first four landmarks are read as x, y
                // pairs in corner order.
                if (result != null && result.landmarks.length > 0) {
                    Point[] points = new Point[4];
                    for (int i = 0; i < 4; i++) {
                        points[i] = new Point(result.landmarks[0][i][0], result.landmarks[0][i][1]);
                    }
                    return new Triple<>(true, points, SystemClock.elapsedRealtime() - start);
                }
            }
            // For a 1000 by 800 bitmap the corners are (0,0), (1000,0), (1000,800), (0,800);
            // shearing with them returns the whole image.
            return new Triple<>(false, fullPoints(bitmap), SystemClock.elapsedRealtime() - start);
        }).compose(RxHelper.rxSchedulerHelper()).subscribe(onResult, onError);
    }

    private static Point[] fullPoints(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        return new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
    }

    /**
     * The returned Observable is cold: the warp runs only when someone subscribes.
     */
    public static Observable<Bitmap> shearBitmapByPoints(Bitmap bitmap, Point[] points) {
        return Observable.fromCallable(() -> shear(bitmap, points)).compose(RxHelper.rxSchedulerHelper());
    }

    /**
     * Subscribes at once and returns the Disposable so the caller can cancel a pending warp.
     */
    public static Disposable shearBitmapByPoints(Bitmap bitmap, Point[] points, Consumer<Bitmap> onSuccess, Consumer<Throwable> onError) {
        return shearBitmapByPoints(bitmap, points).subscribe(onSuccess, onError);
    }

    /**
     * 四边形映射为矩形：宽取上下边的较长者，高取左右边的较长者
     */
    private static Bitmap shear(Bitmap bitmap, Point[] points) {
        // Exceptions thrown in here reach the subscriber's onError, because fromCallable forwards
        // them.
        if (points == null || points.length != 4) {
            throw new IllegalArgumentException("need 4 points");
        }
        // Example: for corners (0,0), (300,0), (310,400), (10,420), the top edge is 300 and the
        // bottom about 300.7, so width = 300; the left edge is about 420.1 and the right about
        // 400.1, so height = 420.
        int width = (int) Math.max(distance(points[0], points[1]), distance(points[3], points[2]));
        int height = (int) Math.max(distance(points[0], points[3]), distance(points[1], points[2]));
        // Coincident corners give a zero side, which createBitmap would reject, so the case is
        // caught here first.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("empty area");
        }
        float[] src = {points[0].x, points[0].y, points[1].x, points[1].y, points[2].x, points[2].y, points[3].x, points[3].y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        // setPolyToPoly returns false when the four source points cannot map onto the rectangle,
        // for example when three of them lie on one line.
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
            throw new IllegalArgumentException("points not transformable");
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The filter flag smooths the sampling as the warp stretches or shrinks parts of the
        // image.
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }
}
