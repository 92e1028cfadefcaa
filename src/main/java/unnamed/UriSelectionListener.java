/*
 * Callback that receives a selection as a list of URIs and a list of path strings.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.List;

public interface UriSelectionListener {
  void onSelected(@NonNull List<Uri> uris, @NonNull List<String> paths);
}
