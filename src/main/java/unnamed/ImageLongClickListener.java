/*
 * Callback for a long press on one image within a list of image strings.
 */
package unnamed;

import java.util.List;

public interface ImageLongClickListener {
    boolean imageLongClicked(List<String> images, int clickedPosition);

}
