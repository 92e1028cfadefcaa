/*
 * Remark input filter whose filtering comes entirely from RDInputFilter; the constructor adds
 * nothing of its own.
 */
package com.renraren.investmentmanager.view.activitys.file;

import com.renraren.investmentmanager.ui.input.RDInputFilter;

/**
 * 批注输入过滤：去掉表情符号
 */
class PaperLogInputFilter extends RDInputFilter {
    PaperLogInputFilter(PaperLogActivity activity) {
    }
}
