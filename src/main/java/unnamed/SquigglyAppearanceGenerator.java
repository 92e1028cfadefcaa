/*
 * Builds a markup annotation's normal appearance stream from its quad points as one straight
 * segment per quad. The segment is drawn with the annotation's color, opacity, width and dash
 * pattern. Before drawing, the annotation rectangle is grown to cover every quad point plus half
 * the line width. generateAppearanceStreams runs the normal, rollover and down generators in that
 * order.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Creates the appearance of a markup annotation as one line near the lower edge of each quad.
 */
public class SquigglyAppearanceGenerator extends AnnotationAppearanceGenerator {

    public SquigglyAppearanceGenerator(Node annotation) {
        super(annotation);
    }

    public SquigglyAppearanceGenerator(Node annotation, com.tom_roush.pdfbox.pdmodel.e acroForm) {
        super(annotation, acroForm);
    }

    @Override
    public void generateAppearanceStreams() {
        generateNormalAppearance();
        generateRolloverAppearance();
        generateDownAppearance();
    }

    @Override
    public void generateNormalAppearance() {
        PdfMarkupAnnotation annotation = ((PdfMarkupAnnotation) getAnnotation());

        PdfRectangle rect = annotation.getRectangle();
        float[] pathsArray = annotation.getQuadPoints();
        // Without quad points there is nothing to draw, and the rectangle and appearance are left
        // untouched.
        if (pathsArray == null)
        {
            return;
        }

        StrokeStyle strokeStyle = StrokeStyle.createStrokeStyle(annotation, annotation.getBorderStyle());

        PdfColor color = annotation.getColor();
        // A missing or empty color also returns before the rectangle is changed.
        if ((color == null) || (color.getComponents().length == 0))
        {
            return;
        }

        if (Float.compare(strokeStyle.width, 0) == 0)
        {
            // default line width when none is set
            strokeStyle.width = 1.5f;
        }

        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        // Each pair is read as one point. For the points (0,10), (20,10), (0,0), (20,0) and width
        // 1.5, the box becomes x -0.75 to 20.75 and y -0.75 to 10.75. An odd trailing value is
        // ignored.
        for (int i = 0; i < pathsArray.length / 2; ++i)
        {
            float px = pathsArray[2 * i];
            float py = pathsArray[2 * i + 1];
            minX = Math.min(minX, px);
            minY = Math.min(minY, py);
            maxX = Math.max(maxX, px);
            maxY = Math.max(maxY, py);
        }
        minX -= strokeStyle.width / 2;
        minY -= strokeStyle.width / 2;
        maxX += strokeStyle.width / 2;
        maxY += strokeStyle.width / 2;
        // The rectangle only grows. Each side keeps its old value when that value already lies
        // further out.
        rect.setLowerLeftX(Math.min(minX, rect.getLowerLeftX()));
        rect.setLowerLeftY(Math.min(minY, rect.getLowerLeftY()));
        rect.setUpperRightX(Math.max(maxX, rect.getUpperRightX()));
        rect.setUpperRightY(Math.max(maxY, rect.getUpperRightY()));
        annotation.setRectangle(rect);

        com.tom_roush.pdfbox.pdmodel.c cs = null;
        try
        {
            cs = getNormalAppearanceAsContentStream();
            setOpacity(cs, annotation.getConstantOpacity());
            cs.setStrokingColor(color);
            // With no dash array the line stays solid. The dash phase is always 0.
            if (strokeStyle.dashArray != null)
            {
                cs.setLineDashPattern(strokeStyle.dashArray, 0);
            }
            cs.setLineWidth(strokeStyle.width);
            // Each quad takes eight numbers, four points. Integer division drops a partial quad at
            // the end.
            for (int i = 0; i < pathsArray.length / 8; ++i)
            {
                float x1 = pathsArray[8 * i];
                float y1 = pathsArray[8 * i + 1];
                float x2 = pathsArray[8 * i + 4];
                float y2 = pathsArray[8 * i + 5];
                // delta is the distance between the first point (indices 0,1) and the third point
                // (indices 4,5).
                float delta = (float) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
                float xx1 = x2;
                float yy1 = y2;
                // A zero-length side leaves the start at the third point, which also keeps delta
                // out of the divisor.
                if (Float.compare(delta, 0) != 0)
                {
                    // Moves from the third point one seventh of the way toward the first. With
                    // (0,10) and (0,0), delta is 10 and the start becomes (0, 1.43).
                    xx1 += (pathsArray[8 * i] - pathsArray[8 * i + 4]) / delta * delta / 7;
                    yy1 += (pathsArray[8 * i + 1] - pathsArray[8 * i + 5]) / delta * (delta / 7);
                }
                float x3 = pathsArray[8 * i + 2];
                float y3 = pathsArray[8 * i + 3];
                float x4 = pathsArray[8 * i + 6];
                float y4 = pathsArray[8 * i + 7];
                delta = (float) Math.sqrt(Math.pow(x3 - x4, 2) + Math.pow(y3 - y4, 2));
                float xx2 = x4;
                float yy2 = y4;
                if (Float.compare(delta, 0) != 0)
                {
                    // The end is found the same way, from the fourth point toward the second. For
                    // a rectangular quad the segment runs parallel to the third-to-fourth edge,
                    // one seventh of the height inside it.
                    xx2 += (pathsArray[8 * i + 2] - pathsArray[8 * i + 6]) / delta * delta / 7;
                    yy2 += (pathsArray[8 * i + 3] - pathsArray[8 * i + 7]) / delta * delta / 7;
                }
                cs.moveTo(xx1, yy1);
                cs.lineTo(xx2, yy2);
            }
            // One stroke after all segments, so every segment shares the same color, width and
            // dash.
            cs.stroke();
        }
        catch (IOException e)
        {
            // A write failure is only logged. The stream may hold part of the path, and the
            // rectangle has already been enlarged.
            Log.e("PdfBox-Android", e.getMessage(), e);
        }
        finally
        {
            // Closing in finally ends the stream whether drawing succeeded or failed.
            com.tom_roush.pdfbox.io.IOUtils.closeQuietly(cs);
        }
    }

    @Override
    public void generateRolloverAppearance()
    {
    }

    @Override
    public void generateDownAppearance()
    {
    }
}
