/*
 * Runs a stack machine over a sequence: numbers are pushed, and each SequenceCommand replaces the
 * whole stack with the list that handleCommand returns.
 */
package unnamed;

import java.util.List;
import java.util.Stack;

public abstract class CommandStackEvaluator {

    public List<Number> handleSequence(List<Object> sequence) {
        Stack<Number> stack = new Stack<Number>();
        for (Object o : sequence) {
            if (o instanceof SequenceCommand) {
                final List<Number> replacement = handleCommand(stack, (SequenceCommand) o);
                // A null result leaves the stack empty.
                stack.clear();
                if (replacement != null) {
                    stack.addAll(replacement);
                }
            } else {
                stack.push((Number) o);
            }
        }
        return stack;
    }

    public abstract List<Number> handleCommand(List<Number> stack, SequenceCommand command);

}
