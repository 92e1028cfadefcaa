// Stand-in for MVVMHabit's BindingAction (me.goldze.mvvmhabit.binding.command), named here as the code imports it.
package unnamed;

/**
 * A command body without a value.
 */
public interface BindingAction {
    void call();
}
