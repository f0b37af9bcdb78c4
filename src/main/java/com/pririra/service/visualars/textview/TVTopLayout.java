package com.pririra.service.visualars.textview;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.pririra.util.ResourceUtil;

import app.overlay.StringDecoder;
import app.overlay.TopLayoutSeekListener;
import app.overlay.TopLayoutClickListener;

public class TVTopLayout extends LinearLayout {
    private static final int TOP_BAR_HEIGHT = 84;

    public static final int MSG_PLAY = 40001;
    public static final int MSG_PAUSE = 40002;
    public static final int MSG_STOP = 40003;

    private Handler handler;
    private Context context;

    private ImageView imageView;
    private SeekBar seekBar;
    private ImageButton button;
    private FrameLayout rootView;

    public TVTopLayout(Context context) {
        super(context);
        this.context = context;

        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        int width;

        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            int right = metrics.getBounds().width();
            width = right;
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            width = size.x;
        }

        setLayoutParams(new LayoutParams(width, (int) (TOP_BAR_HEIGHT)));

        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = (FrameLayout) inflater.inflate(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode("")),
                this,
                false
        );
        addView(rootView);

        imageView = findViewById(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""))
        );
        imageView.setVisibility(View.VISIBLE);

        seekBar = findViewById(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""))
        );
        seekBar.setVisibility(View.VISIBLE);
        seekBar.setSplitTrack(false);
        seekBar.setOnSeekBarChangeListener(new TopLayoutSeekListener(this));

        button = findViewById(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""))
        );
        button.setImageResource(
                ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""))
        );
        button.setOnClickListener(new TopLayoutClickListener(this));
    }

    public void setControlsVisible(boolean visible) {
        if (imageView == null) {
            return;
        }

        if (seekBar == null) {
            return;
        }

        if (this.button == null) {
            return;
        }

        int iconRes;
        int visibility;

        if (visible) {
            iconRes = ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""));
            visibility = View.VISIBLE;
        } else {
            iconRes = ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""));
            visibility = View.INVISIBLE;
        }

        this.imageView.setVisibility(visibility);
        this.seekBar.setVisibility(visibility);

        button.setImageResource(iconRes);
        this.button.setVisibility(visibility);
    }

    public void setIconState(boolean enable) {
        if (imageView == null) {
            return;
        }

        if (seekBar == null) {
            return;
        }

        if (this.button == null) {
            return;
        }

        int idRes;
        int visibility;

        if (enable) {
            idRes = ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""));
            visibility = View.VISIBLE;
        } else {
            idRes = ResourceUtil.getIdentifier(context, StringDecoder.decode(""), StringDecoder.decode(""));
            visibility = View.INVISIBLE;
        }

        this.imageView.setVisibility(visibility);
        this.seekBar.setVisibility(visibility);

        button.setImageResource(idRes);
    }

    public void setSeekProgress(float progress) {
        this.seekBar.setProgress((int) (progress * 100));
    }

    public void release() {
        handler = null;
        context = null;
        imageView = null;
        seekBar = null;
        button = null;
        rootView = null;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void postMessage(int msgId) {
        Object messageContent = null;
        dispatchMessage(msgId, messageContent);
    }

    public static void sendMessage(final TVTopLayout pSender, int msgId) {
        pSender.postMessage(msgId);
    }

    public static void sendMessageWithData(final TVTopLayout pSender, int msgId, Object messageContent) {
        pSender.dispatchMessage(msgId, messageContent);
    }

    private void dispatchMessage(int msgId, Object messageContent) {
        if (this.handler != null) {
            Message msg = Message.obtain(this.handler, msgId, messageContent);
            this.handler.sendMessage(msg);
        }
    }
}
