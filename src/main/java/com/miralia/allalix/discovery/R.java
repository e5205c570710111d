package com.miralia.allalix.discovery;

public final class R {
    private R() {}
}
