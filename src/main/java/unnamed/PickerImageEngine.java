// Stand-in for Matisse (com.zhihu.matisse): the picker's image engine; the stand-in picker shows the system picker, which loads its own thumbnails.
package unnamed;

import com.zhihu.matisse.engine.ImageEngine;

public class PickerImageEngine implements ImageEngine {
}
