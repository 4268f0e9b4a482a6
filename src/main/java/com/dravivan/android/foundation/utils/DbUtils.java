/*
 * Turns model objects into id strings, one at a time or as a comma-separated list.
 */
package com.dravivan.android.foundation.utils;

import androidx.annotation.Keep;

import com.dravivan.android.foundation.models.Identifiable;
import com.dravivan.android.foundation.models.room.ActivityGroup;
import com.dravivan.android.foundation.models.room.GroupCollection;
import com.dravivan.android.foundation.models.room.RoomActivity;

import java.util.List;

@Keep
public class DbUtils {
    /**
     * Tries the three room model types first, then the Identifiable interface; null or any other
     * object yields null.
     */
    public static String getId(Object object) {
        if(object instanceof GroupCollection) {
            return ((GroupCollection) object).getId();
        } else if(object instanceof ActivityGroup) {
            return ((ActivityGroup) object).getId();
        } else if(object instanceof RoomActivity) {
            return ((RoomActivity) object).getId();
        }  else  if(object instanceof Identifiable) {
            return ((Identifiable) object).getId();
        }
        return null;
    }

    /**
     * For ids "a", "b" and "c", the loop appends "a," and "b,", then the last id gives "a,b,c".
     * One item returns its id as is, possibly null, and an empty list gives "".
     */
    public static String getListOfIds(List list) {
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        if(size == 1) {
            return DbUtils.getId(list.get(0));
        } else {
            for(int i = 0; i < size - 1; i++) {
                builder.append(DbUtils.getId(list.get(i)));
                builder.append(",");
            }
            if(size > 1) {
                builder.append(DbUtils.getId(list.get(size-1)));
            }
        }
        return builder.toString();
    }

}
