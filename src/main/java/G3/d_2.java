package G3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

/** Saves images to the gallery. */
public final class d_2 {

    public static final Uri k = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }

    /** Whether the app may save there: an album is looked up in k first, which needs READ_MEDIA_IMAGES. */
    public Boolean b(boolean toAlbum) {
        return !toAlbum || a.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES)
                == PackageManager.PERMISSION_GRANTED;
    }
}
