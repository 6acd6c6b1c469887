/*
 * Text view that sets one of four bundled Open Sans typefaces from the fontFace attribute given in
 * XML. The two constructors that receive attributes call applyFont after the superclass
 * constructor. The context-only constructor skips it, so views built in code keep the default
 * typeface. applyFont maps the attribute's integer to a font file in assets, uses the regular face
 * for 0 or any unknown value, and recycles the TypedArray whatever happens.
 */
package com.belledor.deviceid.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belledor.deviceid.R;

public class CustomTextView extends AppCompatTextView {

    public CustomTextView(@NonNull Context context) {
        super(context);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }

    /**
     * The switch compares the attribute value to these, so they must equal the integers the
     * fontFace attribute declares; 0 is left free as the not-set value.
     */
    private static final int open_sans_bold = 1;
    private static final int open_sans_semi_bold = 2;
    private static final int open_sans_regular = 3;
    private static final int open_sans_light = 4;

    private void applyFont(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontFaceStyle);
        try {
            // The result is 0 when fontFace is not set.
            final int fontStyle = typedArray.getInt(R.styleable.FontFaceStyle_fontFace, 0);
            Typeface typeFace;
            switch (fontStyle) {
                case open_sans_bold:
                    typeFace = Typeface.createFromAsset(context.getAssets(), "font/OpenSansBold.ttf");
                    break;
                case open_sans_semi_bold:
                    typeFace = Typeface.createFromAsset(context.getAssets(), "font/OpenSansSemiBold.ttf");
                    break;
                case open_sans_regular:
                    typeFace = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Regular.ttf");
                    break;
                case open_sans_light:
                    typeFace = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Light.ttf");
                    break;
                // Covers 0 and any other value: an unset fontFace gives 0 and loads the same
                // regular file as case 3.
                default:
                    typeFace = Typeface.createFromAsset(context.getAssets(), "font/OpenSans-Regular.ttf");
                    break;
            }
            setTypeface(typeFace);

        } catch (Exception e) {
            // Any exception while loading is printed, and the view keeps its current typeface.
            e.printStackTrace();
        } finally {
            // Recycled in finally so the TypedArray goes back even when loading fails; it must not
            // be read after this.
            typedArray.recycle();
        }
    }
}
