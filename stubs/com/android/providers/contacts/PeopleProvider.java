// Stand-in for the phone's contacts provider (authority "contacts", read through
// android.provider.Contacts.People), which the host has not: it keeps the people
// inserted into it and answers a query with their names and numbers.
// The app does not declare it: a test or a run registers it for "contacts".
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.Contacts;

import java.util.ArrayList;
import java.util.List;

public class PeopleProvider extends ContentProvider {

	private static final String[] COLUMNS = { BaseColumns._ID,
			Contacts.People.DISPLAY_NAME, Contacts.People.NUMBER };

	private final List<ContentValues> people = new ArrayList<ContentValues>();

	@Override
	public boolean onCreate() {
		return true;
	}

	/**
	 * Ignores the projection, selection and sort order, unlike the real contacts provider, and
	 * always returns everyone stored.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		for (int i = 0; i < people.size(); i++) {
			ContentValues person = people.get(i);
			cursor.addRow(new Object[] { i + 1,
					person.getAsString(Contacts.People.DISPLAY_NAME),
					person.getAsString(Contacts.People.NUMBER) });
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		people.add(new ContentValues(values));
		return ContentUris.withAppendedId(uri, people.size());
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}
