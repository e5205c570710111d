package com.miralia.allalix.video;

public final class R {
    private R() {}
}
