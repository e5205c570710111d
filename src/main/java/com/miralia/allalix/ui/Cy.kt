package com.miralia.allalix.ui

import androidx.compose.ui.graphics.Color

/** The app's color palette. */
object Cy {
  val bg = Color(0xFF05070B)
  val panel = Color(0xFF0A0F16)
  val surface = Color(0xF0050A10)
  val cyan = Color(0xFF00F0FF)
  /**
   * The leading byte is alpha: 0x73 gives cyan at about 45% opacity, shared with line.
   */
  val cyanDim = Color(0x7300F0FF)
  val line = Color(0x7300F0FF)
  val magenta = Color(0xFFFF2A6D)
  val yellow = Color(0xFFF5E663)
  val green = Color(0xFF39FF9C)
  val red = Color(0xFFE0002A)
  val text = Color(0xFFDFFBFF)
  val muted = Color(0xFF8FA3B5)
  val disabled = Color(0xFF55636F)
}
