package com.miralia.allalix.grpc;

public final class R {
    private R() {}
}
