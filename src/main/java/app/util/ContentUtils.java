/*
 * Static helpers that test whether an EditText accepts input, check that a Uri is a MediaStore
 * content URI, join two tasks into one, and add a source's string to a list only when that string
 * is not empty.
 */
package app.util;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import j4.dr1;
import j4.er1;
import j4.yk;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ContentUtils {
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    public static boolean isMediaUri(Uri uri) {
        // A null uri returns false.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    public static dr1 combineTasks(dr1 first, dr1 second) {
        // Only the first argument is null-checked, and both are kept in order.
        Objects.requireNonNull(first);
        return new er1(Arrays.asList(new dr1[]{first, second}));
    }

    public static void addNonEmpty(List list, yk source) {
        String value = (String) source.e();
        // Null and "" both count as empty, so neither is added.
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }
}
