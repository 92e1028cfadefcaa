// Stand-in for Matisse (com.zhihu.matisse): the picker's image engine; the stand-in picker shows the system picker, which loads its own thumbnails.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class PickerImageEngine implements ImageEngine {
}
