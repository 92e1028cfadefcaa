// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): whether a text is shown in full or collapsed.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
