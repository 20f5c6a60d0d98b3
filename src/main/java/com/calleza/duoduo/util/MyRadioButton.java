/*
 * Radio button that reads an optional top drawable from the custom MyRadioButton attribute set and
 * draws it above the text at a fixed size. The one- and two-argument constructors both chain to
 * the three-argument one.
 */
package com.calleza.duoduo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.calleza.duoduo.R;

public class MyRadioButton extends AppCompatRadioButton{

    public MyRadioButton(Context context) {
        this(context,null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        // Passing the AppCompat radio button style attribute keeps the stock look when no style is
        // given.
        this(context, attrs, androidx.appcompat.R.attr.radioButtonStyle);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // drawable shown above the text
        Drawable top = typedArray.getDrawable(R.styleable.MyRadioButton_mrb_drawableTop);
        // The drawable was already pulled out, so recycling the attribute array here does not
        // affect it.
        typedArray.recycle();
        setCompoundDrawablesWithIntrinsicBounds(null,top,null,null);
    }

    @Override
            public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // The super call sizes each drawable to its intrinsic bounds. The top one is then resized
        // to 70 by 70 pixels, and setCompoundDrawables applies the bounds as they stand. Any later
        // call to this method is resized the same way.
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        // fixed 70x70 size for the top drawable
        if (top!=null){
            top.setBounds(0,0,70,70);
        }
        setCompoundDrawables(left,top,right,bottom);

    }

}
