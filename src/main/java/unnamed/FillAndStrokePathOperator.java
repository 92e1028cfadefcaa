/*
 * Handles the PDF content-stream operator B, which fills the current path with the nonzero winding
 * rule and then strokes it, ignoring all operands.
 */
package unnamed;

import android.graphics.Path;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public class FillAndStrokePathOperator extends com.tom_roush.pdfbox.contentstream.operator.graphics.GraphicsOperatorProcessor
{
    @Override
    public void process(Operator processor, List<com.tom_roush.pdfbox.cos.COSBase> operands) throws IOException
    {
        // WINDING selects the nonzero rule, not the even-odd one.
        this.context.fillAndStrokePath(Path.FillType.WINDING);
    }

    @Override
    public String getName() {
        return "B";
    }
}
