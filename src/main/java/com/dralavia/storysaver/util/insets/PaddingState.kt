package com.dralavia.storysaver.util.insets

/**
 * A view's padding as set in layout, taken before any inset callback changes it.
 */
data class PaddingState(
    val paddingLeft: Int,
    val paddingTop: Int,
    val paddingRight: Int,
    val paddingBottom: Int,
    val paddingStart: Int,
    val paddingEnd: Int
)
