/*
 * Stand-in for com.github.florent37:diagonallayout, which no registry serves: a plain layout that
 * holds its children and takes clicks; it draws no diagonal.
 */
package com.github.florent37.diagonallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DiagonalLayout extends FrameLayout {

    public DiagonalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
