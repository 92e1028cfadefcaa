package com.renraren.investmentmanager.ui.bubble;

/**
 * Movement modes; declaration order fixes each constant's ordinal value.
 */
public enum Auto {
  // 环绕
  AROUND,
  // 上下
  UP_AND_DOWN,
  // 左右
  LEFT_AND_RIGHT
}
