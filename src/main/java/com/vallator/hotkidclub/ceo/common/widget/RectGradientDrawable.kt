/*
 * Builds a solid-color rectangle drawable in which each of the four corners can have its own
 * radius. The radii are kept in public fields and written to GradientDrawable.cornerRadii whenever
 * updateRadius runs.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.graphics.drawable.GradientDrawable

class RectGradientDrawable constructor(
  color: Int,
  radius1: Float = 0F,
  radius2: Float = 0F,
  radius3: Float = 0F,
  radius4: Float = 0F,
) : GradientDrawable() {

  var radius1: Float = 0F
  var radius2: Float = 0F
  var radius3: Float = 0F
  var radius4: Float = 0F

  /**
   * Uses one radius for all four corners.
   */
  constructor(color: Int, radius: Float = 0F) : this(color, radius, radius, radius, radius)

  /**
   * The constructor parameters shadow the fields, so init copies them before applying shape,
   * corners and color.
   */
  init {
    this.radius1 = radius1
    this.radius2 = radius2
    this.radius3 = radius3
    this.radius4 = radius4
    shape = RECTANGLE
    updateRadius(this.radius1, this.radius2, this.radius3, this.radius4)
    setColor(color)
  }

  fun updateRadius(
    radius1: Float = 0F,
    radius2: Float = 0F,
    radius3: Float = 0F,
    radius4: Float = 0F
  ) {
    this.radius1 = radius1
    this.radius2 = radius2
    this.radius3 = radius3
    this.radius4 = radius4
    // cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and bottom-left
    // corners. Each radius is used for both axes, so updateRadius(8f, 8f) rounds only the top two
    // corners.
    cornerRadii = floatArrayOf(
      radius1, radius1,
      radius2, radius2,
      radius3, radius3,
      radius4, radius4
    )
  }

}
