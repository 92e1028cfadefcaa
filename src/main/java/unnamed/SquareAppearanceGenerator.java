/*
 * Draws the normal appearance of a square annotation into a content stream. Border width, stroke
 * and fill colours, opacity and border line settings come from the annotation, then either a
 * cloudy outline or a plain rectangle is added and drawn. The cloudy case also writes the adjusted
 * rectangle, rect difference, bounding box and matrix back into the annotation and its normal
 * appearance stream. Rollover and down appearances draw nothing. An IOException is logged rather
 * than thrown, and the stream is closed in the finally block.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public class SquareAppearanceGenerator extends AnnotationAppearanceGenerator {

    /**
     Square Appearance Generator.

     @param annotation the annotation to generate the appearance stream for
     */
    public SquareAppearanceGenerator(Node annotation) {
        super(annotation);
    }

    public SquareAppearanceGenerator(Node annotation, com.tom_roush.pdfbox.pdmodel.e document) {
        super(annotation, document);
    }

    /**
     Generates all appearance streams for the annotation.
     */
    @Override
    public void generateAppearanceStreams() {
        generateNormalAppearance();
        generateRolloverAppearance();
        generateDownAppearance();
    }

    /**
     Generates the normal appearance stream for the annotation.
     */
    @Override
    public void generateNormalAppearance() {
        float lineWidth = getBorderWidth();
        ShapeAnnotation square = (ShapeAnnotation) getAnnotation();

        com.tom_roush.pdfbox.pdmodel.PDAppearanceContentStream contentStream = null;
        try {
            contentStream = getNormalAppearanceContentStream();

            // Each setter returns whether it set a colour. The two flags later tell drawShape
            // whether to stroke, fill or do both.
            boolean hasStroke = contentStream.setStrokingColorOnDemand(getColor());
            boolean hasBackground = contentStream.setNonStrokingColorOnDemand(square.getInteriorColor());

            setOpacity(contentStream, square.getConstantOpacity());
            contentStream.setBorderLine(lineWidth, square.getBorderStyle(), square.getBorder());

            // a cloudy border effect ("C") updates the rectangle, RD, bbox and matrix
            BorderEffect borderEffect = square.getBorderEffect();
            // Only style "C" selects the cloudy path. Any other style, or no border effect, draws
            // the plain rectangle.
            if (borderEffect != null && borderEffect.getStyle().equals("C")) {
                CloudyBorder borderEffectRectangle = new CloudyBorder(
                        contentStream, borderEffect.getIntensity(), lineWidth, getRectangle());
                borderEffectRectangle.createCloudyRectangle(square.getRectDifference());

                // These write-backs change the annotation itself, not just the drawing.
                square.setRectangle(borderEffectRectangle.getRectangle());
                square.setRectDifference(borderEffectRectangle.getRectDifference());

                PDAppearanceStream appearanceStream =
                        square.getNormalAppearanceStream();
                appearanceStream.setBBox(borderEffectRectangle.getBBox());
                appearanceStream.setMatrix(borderEffectRectangle.getMatrix());
            }
            else {
                // The rectangle edges come from getBorderRectangle, which is given the line width.
                PdfRectangle borderEdge = getBorderRectangle(square, lineWidth);
                contentStream.addRect(borderEdge.getLowerLeftX(),
                        borderEdge.getLowerLeftY(),
                        borderEdge.getWidth(),
                        borderEdge.getHeight());
            }

            contentStream.drawShape(lineWidth, hasStroke, hasBackground);
        } catch (IOException e) {
            // The error is logged only, so callers see no failure and the appearance may be partly
            // drawn.
            Log.e("PdfBox-Android", e.getMessage(), e);
        } finally {
            com.tom_roush.pdfbox.io.IOUtils.closeQuietly(contentStream);
        }
    }

    /**
     Generates the rollover appearance stream for the annotation.
     */
    @Override
    public void generateRolloverAppearance() {}

    /**
     Generates the down appearance stream for the annotation.
     */
    @Override
    public void generateDownAppearance() {}

    float getBorderWidth() {
        // Width precedence: the border style's width if present, else the third border array entry
        // when numeric, else 1. For example, no style with border [0 0 2] gives 2, and [0 0] gives
        // 1.
        MarkupAnnotation circle = (MarkupAnnotation) getAnnotation();
        BorderStyle borderEffectDictionary =
                circle.getBorderStyle();

        if (borderEffectDictionary != null) {
            return borderEffectDictionary.getWidth();
        }

        CosArray border = circle.getBorder();

        // Index 2 exists only when the array has at least 3 entries.
        if (border.size() >= 3) {
            CosObject base = border.getObject(2);

            if (base instanceof NumericOperand) {
                return ((NumericOperand) base).floatValue();
            }
        }

        // no usable width given, so use the default of 1
        return 1;
    }
}
