/*
 * Holds a token payload: a set of privileges, a scope array, a user id, an id and a platform. It
 * has a no-argument constructor and public fields, and @Keep tells the code shrinker to retain the
 * class. Three query methods each scan the privilege set for one exact, case-sensitive string and
 * report whether it is present.
 */
package com.dravivan.android.foundation.models;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.Set;

@Keep
public class JsonTokenObject {
    public Set<String> privileges;
    public String[] scope;
    public String userId;
    public String id;
    public String platform;

    public JsonTokenObject() {
    }

    public Set<String> getPrivileges() {
        return this.privileges;
    }

    public void setPrivileges(Set<String> privileges) {
        this.privileges = privileges;
    }

    public String[] getScope() {
        return this.scope;
    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * Stops at the first element equal to "SUBSCRIBER". An empty set gives false, and a null set
     * throws NullPointerException when iterator() is called.
     */
    public boolean isSubscriber() {
        Iterator iterator = this.getPrivileges().iterator();
        boolean retVal = false;
        boolean hasSubscriberAuth = false;
        while (iterator.hasNext()) {
            String tmpString = (String) iterator.next();
            hasSubscriberAuth = tmpString.equals("SUBSCRIBER");
            if (hasSubscriberAuth) {
                retVal = true;
                break;
            }
        }

        return retVal;
    }

    /**
     * Same scan as isSubscriber, but for "STANDARD_CONTENT"; the reused local hasSubscriberAuth
     * only records this match.
     */
    public boolean hasStandardContentPrivilege() {
        Iterator iterator = this.getPrivileges().iterator();
        boolean retVal = false;
        boolean hasSubscriberAuth = false;
        while (iterator.hasNext()) {
            String tmpString = (String) iterator.next();
            hasSubscriberAuth = tmpString.equals("STANDARD_CONTENT");
            if (hasSubscriberAuth) {
                retVal = true;
                break;
            }
        }

        return retVal;
    }

    /**
     * Same scan for "FREE_USER". The checks are independent, so one privilege set can make more
     * than one of them return true.
     */
    public boolean isFreeUser() {
        Iterator iterator = this.getPrivileges().iterator();
        boolean retVal = false;
        boolean hasSubscriberAuth = false;
        while (iterator.hasNext()) {
            String tmpString = (String) iterator.next();
            hasSubscriberAuth = tmpString.equals("FREE_USER");
            if (hasSubscriberAuth) {
                retVal = true;
                break;
            }
        }

        return retVal;
    }
}
