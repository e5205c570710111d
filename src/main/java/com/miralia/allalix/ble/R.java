package com.miralia.allalix.ble;

public final class R {
    private R() {}
}
