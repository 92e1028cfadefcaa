// Stand-in for MVVMHabit's BindingCommand (me.goldze.mvvmhabit.binding.command).
package me.goldze.mvvmhabit.binding.command;

/**
 * What a bound view runs: either an action without a value or a consumer of the view's value.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consume;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consume) {
        this.consume = consume;
    }

    /**
     * Runs the action; a command built from a consumer does nothing here.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * Hands the value to the consumer; a command built from an action does nothing here.
     */
    public void execute(T parameter) {
        if (consume != null) {
            consume.call(parameter);
        }
    }
}
