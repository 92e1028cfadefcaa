package unnamed;

import java.util.Arrays;

/**
 * This class implements 1D splines that come from MotionLayouts.
 * The splines are specified with a code of the form
 * "curve(p1,p2,...)"
 * There is a bit of trickery to these splines because they need to be both continuous and differentiable.
 * To achieve this we do a spline fit and mirror the segments making the spans 2 long with the control features in the center.
 * This is to achieve such continuity.
 */
public class SplineFunction extends EasingFunction {
    MonotonicSpline spline;
    /**
     * Parses "name(v1,v2,...)": values sit between '(' and ')', separated by commas, with
     * surrounding spaces trimmed. A missing ')' or a non-numeric value throws.
     */
    SplineFunction(String name) {
        definition = name;
        // Half the string length is always enough room, since each value takes at least one
        // character plus a separator; copyOf trims the array to the count actually read.
        double[] vals = new double[name.length() / 2];
        int off = 0;
        int start = name.indexOf('(') + 1;
        int end = name.indexOf(',', start);
        while (end != -1) {
            vals[off] = Double.parseDouble(name.substring(start, end).trim());
            start = end + 1;
            end = name.indexOf(',', start);
            off++;
        }
        end = name.indexOf(')', start);
        vals[off] = Double.parseDouble(name.substring(start, end).trim());
        spline = genSpline(Arrays.copyOf(vals,off+1));
    }

    private static final boolean DEBUG = false;

    private static MonotonicSpline genSpline(String str) {
        // Splits on runs of whitespace. A leading space yields an empty first token, and
        // parseDouble throws on it.
        String[] tokens = str.split("\\s+");
        double[] vals = new double[tokens.length];
        for (int i = 0; i < vals.length; i++) {
            vals[i] = Double.parseDouble(tokens[i]);
        }
        return genSpline(vals);
    }

    @Override
    public double get(double x) {
        return spline.getPos(x, 0);
    }

    @Override
    public double getDiff(double x) {
        return spline.getSlope(x, 0);
    }



    /**
     * The values span time 0 to 1 in the middle. Copies shifted by +1 and by -1-gap, in both time
     * and position, are added on either side so the curve stays smooth across 0 and 1. Example:
     * {0, 0.5, 1} gives n = 7, with times and positions both -1, -0.5, 0, 0.5, 1, 1.5, 2. At least
     * two values are needed for gap to be finite.
     */
    private static MonotonicSpline genSpline(double[] vals) {
        int n = 3 * vals.length - 2;
        int off = vals.length - 1;
        double gap = 1.0 / off;
        double[][] pos = new double[n][1];
        double[] time = new double[n];
        for (int i = 0; i < vals.length; i++) {

            double v = vals[i];
            pos[i + off][0] = v;
            time[i + off] = i * gap;
            if (i > 0) {
                pos[i + 2 * off][0] = 1 + v;
                time[i + 2 * off] = 1 + time[i + off];
                pos[i - 1][0] = -1 + v - gap;
                time[i - 1] = -1 + time[i + off] - gap;
            }


        }
        MonotonicSpline spline= new MonotonicSpline(time, pos);
        System.out.println(" 0 " + spline.getPos(0.0,0));
        System.out.println(" 1 " + spline.getPos(1.0,0));
        return spline;
    }

}
