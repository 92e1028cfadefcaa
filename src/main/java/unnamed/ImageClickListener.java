/*
 * Callback that receives a list of image strings and the clicked position in it.
 */
package unnamed;

import java.util.List;

public interface ImageClickListener {
    void imageClicked(List<String> images, int position);
}
