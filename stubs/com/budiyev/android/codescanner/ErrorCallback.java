// Stand-in for code-scanner (com.budiyev.android.codescanner): told of a camera or decoder error.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Exception error);
}
