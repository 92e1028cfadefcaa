/*
 * Serves items by index from a list the caller supplies, holding that list without copying it.
 */
package unnamed;

import java.util.List;

public class ListItemSource<T> implements ItemProvider {

    private List<T> items;

    public ListItemSource(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        // Out-of-range indexes return an empty string instead of throwing.
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object item) {
        return items.indexOf(item);
    }
}
