/*
 * Data-binding adapters for a SwipeRefreshLayout. One runs a bound command when the user pulls to
 * refresh, and the other sets the refreshing indicator from a bound boolean.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SwipeRefreshBindingAdapter
{
    @BindingAdapter({ "onRefreshCommand" })
    public static void onRefreshCommand(final SwipeRefreshLayout swipeRefreshLayout, final BindingCommand bindingCommand) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A null command is allowed; the listener then runs nothing.
                if (bindingCommand != null) {
                    bindingCommand.execute();
                }
            }
        });
    }
    
    @BindingAdapter({ "refreshing" })
    public static void setRefreshing(final SwipeRefreshLayout swipeRefreshLayout, final boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
