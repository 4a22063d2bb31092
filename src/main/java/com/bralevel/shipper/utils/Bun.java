package com.bralevel.shipper.utils;

import android.os.Bundle;

/**
 * Builds a Bundle in one chain: new Bun().putString(k, v).putString(...).ok().
 */
public class Bun {
    private final Bundle bundle = new Bundle();

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
