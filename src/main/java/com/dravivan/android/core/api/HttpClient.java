package com.dravivan.android.core.api;

import androidx.annotation.Keep;
import android.text.TextUtils;

import com.auth0.android.result.Credentials;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@Keep
public class HttpClient
{
  private final String TAG = HttpClient.class.getName();

  private final boolean isDebug = false;
  /**
   * Static and built once, so every HttpClient shares the client made by the first one to call
   * getOkHttpClient. Its interceptor reads jwt and contentTags from that first instance only.
   */
  private static OkHttpClient okHttpClient;

  private volatile String jwt;
  private String userAgent;
  private String language;
  private String contentTags;
  private Map<String,String> contentTagsMap;

  private OnAuthUpdatedListener onAuthUpdatedListener;

  public HttpClient()
  {
    // set the contentTagsMap
    contentTagsMap = new HashMap<>();
  }



  /**
   * Get the configured OkHttp Client for use throughout the app. Uses cached copy whenever possible.
   */
  public OkHttpClient getOkHttpClient ()
  {
    if (okHttpClient == null)
    {
      okHttpClient = provideOkHttpClient();
    }

    return okHttpClient;
  }

  /**
   * Build the OkHttp Client with appropriate configuration and interceptors, caching, etc.
   */
  private OkHttpClient provideOkHttpClient()
      {
    // init the builder
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

    // set appropriate timeout values
    okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);

    // setup caching
    File cacheDirectory = new File(System.getProperty("java.io.tmpdir"), "okhttp_cache");
    Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
    okHttpClientBuilder.cache(cache);

    // give the header auth stuff
    okHttpClientBuilder.addInterceptor(new Interceptor()
    {
      @Override
      public Response intercept(Interceptor.Chain chain)
          throws IOException
          {
        // create a new request with the auth header
        Request.Builder req =
            chain.request().newBuilder();

        // set the jwt if available
        if (!TextUtils.isEmpty(jwt))
        {
          req.addHeader("authorization", "Bearer " + jwt);
        }

        if (!TextUtils.isEmpty(userAgent))
        {
          req.header("User-Agent", userAgent);
        }

        if (!TextUtils.isEmpty(language))
        {
          req.header("Accept-Language", language);
        }

        // set the content tags, if available. will be set as a bracketed list [tag1, tag2]
        if (!TextUtils.isEmpty(contentTags))
        {
          req.addHeader("tags", contentTags);
        }

        // make the request
        Response response = chain.proceed(req.build());

        // after the response comes, retrieve the auth field and make sure to update/save it
        try
        {
          // Any response may carry a new token; updateAuth keeps it and notifies the listener only
          // on change.
          String authHeader = response.header("authorization");
          updateAuth(authHeader);
        }
        catch (Exception ex)
        {
          // keep the current token if the header can't be handled
        }

        return response;
          }
    });

    // return the created okhttp client
    return okHttpClientBuilder.build();
  }

  private synchronized void updateAuth (String authHeader)
  {
    if (authHeader == null || TextUtils.isEmpty(authHeader))
    {
      return;
    }

    // Drops the 7-character "Bearer " prefix; "Bearer abc" becomes "abc".
    if (authHeader.startsWith("Bearer "))
    {
      authHeader = authHeader.substring(7);
    }

    // if the auth isn't the current one, update!
    if (!authHeader.equals(jwt))
    {
      // set the auth
      jwt = authHeader;

      // trigger listener
      if (onAuthUpdatedListener != null) onAuthUpdatedListener.onAuthUpdated(jwt);
    }
  }

  /**
   * A non-null value adds a tag, e.g. {"onboarding": "B"} gives "experiment/onboarding/B". A null
   * value removes it. An experiment already tagged keeps its first value.
   */
  public void addExperimentMapToHeaders(HashMap<String,String> experimentsMap)
  {
    Set<String> experiments = experimentsMap.keySet();

    for (String experiment : experiments)
    {
      String value = experimentsMap.get(experiment);

      if (value != null && contentTagsMap.get(experiment) == null)
      {
        String tag  = "experiment/" + experiment + "/" + value;
        contentTagsMap.put(experiment, tag);
      }


      else if (value == null && contentTagsMap.get(experiment) != null)
      {
        contentTagsMap.remove(experiment);
      }
    }

    // after the map updates, set the content tags
    setContentTags(contentTagsMap.values().toString());
  }

  private void setContentTags(String contentTags)
  {
    this.contentTags = contentTags;
  }

  public void setOnAuthUpdatedListener(OnAuthUpdatedListener onAuthUpdatedListener)
  {
    this.onAuthUpdatedListener = onAuthUpdatedListener;
  }

  public synchronized void setJwt(String jwt)
  {
    this.jwt = jwt;
  }

  public String getJwt()
  {
    return jwt;
  }

  /**
   * The access token of the signed-in user's credentials authorizes the requests from now on.
   */
  public synchronized void setAuth0Credentials(Credentials credentials)
  {
    jwt = credentials.getAccessToken();
  }

  public void setUserAgent(String userAgent)
  {
    this.userAgent = userAgent;
  }

  public void addLanguagePrefsHeader(String language)
  {
    this.language = language;
  }

  @Keep
  public interface OnAuthUpdatedListener
  {
    void onAuthUpdated(String auth);
  }
}
