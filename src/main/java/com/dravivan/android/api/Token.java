package com.dravivan.android.api;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;

/**
 * The v1 session token. The login and signup responses carry only the key; decode() reads the
 * user id and the expiry from the key's claims (sub, exp).
 */
public class Token {

    private String key;
    private String userId;
    private Date expiryDate;

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void decode() {
        String[] parts = key == null ? new String[0] : key.split("\\.");
        if (parts.length < 2) {
            return;
        }
        JsonObject claims = JsonParser.parseString(new String(Base64.decode(parts[1], Base64.URL_SAFE))).getAsJsonObject();
        if (claims.has("sub")) {
            userId = claims.get("sub").getAsString();
        }
        if (claims.has("exp")) {
            expiryDate = new Date(claims.get("exp").getAsLong() * 1000L);
        }
    }

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }
}
