/*
 * Builds unencrypted gRPC channels to a robot endpoint's host and port, either as a bare OkHttp
 * channel or wrapped in an Android channel builder.
 */
package com.miralia.allalix.grpc

import android.content.Context
import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import io.grpc.okhttp.OkHttpChannelBuilder

object Channels {
  private fun okhttp(endpoint: RobotEndpoint): OkHttpChannelBuilder =
    OkHttpChannelBuilder.forAddress(endpoint.host, endpoint.port).usePlaintext()

  /** Plaintext OkHttp channel; needs no Android context. */
  fun plaintext(endpoint: RobotEndpoint): ManagedChannel = okhttp(endpoint).build()

  /**
   * Only the application context reaches the builder, whichever context the caller passes.
   */
  fun android(context: Context, endpoint: RobotEndpoint): ManagedChannel =
    AndroidChannelBuilder.usingBuilder(okhttp(endpoint))
      .context(context.applicationContext)
      .build()
}
