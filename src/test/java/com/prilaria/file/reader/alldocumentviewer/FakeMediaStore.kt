/*
 * Backs MediaStore's "media" authority with one in-memory SQLite table, so app code that queries
 * MediaStore under Robolectric sees rows for files a test has written. install registers the
 * provider, and add then writes one row per call through the application's ContentResolver, which
 * routes to insert here. Every CRUD override passes straight to the files table and ignores the
 * Uri, except that insert appends the new row id to it. install must run before add, because add's
 * insert needs the authority to be registered.
 */
package com.prilaria.file.reader.alldocumentviewer

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore.Files.FileColumns
import org.robolectric.Robolectric
import java.io.File

/** MediaStore's "media" provider as a device has it, over rows of real files that a test made. */
class FakeMediaStore : ContentProvider() {
    /**
     * Set in onCreate, which runs when install registers the provider; each CRUD override uses it.
     */
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A null cursor factory gives an in-memory database, so rows live only as long as this
        // provider instance.
        db = SQLiteDatabase.create(null)
        // The columns are exactly those add writes. With _ID as INTEGER PRIMARY KEY, SQLite
        // assigns the row ids that insert returns.
        db.execSQL(
            "CREATE TABLE files (${FileColumns._ID} INTEGER PRIMARY KEY, ${FileColumns.TITLE} TEXT, " +
                "${FileColumns.DISPLAY_NAME} TEXT, ${FileColumns.BUCKET_ID} TEXT, ${FileColumns.BUCKET_DISPLAY_NAME} TEXT, " +
                "${FileColumns.SIZE} INTEGER, ${FileColumns.DATE_MODIFIED} INTEGER, ${FileColumns.MIME_TYPE} TEXT, " +
                "${FileColumns.DATA} TEXT)"
        )
        return true
    }

    /**
     * Projection, selection, args and sort order go to SQLite unchanged, so the app's own filters
     * and ORDER BY run as real SQL.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, selection, args, null, null, sort)

    /**
     * SQLiteDatabase.insert returns -1 when a row can't be written, and that -1 then ends the Uri.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("files", null, values))

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", selection, args)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        db.update("files", values, selection, args)

    /**
     * Rows keep their type in the MIME_TYPE column instead.
     */
    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * The MIME values tests pass to add; they are also compared against the type of share
         * intents.
         */
        const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        const val XLS = "application/vnd.ms-excel"

        /**
         * MediaStore's content Uris use the "media" authority, so the app's resolver calls land in
         * this provider.
         */
        fun install() = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")

        /** Records [file] as the device's media scanner would. */
        fun add(file: File, mimeType: String, modifiedSeconds: Long = 1_700_000_000) {
            val values = ContentValues().apply {
                put(FileColumns.TITLE, file.nameWithoutExtension)
                put(FileColumns.DISPLAY_NAME, file.name)
                // The bucket is the parent directory: its id is the hash of the parent path and
                // its name is the last path segment.
                put(FileColumns.BUCKET_ID, file.parent.hashCode().toString())
                put(FileColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
                // The length is read at the moment of the call, so content written later doesn't
                // change the recorded size.
                put(FileColumns.SIZE, file.length())
                // Seconds, as MediaStore stores them. Rows share the default unless a caller
                // passes a value.
                put(FileColumns.DATE_MODIFIED, modifiedSeconds)
                put(FileColumns.MIME_TYPE, mimeType)
                put(FileColumns.DATA, file.path)
            }
            // Goes through the application's resolver, so the row lands in the provider instance
            // that install registered.
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver
                .insert(android.provider.MediaStore.Files.getContentUri("external"), values)
        }
    }
}
