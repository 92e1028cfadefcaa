/*
 * Geometry helpers for a four-corner selection over an image of a given width and height, kept as
 * a Point[4] in the order createFullPoint builds: top-left, top-right, bottom-right, bottom-left,
 * so the neighbours of corner i are (i + 1) % 4 and (i + 3) % 4. Callers build a full or inset
 * quad, test it against the image size, map it through an Android Matrix for rotation or scaling,
 * and can snap a nearly parallelogram-shaped quad with optimizationProcessing. Vector math uses
 * javax.vecmath, and no state is kept between calls.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Tuple2d;
import javax.vecmath.Vector2d;

public class QuadPointUtils {

    /**
     * Returns true as soon as any coordinate is below 0 or beyond the given size; a point exactly
     * on an edge, such as x == width, counts as inside, and an empty array gives false.
     */
    public static boolean checkPointInOutSide(int width, int height, Point[] points) {
        for (Point point : points) {
            if (point.x < 0 || point.x > width) {
                return true;
            }
            if (point.y < 0 || point.y > height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Angle in degrees, from 0 to 180, at pCenter between the directions to its two neighbours;
     * both difference vectors are normalised before Vector2d.angle.
     */
    private static double compute(Point pCenter, Point pLeft, Point pRight) {
        Vector2d vCenter = new Vector2d(pCenter.x, pCenter.y);
        Vector2d vLeft = new Vector2d(pLeft.x, pLeft.y);
        Vector2d vRight = new Vector2d(pRight.x, pRight.y);

        Vector2d va = new Vector2d();
        va.sub(vLeft, vCenter);
        va.normalize();

        Vector2d vb = new Vector2d();
        vb.sub(vRight, vCenter);
        vb.normalize();

        double angle = va.angle(vb);
        return Math.toDegrees(angle);
    }

    public static Point[] createFullPoint(Bitmap bitmap) {
        return createFullPoint(bitmap.getWidth(), bitmap.getHeight());
    }

    public static Point[] createFullPoint(BitmapFactory.Options opts) {
        return createFullPoint(opts.outWidth, opts.outHeight);
    }

    /**
     * Each call returns new Point objects, which createPaddingPoint then changes in place.
     */
    public static Point[] createFullPoint(int w, int h) {
        Point[] quadPoint = new Point[4];
        quadPoint[0] = new Point(0, 0);
        quadPoint[1] = new Point(w, 0);
        quadPoint[2] = new Point(w, h);
        quadPoint[3] = new Point(0, h);
        return quadPoint;
    }

    /**
     * Each corner moves padding pixels toward the centre unless half the shorter side, using
     * integer division, is smaller than padding. For w 100, h 60 and padding 20, the half side is
     * 30 and the corners become (20,20), (80,20), (80,40), (20,40); padding 40 returns the full
     * corners.
     */
    public static Point[] createPaddingPoint(int w, int h, int padding) {
        Point[] points = createFullPoint(w, h);
        int min = Math.min(w, h) / 2;
        if (min < padding) return points;

        points[0].x += padding;
        points[0].y += padding;

        points[1].x -= padding;
        points[1].y += padding;

        points[2].x -= padding;
        points[2].y -= padding;

        points[3].x += padding;
        points[3].y -= padding;

        return points;
    }

    private static double getLineLengthSquared(Vector2d vector2d) {
        return vector2d.lengthSquared();
    }

    /**
     * Returns pStart minus pEnd, so the vector points from pEnd to pStart; optimizationProcessing
     * depends on this order.
     */
    private static Vector2d getPointLine(Point pStart, Point pEnd) {
        Vector2d vector2d1 = new Vector2d(pStart.x, pStart.y);
        Vector2d vector2d2 = new Vector2d(pEnd.x, pEnd.y);

        Vector2d res = new Vector2d();
        res.sub(vector2d1, vector2d2);
        return res;
    }

    public static boolean isFullPoint(Bitmap bitmap, Point[] points) {
        if (bitmap == null) return false;
        if (bitmap.isRecycled()) return false;
        return isFullPoint(bitmap.getWidth(), bitmap.getHeight(), points);
    }

    public static boolean isFullPoint(BitmapFactory.Options opts, Point[] points) {
        return isFullPoint(opts.outWidth, opts.outHeight, points);
    }

    public static boolean isFullPoint(int width, int height, Point[] points) {
        if (points == null) return false;
        if (points.length != 4) return false;

        int points0x2 = Math.abs(points[0].x - points[2].x);
        int points1x3 = Math.abs(points[1].x - points[3].x);
        int points0y2 = Math.abs(points[0].y - points[2].y);
        int points1y3 = Math.abs(points[1].y - points[3].y);

        // Only the spans of the two diagonals are compared, not the quad's position.
        // createFullPoint(100, 60) passes with spans 100, 100, 60, 60, and so does the same
        // rectangle shifted by (5, 5).
        return width == points0x2 && points0x2 == points1x3 && height == points0y2 && points0y2 == points1y3;
    }

    /**
     * Checks only that corner 0 is strictly left of and above corner 2.
     */
    public static boolean isSortValid(Point[] points) {
        if (points.length != 4) return false;
        return points[0].x < points[2].x && points[0].y < points[2].y;
    }

    public static Point matrix(Matrix matrix, Point point) {
        float[] pts = new float[2];
        pts[0] = point.x;
        pts[1] = point.y;

        float[] dst = new float[2];
        matrix.mapPoints(dst, pts);
        // Casting to int truncates toward zero, so 12.9 becomes 12.
        return new Point((int) dst[0], (int) dst[1]);
    }

    /**
     * Expects four points in corner order. If two adjacent corners have angles summing to within 5
     * degrees of 180 and differing by at most 5 degrees, one corner is moved so the quad becomes a
     * parallelogram, as long as the new point stays inside imgW by imgH.
     */
    public static Point[] optimizationProcessing(int imgW, int imgH, Point[] points) {
        double[] points360 = new double[4];
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            double deg = compute(point, points[(i + 1) % 4], points[(i + 3) % 4]);
            points360[i] = deg;
        }
        double[] points360_2 = new double[4];
        points360_2[0] = points360[0] + points360[1];
        points360_2[1] = points360[1] + points360[2];
        points360_2[2] = points360[2] + points360[3];
        points360_2[3] = points360[3] + points360[0];

        double diff = Double.MAX_VALUE;
        int diffIndex = -1;
        // The strict comparison keeps the first index on ties, so a perfect rectangle picks the
        // pair 0 and 1.
        for (int i = 0; i < points360_2.length; i++) {
            double offset = Math.abs(180.0 - points360_2[i]);
            if (offset < diff) {
                diff = offset;
                diffIndex = i;
            }
        }
        if (diff <= 5) {
            // 保证至少有两点边角接近90度
            Point[] resultPoints = Arrays.copyOf(points, 4);
            int angLeftIndex = -1;
            int angRightIndex = -1;
            if (Math.abs(points360[diffIndex] - points360[(diffIndex + 1) % 4]) <= 5.0) {
                angLeftIndex = diffIndex;
                angRightIndex = (diffIndex + 1) % 4;
            }
            // The opposite pair is tested second and overrides the first choice when it also
            // qualifies.
            if (Math.abs(points360[(diffIndex + 2) % 4] - points360[(diffIndex + 3) % 4]) <= 5.0) {
                angLeftIndex = (diffIndex + 2) % 4;
                angRightIndex = (diffIndex + 3) % 4;
            }

            if (angLeftIndex != -1) {
                // 将最大的向量线段作为基准线处理
                // 找到对立向量的起点
                Vector2d vectLeft = getPointLine(resultPoints[(angLeftIndex + 2) % 4], resultPoints[angLeftIndex]);
                Vector2d vectRight = getPointLine(resultPoints[(angRightIndex + 2) % 4], resultPoints[angRightIndex]);
                int baseIndex = angLeftIndex;
                // After this branch, vectLeft is the longer of the two diagonals that start at the
                // pair's corners, and baseIndex is the corner with the shorter diagonal. On equal
                // lengths, angRightIndex becomes the base. angRightIndex always ends up naming the
                // other corner of the pair.
                if (getLineLengthSquared(vectLeft) < getLineLengthSquared(vectRight)) {
                    // 将长的线段作为基准线
                    vectLeft = vectRight;
                } else {
                    baseIndex = angRightIndex;
                    angRightIndex = angLeftIndex;
                }

                Vector2d vectBaseRightLine = pointToVector(resultPoints[baseIndex]);
                Tuple2d vectAngRight = new Vector2d();
                vectAngRight.add(vectBaseRightLine, vectLeft);

                // 得到基准线的向量
                Vector2d vectBaseLine = getPointLine(resultPoints[angRightIndex], resultPoints[baseIndex]);
                Tuple2d vectMoveLine = new Vector2d();
                // The result is base + longer diagonal + 2 × (other − base), which reduces to
                // other + opposite(other) − base. This is the parallelogram vertex across from the
                // base. With base (0,100) and neighbours (100,100) and (0,0), it is (100,0).
                vectMoveLine.add(vectAngRight, vectBaseLine);
                vectMoveLine.add(vectBaseLine);
                // 其他点被限定在一定的范围移动
                if (!(vectMoveLine.x < 0) && !(vectMoveLine.x > imgW)
                        && !(vectMoveLine.y < 0) && !(vectMoveLine.y > imgH)) {
                    // Only the corner opposite the base is replaced, with truncated coordinates.
                    resultPoints[(baseIndex + 2) % 4] = new Point((int) vectMoveLine.x, (int) vectMoveLine.y);
                }
                // The copy is returned even if no corner moved; Arrays.copyOf copies only
                // references, so untouched corners are the caller's objects.
                return resultPoints;
            }
        }
        return points;
    }

    private static Vector2d pointToVector(Point baseRightPoint) {
        return new Vector2d(baseRightPoint.x, baseRightPoint.y);
    }

    public static Point[] rotatePoint(BitmapFactory.Options opts, int rotate, Point[] qps) {
        return rotatePoint(opts.outWidth, opts.outHeight, rotate, qps);
    }

    //计算各个点
    public static Point[] rotatePoint(int bitmapW, int bitmapH, int rotate, Point[] qps) {
        //为图片创建矩阵
        Matrix matrix = new Matrix();
        matrix.setRotate(rotate);

        // The point is shifted so the image centre sits at the origin, rotated, then shifted by
        // (height / 2, width / 2), which is the centre of an image with swapped sides. For a 200
        // by 100 image and rotate 270, (0,0) maps to (0,200) and (200,0) maps to (0,0).
        float translatex = bitmapW / 2f;
        float translatey = bitmapH / 2f;
        matrix.preTranslate(-translatex, -translatey);
        matrix.postTranslate(translatey, translatex);
        List<Point> points = new ArrayList<>();
        for (Point p : qps) {
            float[] pts = new float[2];
            pts[0] = (float) p.x;
            pts[1] = (float) p.y;
            //旋转后坐标
            float[] dst = new float[2];
            matrix.mapPoints(dst, pts);
            Point rotate_p = new Point((int) dst[0], (int) dst[1]);
            points.add(rotate_p);
        }
        // 将第一个点移到末尾
        Point remove = points.remove(0);
        // Moving the first mapped point to the end lowers every corner's index by one. For rotate
        // 270, the mapped order bottom-left, top-left, top-right, bottom-right becomes top-left
        // first again.
        points.add(remove);
        return points.toArray(new Point[0]);
    }

    /**
     * Returns a new array in the same order; the input points are left unchanged.
     */
    public static Point[] scalePoints(Matrix matrix, Point[] points) {
        List<Point> points2 = new ArrayList<>();
        for (Point point : points) {
            Point p = matrix(matrix, point);
            points2.add(p);
        }
        return points2.toArray(new Point[0]);
    }


}
