/*
 * Helpers that find child views by id. hold caches each lookup in a SparseArray kept in the parent
 * view's tag, so repeated calls for the same id skip findViewById.
 */
package com.example.Shuaicai.ui.adapter;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }

    public  static <T extends View> T hold(View view, int id) {
        // The tag must be unset or a SparseArray; any other tag throws ClassCastException here.
        SparseArray<View> viewSparseArray = (SparseArray<View>) view.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            view.setTag(viewSparseArray);
        }
        View childView = viewSparseArray.get(id);
        // A lookup that found nothing is stored as null, so a missing id is searched again on
        // every call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewSparseArray.put(id, childView);
        }
        return (T) childView;
    }
}
