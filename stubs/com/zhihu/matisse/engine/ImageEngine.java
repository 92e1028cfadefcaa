// Stand-in for Matisse (com.zhihu.matisse): ImageEngine. The stand-in picks through the system picker, which draws its own thumbnails, so nothing is called on it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
