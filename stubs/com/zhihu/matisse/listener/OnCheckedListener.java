// Stand-in for Matisse (com.zhihu.matisse): told when the "original image" option changes.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
