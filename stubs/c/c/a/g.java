package c.c.a;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import c.c.a.p.e_2;

/**
 * Stand-in for the image loader's request builder, on model G (set when J) in Context B. t(view)
 * puts the model into the view itself: a Uri, or else a drawable resource id. Nothing is cached,
 * so the options of a(...) change nothing.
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
            view.setImageURI((Uri) G);
        } else {
            view.setImageResource((Integer) G);
        }
    }
}
