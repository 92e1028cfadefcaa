// Stand-in for MVVMHabit's BindingConsumer (me.goldze.mvvmhabit.binding.command), named here as the code imports it.
package unnamed;

/**
 * A command body that receives the value a view hands over (a switch's checked state …).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
