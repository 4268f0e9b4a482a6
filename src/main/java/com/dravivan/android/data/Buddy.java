/*
 * Represents another user linked to this one, filled either by Gson or by newRequest for a locally
 * started invitation. Gson reads firstname and lastname from lowercase JSON keys. The class
 * derives a display name, maps the numeric avatar string to drawable resources, and turns the
 * free-text status into a StatusType.
 */
package com.dravivan.android.data;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Buddy implements Serializable {
    public enum StatusType {
        ACTIVE, PENDING, INCOMING;
    }

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    public String displayName;
    public String status;
    public String avatar;
    public String userId;
    public String email;

    public String getDisplayName() {
        // Uses "first last" only when both parts are present; otherwise it falls back to
        // displayName, which newRequest sets to the email.
        return (firstName != null && lastName != null) ? String.format("%1$s %2$s", firstName, lastName)
                : displayName;
    }

    public int getSmallAvatarResource() {
        int resId = R.drawable.avatar_1_small;
        if (avatar != null) {
            try {
                int number = Integer.parseInt(avatar);
                // For example, avatar "7" looks up drawable avatar_7_small; a name with no match
                // makes getIdentifier return 0, which then replaces the default.
                resId = Globals.iResources
                        .getIdentifier("avatar_" + number + "_small", "drawable", "com.dravivan.android");

            } catch (Exception e) {
                // ignore
            }
        }
        return resId;
    }

    public int getLargeAvatarResource() {
        int resId = R.drawable.avatar_1_large;
        if (avatar != null) {
            try {
                int number = Integer.parseInt(avatar);
                resId = Globals.iResources
                        .getIdentifier("avatar_" + number + "_large", "drawable", "com.dravivan.android");

            } catch (Exception e) {
                // ignore
            }
        }
        return resId;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public StatusType getStatus() {
        // Matching ignores case, and any other text, such as "active", maps to ACTIVE; a null
        // status throws.
        if (status.equalsIgnoreCase(StatusType.PENDING.toString())) {
            return StatusType.PENDING;
        } else if (status.equalsIgnoreCase(StatusType.INCOMING.toString())) {
            return StatusType.INCOMING;
        }

        return StatusType.ACTIVE;
    }

    public static Buddy newRequest(String email) {
        Buddy buddy = new Buddy();
        buddy.email = email;
        buddy.displayName = email;
        buddy.status = StatusType.PENDING.toString();
        return buddy;
    }
}
