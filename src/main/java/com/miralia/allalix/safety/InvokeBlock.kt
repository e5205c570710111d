package com.miralia.allalix.safety

/** Body of a posted coroutine: runs the block once. */
internal suspend fun invokeBlock(block: () -> Unit) = block()
