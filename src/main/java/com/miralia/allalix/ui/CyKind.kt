package com.miralia.allalix.ui

/** Visual kind of a control. */
enum class CyKind { Normal, Primary, Go, Stop, Danger }
