// Stand-in for com.scwang.smartrefresh:SmartRefreshLayout (com.scwang.smartrefresh.layout.SmartRefreshLayout).
// The app calls none of its members: it is a plain layout that holds its content (no pull gestures).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
