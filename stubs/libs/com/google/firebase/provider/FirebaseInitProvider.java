// Stand-in for com.google.firebase.provider.FirebaseInitProvider (Firebase), the content provider
// that the manifest declares so that Firebase starts with the app: it keeps the application
// context for FirebaseMessaging.getInstance(). It serves no data.
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

public class FirebaseInitProvider extends ContentProvider {

    public static volatile android.content.Context applicationContext;

    @Override
    public boolean onCreate() {
        applicationContext = getContext().getApplicationContext();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
