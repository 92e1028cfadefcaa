package unnamed;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColorSpace;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

/**
 * k: sets the non-stroking color space to DeviceCMYK and sets the color to use
 * for non-stroking operations.
 */
public class NonStrokingColorOperator extends com.tom_roush.pdfbox.contentstream.operator.color.SetNonStrokingColor {
    @Override
    public void process(Operator operator, List<COSBase> operands)
            throws IOException
    {
        // The space is set before the base call, so the operands handled there are applied in
        // DeviceCMYK rather than the previous space.
        PDColorSpace cs = context.getResources().getColorSpace(COSName.DEVICECMYK);
        context.getGraphicsState().setNonStrokingColorSpace(cs);
        super.process(operator, operands);
    }

    @Override
    public String getName()
    {
        // This operator name is what the content stream dispatches on.
        return "k";
    }
}
