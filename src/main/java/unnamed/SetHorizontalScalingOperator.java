/*
 * Handles the PDF Tz operator by copying its first operand into the text state's horizontal
 * scaling.
 */
package unnamed;

import com.tom_roush.pdfbox.contentstream.operator.MissingOperandException;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;

import java.io.IOException;
import java.util.List;

/**
 * Tz: Set the horizontal scaling
 *
 */
public class SetHorizontalScalingOperator extends OperatorProcessor
{
    @Override
    public void process(Operator operator, List<com.tom_roush.pdfbox.cos.COSBase> arguments) throws IOException
    {
        // Only the first operand is read; any extra operands are ignored.
        if (arguments.isEmpty())
        {
            throw new MissingOperandException(operator, arguments);
        }
        // Like other operators, the operand type is checked first; a non-numeric
        // operand is ignored.
        com.tom_roush.pdfbox.cos.COSBase base = arguments.get(0);
        if (!(base instanceof com.tom_roush.pdfbox.cos.COSNumber))
        {
            return;
        }
        com.tom_roush.pdfbox.cos.COSNumber scaling = (com.tom_roush.pdfbox.cos.COSNumber) base;

        // The number is stored as given, with no conversion here; for example "50 Tz" stores 50.0.
        context.getGraphicsState().getTextState().setHorizontalScaling(scaling.floatValue());
    }

    @Override
    public String getName()
    {
        return "Tz";
    }
}
