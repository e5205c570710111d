package com.miralia.allalix.video

/** Nearest-rank percentile of [v] (sorted in place); 0 when empty. */
fun percentile(v: FloatArray, p: Float): Float {
  if (v.isEmpty()) return 0f
  v.sort()
  // With 5 values and p = 95, round(3.8) = 4 selects the largest.
  return v[Math.round((v.size - 1) * p / 100f)]
}
