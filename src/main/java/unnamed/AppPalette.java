/*
 * The app's colour palette, light or dark after the system's night mode; c gives the one in use.
 * a is true for dark. c card, d text, e secondary text, f accent, h and i button and its content,
 * j and k outlined button and its border, l/m, p/f and n/o the badge colours (text/background),
 * r, s, t and u notification card, sender, body and header, v chip. Colours are ARGB in the upper
 * half of the long, as Compose packs them.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class AppPalette {
    public static final AppPalette LIGHT = new AppPalette(false, 0xFFFFFFFF, 0xFF1F1B16, 0xFF6B645B, 0xFF8A5A2B, 0xFF2F5D50, 0xFFFFFFFF,
            0xFFF1ECE2, 0xFFCFC6B8, 0xFF1E5B3A, 0xFFDDEFE3, 0xFF8C2F1F, 0xFFF6DCD6, 0xFFF4E7D3, 0xFFFFFFFF,
            0xFF1F1B16, 0xFF4A443C, 0xFF7A7269, 0xFFEDE6DA);
    public static final AppPalette DARK = new AppPalette(true, 0xFF26231F, 0xFFF1ECE2, 0xFFB5AC9F, 0xFFE0B07A, 0xFF8FC5B4, 0xFF10231D,
            0xFF1A1815, 0xFF4A443C, 0xFFBFE6CC, 0xFF1E3A2A, 0xFFF2B8AC, 0xFF4A2219, 0xFF3A2E1F, 0xFF2E2A25,
            0xFFF1ECE2, 0xFFD0C7BA, 0xFFA39A8D, 0xFF3A352E);
    public final boolean a;
    public final long c, d, e, f, h, i, j, k, l, m, n, o, p, r, s, t, u, v;

    public AppPalette(boolean a, int c, int d, int e, int f, int h, int i, int j, int k, int l, int m, int n, int o, int p,
            int r, int s, int t, int u, int v) {
        this.a = a;
        this.c = (long) c << 32;
        this.d = (long) d << 32;
        this.e = (long) e << 32;
        this.f = (long) f << 32;
        this.h = (long) h << 32;
        this.i = (long) i << 32;
        this.j = (long) j << 32;
        this.k = (long) k << 32;
        this.l = (long) l << 32;
        this.m = (long) m << 32;
        this.n = (long) n << 32;
        this.o = (long) o << 32;
        this.p = (long) p << 32;
        this.r = (long) r << 32;
        this.s = (long) s << 32;
        this.t = (long) t << 32;
        this.u = (long) u << 32;
        this.v = (long) v << 32;
    }

    public static AppPalette c(Composer composer) {
        int night = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? DARK : LIGHT;
    }
}
