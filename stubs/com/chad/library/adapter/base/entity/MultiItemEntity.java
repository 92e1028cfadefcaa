// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served: MultiItemEntity.
package com.chad.library.adapter.base.entity;

/** A list item that says which view type (and so which layout) it is shown with. */
public interface MultiItemEntity {
    int getItemType();
}
