/*
 * Stand-in for androidx.core's IconCompat (the AAR is not usable by this build): the public type
 * constructor and mObj1 field the app sets, and the conversion to a framework Icon.
 */
package androidx.core.graphics.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;
    public int mType;
    public Object mObj1;

    public IconCompat(int type) {
        mType = type;
    }

    public Icon toIcon() {
        return Icon.createWithBitmap((Bitmap) mObj1);
    }
}
