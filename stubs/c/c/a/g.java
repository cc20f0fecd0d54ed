package c.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import c.c.a.p.e_2;

/**
 * Stand-in for the image loader's request builder, on model G (set when J) in Context B. t(view)
 * puts the model into the view: a Uri's picture, read through B's ContentResolver and decoded with
 * BitmapFactory (one that can't be read leaves the view without a picture, as a failed load does),
 * or else a drawable resource id. Nothing is cached, so the options of a(...) change nothing.
 */
public class g {
    public Object G;
    public boolean J;
    public final Context B;

    public g(b_2 loader, h requestManager, Class<?> resourceClass, Context context) {
        this.B = context;
    }

    public g a(e_2 options) {
        return this;
    }

    public void t(ImageView view) {
        if (G instanceof Uri) {
            Bitmap bitmap = null;
            try (InputStream in = B.getContentResolver().openInputStream((Uri) G)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                // a failed load shows no picture
            }
            view.setImageDrawable(bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap));
        } else {
            view.setImageResource((Integer) G);
        }
    }
}
