/*
 * Handles the PDF "c" content-stream operator, which appends a cubic Bézier segment to the current
 * path. process checks the operand count and types. It then maps the two control points and the
 * end point through the engine's transformedPoint. Finally it either extends the path from the
 * current point or, when there is none, starts a path at the end point.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Log;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public class CurveToOperator extends com.tom_roush.pdfbox.contentstream.operator.graphics.GraphicsOperatorProcessor
{
    
    @Override
    public void process(Operator operator, List<com.tom_roush.pdfbox.cos.COSBase> arguments) throws IOException {
        // At least six operands are needed; any beyond the sixth are ignored, since only indices 0
        // to 5 are read.
        if (arguments.size() < 6) {
            throw new MissingOperandException(operator, arguments);
        }
        // When checkArrayTypesClass rejects the operands for COSNumber, nothing is drawn and no
        // error is raised.
        if (checkArrayTypesClass(arguments, com.tom_roush.pdfbox.cos.COSNumber.class)) {
            com.tom_roush.pdfbox.cos.COSNumber x1 = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(0);
            com.tom_roush.pdfbox.cos.COSNumber y1 = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(1);
            com.tom_roush.pdfbox.cos.COSNumber x2 = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(2);
            com.tom_roush.pdfbox.cos.COSNumber y2 = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(3);
            com.tom_roush.pdfbox.cos.COSNumber x3 = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(4);
            com.tom_roush.pdfbox.cos.COSNumber y3 = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(5);
            PointF pt1 = context.transformedPoint(x1.floatValue(), y1.floatValue());
            PointF pt2 = context.transformedPoint(x2.floatValue(), y2.floatValue());
            PointF pt3 = context.transformedPoint(x3.floatValue(), y3.floatValue());

            // With no current point, as in "10 20 30 40 50 60 c" used as the first path operator,
            // the two control points are discarded and the path simply begins at the transformed
            // (50,60).
            if (context.getCurrentPoint() == null) {
                Log.w("PdfBox-Android", "curveTo (" + pt3.x + "," + pt3.y + ") without initial MoveTo");
                // (just do a moveTo)
                context.moveTo(pt3.x, pt3.y);
            } else {
                context.curveTo(pt1.x, pt1.y, pt2.x, pt2.y, pt3.x, pt3.y);
            }
        }
    }
    
    @Override
    public String getName() {
        return "c";
    }
}
