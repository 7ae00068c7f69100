/*
 * Wraps a PopupWindow behind a builder so a screen can show a custom layout with an optional
 * dimmed backdrop. The Builder only gathers settings. build(activity) passes them to create, which
 * inflates the layout, configures the PopupWindow and keeps the activity whose window gets dimmed.
 * Instances come only from build, so popupWindow and activity are always set before a show method
 * runs. Each show method dims first and then shows.
 */
package com.example.Shuaicai.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗：newBuilder() 设置布局、背景、大小、监听、背景变暗和动画，build(activity) 后用
 * showAsCenter / showAsBottom / showAsDown 显示。
 * build 时把布局填充好，交给 ViewClickListener.getChildView 让调用方找到自己的控件。
 * 背景变暗是把 Activity 窗口的透明度调成 backgroundAlpha，弹窗消失后恢复为 1。
 */
public class CommonPopWindow {
    private final Builder builder;
    private Activity activity;
    private PopupWindow popupWindow;

    private CommonPopWindow(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private CommonPopWindow create(Activity activity) {
        this.activity = activity;
        // The layout is inflated with no parent, so the root's XML layout_width and layout_height
        // have no effect and the size comes from the builder. setView must be called first,
        // because layoutResId starts at 0.
        View contentView = LayoutInflater.from(activity).inflate(builder.layoutResId, null);
        // The last argument makes the popup focusable, so it takes key input such as back.
        popupWindow = new PopupWindow(contentView, builder.width, builder.height, true);
        popupWindow.setBackgroundDrawable(builder.drawable);
        popupWindow.setOutsideTouchable(true);
        // 0 is the Builder default and means the PopupWindow keeps its own animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // Full opacity is restored on every dismissal, whether by code, an outside touch or back,
        // and even when dimming was off.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
            }
        });
        // Hands over the popup and the inflated root so the caller can find its views and wire
        // clicks, for example to dismiss the popup.
        if (builder.listener != null) {
            builder.listener.getChildView(popupWindow, contentView, builder.layoutResId);
        }
        return this;
    }

    /** 在 parent 所在窗口的中间显示 */
    public CommonPopWindow showAsCenter(View parent) {
        darken();
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        return this;
    }

    /** 在 parent 所在窗口的底部显示 */
    public CommonPopWindow showAsBottom(View parent) {
        darken();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        return this;
    }

    /** 在 anchor 的正下方显示 */
    public CommonPopWindow showAsDown(View anchor) {
        darken();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    private void darken() {
        // Dimming happens only when the builder enabled it; alpha defaults to 0.5.
        if (builder.darkEnable) {
            setWindowAlpha(builder.alpha);
        }
    }

    private void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window, which fades everything behind the popup; the
        // popup has its own window, so it is not faded.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface ViewClickListener {
        /**
         * Called once per build, before any show, with the PopupWindow, its inflated root and the
         * layout id used.
         */
        void getChildView(PopupWindow mPopupWindow, View view, int layoutResId);
    }

    public static class Builder {
        private int layoutResId;
        private Drawable drawable;
        /**
         * Both sides default to WRAP_CONTENT; setSize replaces both with pixels or LayoutParams
         * constants.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewClickListener listener;
        private boolean darkEnable;
        private float alpha = 0.5f;
        private int animationStyle;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean darkEnable) {
            this.darkEnable = darkEnable;
            return this;
        }

        public Builder setBackgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopWindow build(Activity activity) {
            // Each call makes a new popup from a fresh inflation, so one Builder can produce
            // several popups.
            return new CommonPopWindow(this).create(activity);
        }
    }
}
