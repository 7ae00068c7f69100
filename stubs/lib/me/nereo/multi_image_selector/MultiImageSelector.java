// Stand-in for me.nereo:multi-image-selector (me.nereo.multi_image_selector.MultiImageSelector).
// The builder the app uses to open MultiImageSelectorActivity, which lists the device's images
// (MediaStore) and returns the ticked paths in EXTRA_RESULT. No camera tile is offered: the app
// asks for none (showCamera(false)).
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class MultiImageSelector {

    public static final String EXTRA_RESULT = MultiImageSelectorActivity.EXTRA_RESULT;

    private final Context context;
    private int maxCount = 9;
    private ArrayList<String> originData;

    private MultiImageSelector(Context context) {
        this.context = context;
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector(context);
    }

    public MultiImageSelector count(int count) {
        maxCount = count;
        return this;
    }

    /** The app passes false; this stand-in has no camera tile either way. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** Several images can be ticked, up to count(). */
    public MultiImageSelector multi() {
        return this;
    }

    public MultiImageSelector origin(ArrayList<String> images) {
        originData = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        if (originData != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, originData);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
