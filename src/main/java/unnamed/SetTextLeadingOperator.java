/*
 * Handles the TL text operator by writing its first numeric operand into the text state of the
 * current graphics state as the leading.
 */
package unnamed;

import java.util.List;

import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.contentstream.operator.OperatorProcessor;

public class SetTextLeadingOperator extends OperatorProcessor {
    @Override
    public String getName() {
        return "TL";
    }

    @Override
    public void process(Operator operator, List<com.tom_roush.pdfbox.cos.COSBase> arguments) {
        // Only the first operand is read. An empty list or a non-numeric operand is ignored.
        if (arguments.isEmpty() || !(arguments.get(0) instanceof com.tom_roush.pdfbox.cos.COSNumber)) {
            return;
        }
        com.tom_roush.pdfbox.cos.COSNumber leading = (com.tom_roush.pdfbox.cos.COSNumber) arguments.get(0);
        // floatValue accepts integer and real operands alike, so TL 12 sets a leading of 12.0.
        context.getGraphicsState().getTextState().setLeading(leading.floatValue());
    }
}
