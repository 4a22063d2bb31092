package com.bralevel.shipper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralevel.shipper.model.Login;
import com.bralevel.shipper.model.Own;
import com.google.gson.Gson;

/**
 * Keeps the signed-in user (Login) and the shipper's profile (Own) as JSON in the app's
 * preferences; getUser()/getOwn() give null when none is stored.
 */
public class UserUtil {
    private static final String USER = "user";
    private static final String OWN = "own";
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public UserUtil(Context context) {
        sp = context.getSharedPreferences("shipper_user", Context.MODE_PRIVATE);
    }

    public Login getUser() {
        return gson.fromJson(sp.getString(USER, null), Login.class);
    }

    public void putUser(Login login) {
        sp.edit().putString(USER, gson.toJson(login)).apply();
    }

    public Own getOwn() {
        return gson.fromJson(sp.getString(OWN, null), Own.class);
    }

    public void putOwn(Own own) {
        sp.edit().putString(OWN, gson.toJson(own)).apply();
    }

    // Log-out: forgets the user and the profile.
    public void clear() {
        sp.edit().clear().apply();
    }
}
