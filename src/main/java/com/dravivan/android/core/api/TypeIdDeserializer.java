package com.dravivan.android.core.api;

import androidx.annotation.Keep;

import com.dravivan.android.core.models.RelationshipTypeId;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Deserializes a JSON array or object into a list of RelationshipTypeId models for use with GSON.
 */
@Keep
public class TypeIdDeserializer implements JsonDeserializer<List<RelationshipTypeId>>
{
  private String TAG = TypeIdDeserializer.class.getName();

  @Override
  public List<RelationshipTypeId> deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context)
      {
    // create a list for the content, since it can contain multiple objects
    List<RelationshipTypeId> contentList = new ArrayList<>();

    // get the jsonElement as an array and iterate over it
    if (json instanceof JsonArray)
    {
      // There is no type lookup: every element maps to RelationshipTypeId, and a JSON null element
      // adds a null entry.
      for (JsonElement jsonElement : json.getAsJsonArray())
      {
        RelationshipTypeId relationshipTypeId = context.deserialize(jsonElement, RelationshipTypeId.class);
        contentList.add(relationshipTypeId);
      }
    } // if the json is not an array, then only one jsonElement is available
    else if (json instanceof JsonObject)
    {
      RelationshipTypeId relationshipTypeId = context.deserialize(json, RelationshipTypeId.class);
      contentList.add(relationshipTypeId);
    }
    else
    {
      // Primitives are rejected, so a bare string id fails the whole parse instead of producing an
      // empty list.
      throw new RuntimeException("Unexpected JSON type: " + json.getClass());
    }

    // return our list
    return contentList;
  }
}
