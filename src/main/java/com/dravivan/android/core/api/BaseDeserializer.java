package com.dravivan.android.core.api;

import androidx.annotation.Keep;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.utils.TimeUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements common JSON deserialization methods for use with GSON, to allow JSONObject mapping to appropriate model fields
 * with differing schemes.
 */
@Keep
public abstract class BaseDeserializer implements JsonDeserializer<List<Object>>
{
  private static final String TAG = BaseDeserializer.class.getName();

  private TimeUtils timeUtils;

  public BaseDeserializer(TimeUtils timeUtils)
  {
    this.timeUtils = timeUtils;
  }

  /**
   * Maps a JSON "type" value to its model class; elements whose type is missing or has no entry
   * here are dropped.
   */
  abstract protected Map<String, Class> getClsMap();

  @Override
  public List<Object> deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context)
      {
    // create a list for the content, since it can contain multiple objects
    List<Object> contentList = new ArrayList<>();
    // Taken once per call, so every object from the same payload gets the same timestamp.
    long time = timeUtils.getSystemTime().getTime();

    // get the jsonElement as an array and iterate over it
    if (json instanceof JsonArray)
    {
      for (JsonElement jsonElement : json.getAsJsonArray())
      {
        // look up the model class for this element
        Class clzz = getClzz(jsonElement);

        // if we got a matching clzz, then create an instance of it and populate it
        if (clzz != null)
        {
          Object tempObj = context.deserialize(jsonElement, clzz);

          // setup the timestamp and add it to the list
          contentList.add(setDeserializedObjectValues(tempObj, time));
        }
      }
    } // if the json is not an array, then only one jsonElement is available
    else if (json instanceof JsonObject)
    {
      Class clzz = getClzz(json);

      if (clzz != null)
      {
        Object tempObj = context.deserialize(json, clzz);
        contentList.add(setDeserializedObjectValues(tempObj, time));
      }
    }
    else
    {
      // A primitive value fails the whole parse rather than giving an empty list.
      throw new RuntimeException("Unexpected JSON type: " + json.getClass());
    }

    // return our list
    return contentList;
  }

  /**
   * Runs whichever hooks the object implements, in order: attributes, relationships, then
   * timestamp.
   */
  private Object setDeserializedObjectValues(Object tempObj, long time)
  {
    if(tempObj instanceof AttributesInterface)
    {
      ((AttributesInterface) tempObj).setAttributes();
    }

    if(tempObj instanceof RelationshipsInterface)
    {
      ((RelationshipsInterface) tempObj).setRelationships();
    }

    if(tempObj instanceof TimeInterface)
    {
      ((TimeInterface) tempObj).setTimestamp(time);
    }

    return tempObj;
  }

  /**
   * Helper method to get a class based on some json data's type entry
   */
  private Class getClzz(JsonElement jsonElement)
      {
    // get the type field from the element (typeCheckObject is from the actual json file, not a pojo obj)
    JsonElement typeCheckObject = jsonElement.getAsJsonObject().get("type");

    // if it was valid, then grab the class out of the map. if not, null will be returned.
    return typeCheckObject != null ? getClsMap().get(typeCheckObject.getAsString()) : null;
  }
}
