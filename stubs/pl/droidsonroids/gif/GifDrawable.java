// Small stand-in for GifDrawable of android-gif-drawable (pl.droidsonroids.gif), whose native
// decoder cannot load on the JVM host. Written from its callers (MainActivity, HomeFragment,
// HomeChildFragment, BgAdapter): it shows the resource's image (a GIF's first frame) as a still
// drawable, and throws IOException when the resource cannot be decoded, so the callers fall back
// to setImageResource.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    public GifDrawable(Resources res, int id) throws IOException {
        super(res, decode(res, id));
    }

    private static Bitmap decode(Resources res, int id) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        if (bitmap == null) {
            throw new IOException("Cannot decode resource " + id);
        }
        return bitmap;
    }
}
