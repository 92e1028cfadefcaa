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
    public void process(Operator operator, List<Operand> arguments) {
        // Only the first operand is read. An empty list throws IndexOutOfBoundsException, and a
        // non-numeric operand throws ClassCastException.
        NumericOperand leading = (NumericOperand) arguments.get(0);
        context.getGraphicsState().getTextState().setLeading(leading.floatValue());
    }
}
