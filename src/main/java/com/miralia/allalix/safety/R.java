package com.miralia.allalix.safety;

public final class R {
    private R() {}
}
