/*
 * Login input filter whose filtering comes entirely from RDInputFilter.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.ui.input.RDInputFilter;

/**
 * 登录输入过滤：去掉表情符号
 */
class LoginInputFilter extends RDInputFilter {
    LoginInputFilter(LoginActivity activity) {
    }
}
