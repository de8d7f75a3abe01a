// Stand-in for the custom font library (not served by the registries here): loads a font from the
// app's assets and puts it in the named static field of android.graphics.Typeface.
package in.myinnos.customfontlibrary;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class TypefaceUtil {
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
        try {
            Field field = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            field.setAccessible(true);
            field.set(null, customFont);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No Typeface field " + defaultFontNameToOverride, e);
        }
    }
}
