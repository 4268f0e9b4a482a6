/*
 * Writes API responses into a Realm database and exports that database as a file offered through a
 * send chooser. getRealm opens a Realm from the stored configuration, and each other method opens
 * its own instance and closes it before returning, so no instance is kept between calls. saveData
 * stores one response in its own transaction. saveResponses stores a whole list in one shared
 * transaction, so either every response is committed or, if anything throws, the open transaction
 * is cancelled. Both copy only RealmModel objects from data and included, and copyToRealmOrUpdate
 * replaces stored objects with the same primary key.
 */
package com.dravivan.android.core.database;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Keep;
import androidx.core.content.FileProvider;

import com.dravivan.android.core.api.ApiResponse;
import com.dravivan.android.core.common.files.GenericFileProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import retrofit2.Response;

import java.io.File;
import java.util.List;

@Keep
public class DatabaseManager
{
  private RealmConfiguration realmConfiguration;

  public DatabaseManager(RealmConfiguration realmConfiguration)
  {
    this.realmConfiguration = realmConfiguration;
  }

  public Realm getRealm()
  {
    // Get a Realm instance for this thread
    return Realm.getInstance(realmConfiguration);
  }

  /**
   * Retrofit's body() is null for unsuccessful responses, and saveData below skips a null body
   * without opening a transaction.
   */
  public void saveData(final Response<ApiResponse> response)
  {
    final ApiResponse body = response.body();
    saveData(body);
  }

  public void saveData(final ApiResponse apiResponse)
  {
    Realm realm = null;

    try
    {
      realm = getRealm();

      if(apiResponse != null)
      {
        // executeTransaction commits when execute returns and rolls back if it throws, so a
        // failure stores nothing from this response.
        realm.executeTransaction(new Realm.Transaction()
        {
          @Override
          public void execute(Realm realm)
          {
            if (apiResponse.data != null)
            {
              for(Object obj : apiResponse.data)
              {
                // Only Realm models are stored; anything else in data or included is skipped.
                if(obj instanceof RealmModel)
                {
                  realm.copyToRealmOrUpdate((RealmModel) obj);
                }

              }
            }

            if (apiResponse.included != null)
            {
              for(Object obj : apiResponse.included)
              {
                if(obj instanceof RealmModel)
                {
                  realm.copyToRealmOrUpdate((RealmModel) obj);
                }
              }
            }
          }
        });
      }
    }
    finally
    {
      if (realm != null)
      {
        realm.close();
      }
    }
  }

  public void saveResponses(final List<Response<ApiResponse>> responses)
  {
    Realm realm = getRealm();
    try
    {
    realm.beginTransaction();

    // All responses share one transaction, so a model in a later response overwrites an earlier
    // one with the same primary key.
    for (Response<ApiResponse> response : responses)
    {
      final ApiResponse body = response.body();

      if (body.data != null)
      {
        for(Object obj : body.data)
        {
          if(obj instanceof RealmModel)
          {
            realm.copyToRealmOrUpdate((RealmModel) obj);
          }

        }
      }

      if (body.included != null)
      {
        for(Object obj : body.included)
        {
          if(obj instanceof RealmModel)
          {
            realm.copyToRealmOrUpdate((RealmModel) obj);
          }
        }
      }
    }

    realm.commitTransaction();
    }
    finally
    {
      // A transaction is still open here only if something threw before the commit; cancelling it
      // discards every copy made in this batch before the Realm is closed.
      if (realm.isInTransaction())
      {
        realm.cancelTransaction();
      }
      realm.close();
    }



  }

  public void deInitDatabase()
  {
    Realm realm = getRealm();

    if(realm != null)
    {
      realm.close();
    }
  }

  public void exportDatabase(Context cntx)
  {
    File exportRealmFile = null;
    // The Realm is closed in finally whether or not the copy succeeds, and a failed copy returns
    // before any intent is built.
    Realm realm = getRealm();
    // get or create an "export.realm" file
    try
    {
      // The file goes in the app's external cache directory, and any earlier export is deleted
      // first because writeCopyTo fails when the destination already exists.
      exportRealmFile = new File(cntx.getExternalCacheDir(), "export.realm");

      // if "export.realm" already exists, delete
      exportRealmFile.delete();


      // copy current realm to "export.realm"
      realm.writeCopyTo(exportRealmFile);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return;
    }
    finally
    {
      realm.close();
    }

    // init email intent and add export.realm as attachment
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("plain/text");
    intent.putExtra(Intent.EXTRA_EMAIL, "YOUR MAIL");
    intent.putExtra(Intent.EXTRA_SUBJECT, "YOUR SUBJECT");
    intent.putExtra(Intent.EXTRA_TEXT, "YOUR TEXT");
    // The file is shared as a content URI from GenericFileProvider's authority, and
    // FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read it.
    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(cntx, GenericFileProvider.Companion.getAuthority(cntx), exportRealmFile));
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

    // start email intent
    cntx.startActivity(Intent.createChooser(intent, "YOUR CHOOSER TITLE"));
  }
}
