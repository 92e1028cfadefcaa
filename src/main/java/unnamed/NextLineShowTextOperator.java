/*
 * Handles the PDF text operator ' by delegation: it runs T* to move to the next text line, then Tj
 * with the same operands to show the string.
 */
package unnamed;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;

import java.io.IOException;
import java.util.List;

public class NextLineShowTextOperator extends OperatorProcessor
{
    @Override
    public void process(Operator processor, List<com.tom_roush.pdfbox.cos.COSBase> operands) throws IOException
    {
        this.context.processOperator("T*", null);
        this.context.processOperator("Tj", operands);
    }

    @Override
    public String getName() {
        return "'";
    }
}
