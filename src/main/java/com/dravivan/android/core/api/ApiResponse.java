/*
 * Holds a response's data, links, meta and included parts; DatabaseManager stores the Realm models
 * found in data and included.
 */
package com.dravivan.android.core.api;

import androidx.annotation.Keep;

import com.dravivan.android.core.models.Links;
import com.dravivan.android.core.models.Meta;

import java.util.List;

@Keep
public class ApiResponse
{
  public List<Object> data;
  public Links links;
  public Meta meta;
  public List<Object> included;
}
