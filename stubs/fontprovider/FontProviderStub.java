/*
 * Matches font queries on the first selection argument alone, ignoring URI, projection, selection
 * and sort order; openFile likewise ignores its URI and mode and always opens the bundled file
 * read-only.
 */
package fontprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontsContractCompat.Columns;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URISyntaxException;

/**
 * Stand-in for a downloadable-fonts provider app, which is not part of this project. It holds one
 * font, a copy of Debian's DejaVu Sans Mono: a query naming it gets one row for its file, any other
 * query gets no rows, and openFile opens the font file.
 */
public final class FontProviderStub extends ContentProvider {
    public static final String FONT_NAME = "DejaVu Sans Mono";
    private static final String FONT_FILE = "DejaVuSansMono.ttf";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX,
                Columns.VARIATION_SETTINGS, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE});
        if (selectionArgs != null && FONT_NAME.equals(selectionArgs[0])) {
            cursor.addRow(new Object[] {1, 1, 0, null, 400, 0, Columns.RESULT_CODE_OK});
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            File font = new File(FontProviderStub.class.getResource(FONT_FILE).toURI());
            return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (URISyntaxException e) {
            throw new FileNotFoundException(e.getMessage());
        }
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
