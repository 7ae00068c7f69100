// Stand-in for com.androidkun:XTabLayout (com.androidkun.xtablayout.XTabLayout).
// It is material's TabLayout: the app's XTabLayout.Tab and XTabLayout.OnTabSelectedListener are
// TabLayout's own nested types, inherited through this subclass.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
