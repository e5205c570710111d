/*
 * Hosts a full-size SurfaceView in Compose, hands it back to the caller through surfaceView, and
 * tells the view model when its surface appears or goes away; veils and a depth badge are drawn
 * over it.
 */
package com.miralia.allalix.ui

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.miralia.allalix.video.VideoStatusInfo

@Composable
internal fun BoxScope.VideoContent(
    vm: VideoViewModel,
    status: VideoStatusInfo?,
    landscape: Boolean,
    surfaceView: MutableState<SurfaceView?>,
    ui: () -> VideoUi,
) {
    AndroidView(
        modifier = Modifier.align(Alignment.Center).fillMaxSize(),
        factory = { ctx ->
            SurfaceView(ctx).also { sv ->
                surfaceView.value = sv
                // The factory runs only when the view is created, so this callback is registered
                // once per SurfaceView.
                sv.holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceCreated(h: SurfaceHolder) = vm.surfaceAvailable(h.surface)
                    // Size changes are ignored; only creation and destruction reach the view
                    // model.
                    override fun surfaceChanged(h: SurfaceHolder, f: Int, w: Int, hh: Int) = Unit
                    // The surface is no longer valid after destruction, so the view model gets
                    // null.
                    override fun surfaceDestroyed(h: SurfaceHolder) = vm.surfaceAvailable(null)
                })
            }
        },
    )

    // Drawn after the AndroidView, so the veils sit on top of the video.
    VideoVeils(ui(), vm)
    // Depth badge at the top center; pushed further down in landscape.
    DepthBadge(status, Modifier.align(Alignment.TopCenter).padding(top = if (landscape) 124.dp else 6.dp))
}
