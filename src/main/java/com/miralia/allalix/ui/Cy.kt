package com.miralia.allalix.ui

import androidx.compose.ui.graphics.Color

/** The app's color palette. */
object Cy {
  val Bg = Color(0xFF05070B)
  val Panel = Color(0xFF0A0F16)
  val Surface = Color(0xF0050A10)
  val Cyan = Color(0xFF00F0FF)
  /**
   * The leading byte is alpha: 0x73 gives Cyan at about 45% opacity, shared with Line.
   */
  val CyanDim = Color(0x7300F0FF)
  val Line = Color(0x7300F0FF)
  val Magenta = Color(0xFFFF2A6D)
  val Yellow = Color(0xFFF5E663)
  val Green = Color(0xFF39FF9C)
  val Red = Color(0xFFE0002A)
  val Text = Color(0xFFDFFBFF)
  val Muted = Color(0xFF8FA3B5)
  val Disabled = Color(0xFF55636F)
}
