package com.pririra.service.visualars.textview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.util.ResourceUtil;

import app.overlay.StringDecoder;

public class TVBottomLayout extends LinearLayout {
    private static final int BAR_HEIGHT = 30;
    private TextView textView;
    private int textIndex = 0;
    private final String[] texts;
    private FrameLayout container;

    public TVBottomLayout(Context context) {
        super(context);
        int textsResId = ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""));
        this.texts = context.getResources().getStringArray(textsResId);

        int colorResId = ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""));
        String colorString = context.getResources().getString(colorResId);

        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        int width;

        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            // width of the current window's bounds

            int right = metrics.getBounds().width();
            width = right;
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            width = size.x;
        }

        setLayoutParams(new LayoutParams(width, BAR_HEIGHT));

        LayoutInflater inflater = LayoutInflater.from(context);
        container = (FrameLayout) inflater.inflate(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode("")),
                this,
                false
        );

        addView(container);

        LinearLayout layout = findViewById(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""))
        );

        textView = findViewById(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""))
        );

        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor(colorString));
        textView.setText(this.texts[this.textIndex]);
        textView.setSelected(true);
    }

    public void setText(final String string) {
        if (this.textView == null)
            return;

        if (!textView.isShown())
            return;

        this.textView.setText(string);
    }

    public void showNextText() {
        if (this.textView == null)
            return;

        if (!textView.isShown())
            return;

        this.textIndex++;

        if (this.textIndex == this.texts.length)
            this.textIndex = 0;

        this.textView.setText(this.texts[this.textIndex]);
    }

    public void showFirstText() {
        if (this.textView == null)
            return;

        if (!textView.isShown())
            return;

        this.textIndex = 0;

        this.textView.setText(this.texts[this.textIndex]);
    }

    public void release() {
        textView = null;
        container = null;
    }

    public void setTextVisible(boolean visible) {
        if (this.textView == null) {
            return;
        }

        this.textView.setVisibility(
                visible ? 
                        View.VISIBLE : 
                        View.INVISIBLE
        );
    }
}
