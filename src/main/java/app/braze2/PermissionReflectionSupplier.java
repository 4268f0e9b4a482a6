/*
 * Defers one of thirty static Braze support calls, chosen by the index given at construction and
 * rerun on each invoke with no arguments and no cached result.
 */
package app.braze2;

import com.braze.support.PermissionUtils;
import com.braze.support.ReflectionUtils;
import com.braze.support.StringUtils;
import com.braze.support.ValidationUtils;
import com.braze.support.WebContentUtils;
import com.braze.support.o;
import com.braze.support.p;

import kotlin.jvm.functions.Function0;

public final class PermissionReflectionSupplier implements Function0 {
    /**
     * Fixed per instance; 0 to 28 name explicit cases, and every other value, negative or too
     * large, falls to the default.
     */
    public final int index;

    public PermissionReflectionSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Ranges follow the called class: 0 to 7 PermissionUtils, 8 to 12 ReflectionUtils, 13
        // StringUtils, 14 to 19 ValidationUtils, 20 to 22 WebContentUtils, then 23 to 28 and the
        // default go to other support classes.
        switch (this.index) {
            case 0:
                return PermissionUtils.l();
            case 1:
                return PermissionUtils.a();
            case 2:
                return PermissionUtils.e();
            case 3:
                return PermissionUtils.k();
            case 4:
                return PermissionUtils.j();
            case 5:
                return PermissionUtils.i();
            case 6:
                return PermissionUtils.g();
            case 7:
                return PermissionUtils.d();
            case 8:
                return ReflectionUtils.d();
            case 9:
                return ReflectionUtils.g();
            case 10:
                return ReflectionUtils.a();
            case 11:
                return ReflectionUtils.f();
            case 12:
                return ReflectionUtils.c();
            case 13:
                return StringUtils.a();
            case 14:
                return ValidationUtils.f();
            case 15:
                return ValidationUtils.g();
            case 16:
                return ValidationUtils.d();
            case 17:
                return ValidationUtils.h();
            case 18:
                return ValidationUtils.l();
            case 19:
                return ValidationUtils.j();
            case 20:
                return WebContentUtils.f();
            case 21:
                return WebContentUtils.k();
            case 22:
                return WebContentUtils.d();
            case 23:
                return com.braze.support.c.a();
            case 24:
                return com.braze.support.d_2.b();
            case 25:
                return com.braze.support.d_2.d();
            case 26:
                return com.braze.support.d_2.c();
            case 27:
                return com.braze.support.d_2.a();
            case 28:
                return o.a();
            default:
                // Index 29 lands here, as does any out-of-range number, so a mistyped index yields
                // p.b() instead of an error.
                return p.b();
        }
    }
}
