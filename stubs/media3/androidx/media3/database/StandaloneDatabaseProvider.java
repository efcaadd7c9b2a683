// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.database;

import android.content.Context;

public final class StandaloneDatabaseProvider implements DatabaseProvider {
    public StandaloneDatabaseProvider(Context context) {
    }
}
