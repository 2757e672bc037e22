// Small stand-in for GifImageView of android-gif-drawable (pl.droidsonroids.gif), whose native
// decoder cannot load on the JVM host. Written from its callers (layouts, MainActivity,
// HomeFragment, HomeChildFragment, BgAdapter): a plain ImageView that is given a GifDrawable or
// an image resource.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GifImageView extends AppCompatImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
