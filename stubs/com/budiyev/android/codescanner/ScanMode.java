// Stand-in for code-scanner (com.budiyev.android.codescanner): SINGLE stops the preview after one result.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE
}
