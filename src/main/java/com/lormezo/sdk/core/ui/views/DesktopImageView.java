/*
 * Shows a remote framebuffer in an Android image view and turns touch, mouse and hover input into
 * pointer moves and button events sent over a Connection. The protocol layer creates a
 * RendererImpl through createRenderer and calls repaintBitmap to request redraws, and
 * PinchDrawable draws the renderer's bitmap or tiles through the view's image matrix. One Matrix
 * holds pan and zoom, and matrixValues is a cached copy that the Utils coordinate helpers read, so
 * every matrix change is followed by getValues. onTouchEvent runs a state machine in touchMode
 * that separates tap, hold, drag, pan and pinch, and constrainAll animates the image back inside
 * its zoom and edge limits after a gesture. packWith and setScreenFrame must run before input and
 * before createRenderer, because those paths dereference toolbar, cursorView and screenFrame
 * without checks.
 */
package com.lormezo.sdk.core.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormezo.core.R;
import com.lormezo.sdk.core.LoginActivity;
import com.lormezo.sdk.core.SettingsChangedEvent;
import com.lormezo.sdk.core.backend.bitmap.InvalidateThread;
import com.lormezo.sdk.core.backend.connection.Connection;
import com.lormezo.sdk.core.backend.storage.ConnectionItemSettings;
import com.lormezo.sdk.core.backend.storage.ConnectionsDBAdapter;
import com.lormezo.sdk.core.backend.storage.CursorPosition;
import com.lormezo.sdk.core.ui.dialogs.DunamuConnectionDialog;
import com.lormezo.sdk.core.ui.views.zoom.WrapMotionEvent;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.lormezo.sdk.core.utils.Utils;
import com.lormezo.sdk.drawing.Renderer;
import com.lormezo.sdk.rfb.IRepaintController;
import com.lormezo.sdk.rfb.encoding.PixelFormat;
import com.lormezo.sdk.rfb.encoding.decoder.FramebufferUpdateRectangle;
import com.lormezo.sdk.transport.Transport;

import java.io.File;
import java.io.FileOutputStream;

public class DesktopImageView extends AppCompatImageView implements IRepaintController {
    /**
     * Largest step, in pixels, that one edge-scroll call may move the image on either axis. It is
     * evaluated once when the class is initialised, so a later change to DataDelegate.dpi has no
     * effect. With dpi 480 the step is 480 / 24 = 20 px.
     */
    private static final float MAX_SCROLL_VELOCITY = DataDelegate.dpi / 24f;

    private Context context;
    private Connection connection;
    /**
     * Background invalidator for this view; the constructor starts it and only cleanResources
     * stops it.
     */
    private final InvalidateThread invalidateThread;
    private CursorView cursorView;
    private ToolbarView toolbar;
    private Button popup;
    private Vibrator vibrator;
    /**
     * Links the cursor overlay to this view and passes it the shared matrixValues array. It then
     * starts a separate InvalidateThread for the overlay. Must run before any touch or renderer
     * call, since those paths use cursorView without a null check.
     */
    private void setCursorView(CursorView cursorView) {
        this.cursorView = cursorView;
        this.cursorView.setDesktopView(this);
        this.cursorView.setMatrixValues(matrixValues);
        (new Thread(new InvalidateThread(cursorView))).start();
    }

    /**
     * Gesture state shared by all touch paths. It is 0 (NONE) when idle and 3 after a finger goes
     * down. It becomes 5 when a second finger lands more than 10 px away and 2 once that pair
     * starts to pinch. It becomes 1 once a single finger drags past 15 px, and 4 after a pointer
     * lifts, which blocks the switch to 1 until the next down.
     */
    private int touchMode = 0;
    private float originZoomMin = 0.5f;
    /**
     * Lower zoom bound used by snapScale and by the snap-back loops. init and setScreenFrame set
     * it so the remote's longer side fits the screen's shorter side. fitToScreen and
     * fitToScreenPortrait may raise it to their fit scale.
     */
    private float zoomMin = 0.5f;     //минимальный
    private float zoomFit = 0.5f;	//авто-фит экрана
    private float zoomFitPortraitMax = 1.0f;	//авто-фит экрана для портретного режима экрана, по максимальной стороне
    private float zoomFitPortraitMin = 1.0f;	//то же, но по минимальной стороне
    private float zoomFitLandscapeMax = 1.0f;
    private float zoomFitLandscapeMin = 1.0f;
    /**
     * Upper zoom bound, enforced only by the snap-back animation after a gesture and not during
     * the pinch itself. init sets it to five times the longer screen side divided by the shorter
     * remote side.
     */
    private float zoomMax = 2.5f;     //максимальный
    /**
     * Current pan and zoom applied to the desktop image. Only uniform scales and translations are
     * ever posted, so matrixValues[0] serves as the scale on both axes.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Baseline for one-finger panning: each drag move rebuilds the matrix as this baseline plus
     * the total finger offset. That is why it is refreshed on every down, every pinch step and
     * every snap-back frame.
     */
    private final Matrix savedMatrix = new Matrix();
    /**
     * Cached copy of matrix in Matrix.getValues order, read by every Utils coordinate conversion.
     * It goes stale whenever matrix changes until getValues is called again, which is why nearly
     * every post-operation is followed by one.
     */
    private final float[] matrixValues = {1, 0, 0, 0, 1, 0, 0, 0, 1};

    /**
     * Pivot for pinch scaling. It is never reassigned, so scaling pivots on the view origin, and
     * the compensation translate in each pinch step keeps the image under the first finger.
     */
    private PointF scalePoint = new PointF();
    /**
     * Where each of the two fingers touched, stored in remote desktop coordinates so the points
     * keep their meaning after the matrix changes; refreshed after every pinch step.
     */
    private PointF zoomPointsDown[] = {new PointF(), new PointF()};

    /**
     * Set on every finger down so a running snap-back loop stops at its next frame. Cleared on
     * finger up so the next loop can run to completion.
     */
    private boolean stopSnapping = false;

    /**
     * Anchor for one-finger panning and the tap target, in device coordinates. createRenderer
     * restores it from saved settings. It moves only when a new touch lands more than 15 px from
     * it, or when a gesture other than a tap ends.
     */
    private final PointF startPoint = new PointF();
    private long startTouchTime = 0;
    /**
     * Visible area used for zoom fits, edge-scroll margins and trackpad clamping; set by
     * setScreenFrame and dereferenced without a null check.
     */
    private Rect screenFrame;

    private final PointF middlePoint = new PointF();
    /**
     * Finger spread in pixels at the last pinch step. Each step scales by the ratio of the new
     * spread to this one, then stores the new spread.
     */
    private float savedDistance = 1f;

    /**
     * Remote framebuffer size, set by init. Both are 0 until a renderer exists, so fit ratios
     * computed before then divide by zero and come out infinite or NaN.
     */
    private int width = 0;
    private int height = 0;

    private long startMeasuringSpeedTime;
    private float[] speedMeasures = new float[8];
    private int speedMeasureIndex = 0;
    private MotionEvent actionEvent;

    private RendererImpl renderer;

    private Drawable drawable;
    private Handler mainActivityHandler;

    /**
     * Cached fit scales for fitToScreen and fitToScreenPortrait, where 0 means not yet computed.
     * Each method clears the other's value, so switching between them recomputes against the
     * current screen frame.
     */
    private float rockScaleLand = 0;
    private float rockScalePort = 0;
    private boolean isFirstTouch = false;
    /**
     * While true, pinch and pan leave the matrix untouched and the trackpad cursor is clamped to
     * the screen frame instead of scrolling the view. The trackpad snap-back after a two-finger
     * lift is also skipped.
     */
    private boolean isScreenFixMode = false;

    /**
     * Receives every event on the trackpad and direct-touch paths and fires the listener installed
     * in the constructor.
     */
    private LongPressChecker mLongPressChecker;

    /**
     * Makes the view clickable so touch events reach onTouchEvent and starts the background
     * invalidation thread at once. It also installs the long-press handler that sends a mask 4
     * click.
     */
    public DesktopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        super.setClickable(true);

        // This 1 px offset lasts only until createRenderer resets the matrix to identity on the UI
        // thread.
        matrix.setTranslate(1f, 1f);
        setImageMatrix(matrix);
        invalidateThread = new InvalidateThread(this);
        (new Thread(invalidateThread, "InvalidateThread")).start();
        startMeasuringSpeedTime = System.currentTimeMillis();

        mLongPressChecker = new LongPressChecker(this.context);
        mLongPressChecker.setOnLongPressListener(new LongPressChecker.OnLongPressListener() {
            @Override
            public void onLongPressed() {
                Log.e("DesktopView", "onLongPressed!");
                boolean isToolbarInvisibled = !cursorView.isMouseToolVisible();
                boolean isMouseModeOnly = cursorView.isMouseToolOnlyVisible();
                // Sends the click when the mouse tool is hidden, or when it is shown but not in
                // its mouse-only form. Nothing is sent while no connection is set.
                if ((isToolbarInvisibled || !isMouseModeOnly) && connection != null) {
                    connection.click((byte) 4); // 오래 누름 (우클릭)
                }
            }
        });
    }

    /**
     * Straight-line distance between pointer 0 and pointer 1, so the event must carry at least two
     * pointers. For points (0, 0) and (30, 40) it returns 50.
     */
    private float calculateLengthBetweenFingers(WrapMotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Limits a horizontal pan so the remote's right edge, mapped through matrixValues, never moves
     * left of the view's middle and its left edge never moves right of x = 0. The left-edge test
     * runs last and wins when both apply, and passing 0 returns the correction needed to get back
     * in bounds. Example: left edge at -100 and dx = 150 gives 50 > 0, so the result is 100 and
     * the edge lands at 0.
     */
    private float checkHorizontalConstrains(float dx) {
        float rdx = dx;
        if (Utils.convertXRemoteToDevice(matrixValues, width) + dx < getWidth() / 2) {
            rdx = getWidth() / 2 - Utils.convertXRemoteToDevice(matrixValues, width);
        }
        if (Utils.convertXRemoteToDevice(matrixValues, 0) + dx  > 0) {
            rdx = 0 - Utils.convertXRemoteToDevice(matrixValues, 0);
        }
        return rdx;
    }

    /**
     * Vertical version, measured against the height above the keyboard. The top-edge test runs
     * last and wins, keeping the top at or above y = 0. The scale is read from matrixValues[0]
     * because only uniform scaling is posted.
     */
    private float checkVerticalConstrains(float dy) {
        float rdy = dy;
        if (Utils.convertYRemoteToDevice(matrixValues, height) + dy < (getHeight() - keyboardHeight) / 2) {
            // If the scaled image is taller than half the visible height, its bottom may rise to
            // the middle of the visible area. Otherwise the bottom is moved to a y equal to the
            // scaled image height.
            if (matrixValues[0] * height > (getHeight() - keyboardHeight) / 2) {
                rdy = (getHeight() - keyboardHeight) / 2 - Utils.convertYRemoteToDevice(matrixValues, height);
            }
            else {
                rdy = matrixValues[0] * height - Utils.convertYRemoteToDevice(matrixValues, height);

            }
        }
        if (Utils.convertYRemoteToDevice(matrixValues, 0) + dy > 0) {
            rdy = 0 - Utils.convertYRemoteToDevice(matrixValues, 0);
        }
        return rdy;
    }

    /**
     * Strictly inside the range, so a scale exactly equal to zoomMin or zoomMax counts as outside.
     */
    private boolean checkZoomConstrains() {
        return matrixValues[0] > zoomMin && matrixValues[0] < zoomMax;
    }


    /**
     * Snap-back animation after a direct-touch gesture. Each frame runs on the UI thread: it
     * scales toward the nearest zoom limit, then moves the image toward the edge limits. It
     * reposts itself until nothing is left to correct or a new finger down sets stopSnapping. Step
     * sizes come from the state at the moment of this call, so the animation lasts about eight
     * frames.
     */
    private void constrainAll() {
        // One eighth of the starting correction on each axis. Both are positive magnitudes; each
        // frame takes the sign from the correction still remaining.
        final float dx = Math.abs(checkHorizontalConstrains(0) / 8);
        final float dy = Math.abs(checkVerticalConstrains(0) / 8);
        final float maxStep = Math.max(dx, dy);

        float zoomStepIntermediate = 1;
        if (!checkZoomConstrains()) {
            if (matrixValues[0] < zoomMin) {
                // The eighth root of the ratio, so eight frames multiply the scale up to the
                // limit. Example: scale 0.25 with zoomMin 0.5 gives a ratio of 2 and a step of
                // about 1.0905, and 1.0905^8 ≈ 2.
                zoomStepIntermediate = (float) Math.exp(Math.log(zoomMin / matrixValues[0]) / 8);
            } else {
                zoomStepIntermediate = (float) Math.exp(Math.log(zoomMax / matrixValues[0]) / 8);
            }
        }

        final float zoomStep = zoomStepIntermediate;


        android.util.Log.d("DesktopView", "dxStep:" + dx + "; dyStep:" + dy+ "; zoomStep:" + zoomStep);
        // Each frame is posted, so it sees the state left by touch events handled between frames.
        post(new Runnable() {

            // Scales about the view centre, and only while the scale is outside the limits. The
            // step keeps the value fixed when the loop was created.
            private void unifiedScale() {
                if (matrixValues[0] < zoomMin || matrixValues[0] > zoomMax) {
                    matrix.postScale(zoomStep, zoomStep,
                            (float) getWidth() / 2,
                            (float) getHeight() / 2);
                    matrix.getValues(matrixValues);
                }
            }

            // Moves by the remaining correction when it is smaller than maxStep, otherwise by one
            // fixed step of dx or dy in the correction's direction. A zero correction leaves
            // matrix and matrixValues as they are. Example: remaining -30 with dx = 12 and maxStep
            // 12 moves by -12; remaining -5 moves by -5.
            private void unifiedTranslate(float dxy, boolean vertical) {
                if (dxy < 0) {
                    if (Math.abs(dxy) < maxStep)
                    {
                        if (vertical)
                            matrix.postTranslate(0, dxy);
                        else
                            matrix.postTranslate(dxy, 0);
                    } else {
                        if (vertical)
                            matrix.postTranslate(0, -dy);
                        else
                            matrix.postTranslate(-dx, 0);
                    }
                    matrix.getValues(matrixValues);
                } else if (dxy > 0) {
                    if (Math.abs(dxy) < maxStep) {
                        if (vertical)
                            matrix.postTranslate(0, dxy);
                        else
                            matrix.postTranslate(dxy, 0);
                    } else {
                        if (vertical)
                            matrix.postTranslate(0, dy);
                        else
                            matrix.postTranslate(dx, 0);
                    }
                    matrix.getValues(matrixValues);
                }
            }

            @Override
            public void run() {
                // Scaling comes first because scaling about the centre shifts the edges. The edge
                // corrections are then measured at the new scale.
                unifiedScale();
                final float leftDx = checkHorizontalConstrains(0);
                final float leftDy = checkVerticalConstrains(0);

                unifiedTranslate(leftDx, false);
                unifiedTranslate(leftDy, true);

                // Keeps the remote cursor drawing aligned with the moving image in every frame.
                if (renderer != null && renderer.getCursor() != null) {
                    renderer.getCursor().updatePosition();
                }

                // Keeps the pan baseline equal to the animated matrix, so a drag that starts
                // mid-animation begins from the visible position.
                savedMatrix.set(matrix);
                setImageMatrix(matrix);
                // Repeats while any correction remained at the start of this frame or the scale is
                // still outside the strict range.
                if (!stopSnapping && (leftDx != 0 || leftDy != 0 || !checkZoomConstrains()))
                    post(this);
            }
        });
    }

    /**
     * Same snap-back loop for the trackpad path, except that the renderer cursor is not moved in
     * each frame. The trackpad code moves the cursor itself after the fingers lift.
     */
    private void constrainAllTrackPad() {
        final float dx = Math.abs(checkHorizontalConstrains(0) / 8);
        final float dy = Math.abs(checkVerticalConstrains(0) / 8);
        final float maxStep = Math.max(dx, dy);

        float zoomStepIntermediate = 1;
        if (!checkZoomConstrains()) {
            if (matrixValues[0] < zoomMin) {
                zoomStepIntermediate = (float) Math.exp(Math.log(zoomMin / matrixValues[0]) / 8);
            } else {
                zoomStepIntermediate = (float) Math.exp(Math.log(zoomMax / matrixValues[0]) / 8);
            }
        }
        final float zoomStep = zoomStepIntermediate;
        android.util.Log.d("DesktopView", "dxStep:" + dx + "; dyStep:" + dy+ "; zoomStep:" + zoomStep);
        post(new Runnable() {

            private void unifiedScale() {
                if (matrixValues[0] < zoomMin || matrixValues[0] > zoomMax) {
                    matrix.postScale(zoomStep, zoomStep,
                            (float) getWidth() / 2,
                            (float) getHeight() / 2);
                    matrix.getValues(matrixValues);
                }
            }

            private void unifiedTranslate(float dxy, boolean vertical) {
                if (dxy < 0) {
                    if (Math.abs(dxy) < maxStep)
                    {
                        if (vertical)
                            matrix.postTranslate(0, dxy);
                        else
                            matrix.postTranslate(dxy, 0);
                    } else {
                        if (vertical)
                            matrix.postTranslate(0, -dy);
                        else
                            matrix.postTranslate(-dx, 0);
                    }
                    matrix.getValues(matrixValues);
                } else if (dxy > 0) {
                    if (Math.abs(dxy) < maxStep) {
                        if (vertical)
                            matrix.postTranslate(0, dxy);
                        else
                            matrix.postTranslate(dxy, 0);
                    } else {
                        if (vertical)
                            matrix.postTranslate(0, dy);
                        else
                            matrix.postTranslate(dx, 0);
                    }
                    matrix.getValues(matrixValues);
                }
            }

            @Override
            public void run() {
                unifiedScale();
                final float leftDx = checkHorizontalConstrains(0);
                final float leftDy = checkVerticalConstrains(0);

                unifiedTranslate(leftDx, false);
                unifiedTranslate(leftDy, true);

                savedMatrix.set(matrix);
                setImageMatrix(matrix);
                if (!stopSnapping && (leftDx != 0 || leftDy != 0 || !checkZoomConstrains()))
                    post(this);
            }
        });
    }


    /**
     * Records the remote size and derives zoom limits and fit scales from screenFrame, which must
     * already be set. The portrait values fit the remote height to the screen height (Max) and the
     * remote width to the screen width (Min). The landscape values cross them.
     */
    private void init(int width, int height) {
        this.width = width;
        this.height = height;
        getResources().getDisplayMetrics();
        // Example: a 1080 x 2340 screen and a 1920 x 1080 remote give zoomMax = 2340 / 1080 * 5 ≈
        // 10.83, zoomFit = 1.0 and zoomMin = 0.5625. The portrait fits are 2.17 and 0.5625 and the
        // landscape fits are 1.0 and 1.22.
        zoomMax = (float) Math.max(screenFrame.width(), screenFrame.height()) / Math.min(width, height) * 5;
        zoomFit = (float) Math.min(screenFrame.width(), screenFrame.height()) / Math.min(width, height);
        zoomMin = (float) Math.min(screenFrame.width(), screenFrame.height()) / Math.max(width, height);
        zoomFitPortraitMax = (float) screenFrame.height() / height;
        zoomFitPortraitMin = (float) screenFrame.width() / width;
        zoomFitLandscapeMax = (float) screenFrame.width() / height;
        zoomFitLandscapeMin = (float) screenFrame.height() / width;
        android.util.Log.d("Remote Ripple. Snapping", "zoomFit:" + zoomFit);
        android.util.Log.d("Remote Ripple. Snapping", "zoomFitPortraitMax:" + zoomFitPortraitMax);
        android.util.Log.d("Remote Ripple. Snapping", "zoomFitPortraitMin:" + zoomFitPortraitMin);
        android.util.Log.d("Remote Ripple. Snapping", "zoomFitLandscapeMax:" + zoomFitLandscapeMax);
        android.util.Log.d("Remote Ripple. Snapping", "zoomFitLandscapeMin:" + zoomFitLandscapeMin);
    }


    /**
     * Turns a requested scale factor into one that lands exactly on a special scale when the
     * result is within ±2 % of it, or on zoomMin when it would go below. Any other factor passes
     * through. The tests run in order, so the first matching target wins when two targets lie
     * close together. Scales above zoomMax are not limited here.
     */
    private float snapScale(float deltaScale) {
        float currentSnapScale = matrixValues[0];
        float newSnapScale = currentSnapScale*deltaScale;

        if (newSnapScale < zoomMin) {
            android.util.Log.d("Remote Ripple. Snapping", "zoomMin");
            return zoomMin / currentSnapScale;
        } else if (newSnapScale > zoomFit*0.98f && newSnapScale < zoomFit*1.02f) {
            android.util.Log.d("Remote Ripple. Snapping", "zoomFit");
            return zoomFit / currentSnapScale;
        } else if (newSnapScale > zoomFitPortraitMax*0.98f && newSnapScale < zoomFitPortraitMax*1.02f) {
            android.util.Log.d("Remote Ripple. Snapping", "zoomFitPortraitMax");
            return zoomFitPortraitMax / currentSnapScale;
        } else if (newSnapScale > zoomFitPortraitMin*0.98f && newSnapScale < zoomFitPortraitMin*1.02f) {
            android.util.Log.d("Remote Ripple. Snapping", "zoomFitPortraitMin");
            return zoomFitPortraitMin / currentSnapScale;
        } else if (newSnapScale > zoomFitLandscapeMax*0.98f && newSnapScale < zoomFitLandscapeMax*1.02f) {
            android.util.Log.d("Remote Ripple. Snapping", "zoomFitLandscapeMax");
            return zoomFitLandscapeMax / currentSnapScale;
        } else if (newSnapScale > zoomFitLandscapeMin*0.98f && newSnapScale < zoomFitLandscapeMin*1.02f) {
            android.util.Log.d("Remote Ripple. Snapping", "zoomFitLandscapeMin");
            return zoomFitLandscapeMin / currentSnapScale;
        } else {
            return deltaScale;
        }
    }

    /**
     * When a pan would leave the right or bottom image edge within 14 px of the view's right or
     * bottom border, the delta is changed so the edge lands exactly on the border. The delta is
     * changed in place and the same object returned. Example: view width 1000, right edge at 990
     * and delta.x = 3 put the edge at 993, so delta.x becomes 10.
     */
    private PointF snapToBorders(PointF delta) {
        if ((Utils.convertXRemoteToDevice(matrixValues, width) + delta.x < getWidth() + 14) &&
                ((Utils.convertXRemoteToDevice(matrixValues, width) + delta.x > getWidth() - 14))) {
            delta.x =  getWidth() - Utils.convertXRemoteToDevice(matrixValues, width);
        }
        if ((Utils.convertYRemoteToDevice(matrixValues, height) + delta.y < getHeight() + 14) &&
                (Utils.convertYRemoteToDevice(matrixValues, height) + delta.y > getHeight() - 14)) {
            delta.y = getHeight() - Utils.convertYRemoteToDevice(matrixValues, height);
        }
        return delta;
    }

    /**
     * Three input paths share the gesture state. View-only mode pans and zooms and only reports
     * the pointer on a hold. With the mouse tool hidden, the screen works as a trackpad that moves
     * the cursor by finger deltas. Otherwise touches act directly on the desktop: tap to click,
     * hold to press and drag, one-finger pan, two-finger pinch. Any exception inside is caught and
     * the event reported as unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // A visible mouse tool selects the direct-touch path further down instead of the
            // trackpad path.
            boolean needInterruptDrag = cursorView.isMouseToolVisible();

            // Touches are refused (false) while the connection dialog is showing or was never
            // created.
            if (cursorView.isViewOnlyMode() && connection != null)	{
                if (connectionDialog != null && !connectionDialog.isShowing() && connection != null) {
                    WrapMotionEvent event = WrapMotionEvent.wrap(ev);
                    // Only a press still in state 3 keeps actionDownOnly; every other state clears
                    // it before the event is handled.
                    if (touchMode != 3) {
                        actionDownOnly = false;
                    }
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            stopSnapping = true;
                            actionEvent = ev;
                            savedMatrix.set(matrix);
                            startTouchTime = System.currentTimeMillis();

                            // A new touch within 15 px of the previous anchor keeps the old
                            // anchor, so repeated taps close together act on the same point.
                            if (touchMode != 3 && (Math.abs(startPoint.x - event.getX())  > 15.0f || Math.abs(startPoint.y - event.getY()) > 15.0f)) {
                                startPoint.set(event.getX(), event.getY());
                            }
                            touchMode = 3;
                        }
                        break;
                        case MotionEvent.ACTION_MOVE: {

                            // While both fingers stay within 4 px of where they went down, mapped
                            // back through the current matrix, the pair counts as a stationary
                            // two-finger press. Moving either finger further switches to pinch.
                            if (touchMode == 5) {	//если мы в старте зума...
                                if ((Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x) - 4 <= event.getX(0)) &&
                                        (event.getX(0) <= Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x) + 4) &&
                                        (Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y) - 4 <= event.getY(0)) &&
                                        (event.getY(0) <= Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y) + 4) &&
                                        (Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[1].x) - 4 <= event.getX(1)) &&
                                        (event.getX(1) <= Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[1].x) + 4) &&
                                        (Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[1].y) - 4 <= event.getY(1)) &&
                                        (event.getY(1) <= Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[1].y) + 4)) {

                                } else {
                                    touchMode = 2;
                                    android.util.Log.e("DesktopView", "touchMode = ZOOM!");
                                }
                            }

                            // In view-only mode a press held past 100 ms only reports the pointer
                            // position to the connection; no button is pressed.
                            if (touchMode == 3 && System.currentTimeMillis() - startTouchTime > 100 && !holded) {
                                holded = true;
                                matrix.getValues(matrixValues);
                                Point point = connection.updateCoordinates(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                point.x = (int) (event.getX() + point.x * matrixValues[Matrix.MSCALE_X]);
                                point.y = (int) (event.getY() + point.y * matrixValues[Matrix.MSCALE_X]);
                            }

                            if (touchMode == 2) { //считаем масштаб по двум указателям
                                // While getScreenFixMode() is true the pinch is ignored, and only
                                // the unchanged matrix is reapplied before consuming the event.
                                if (getScreenFixMode()) {
                                    setImageMatrix(matrix);
                                    return true;
                                }

                                float currDistance = calculateLengthBetweenFingers(event);
                                // Incremental ratio against the spread at the previous step, not
                                // at the gesture start, because savedDistance is updated after
                                // every step. Example: spreads of 200 then 220 give 1.1.
                                float deltaScale = currDistance / savedDistance;

                                float snapScale = snapScale(deltaScale);

                                // With the pivot at the origin this scale also shifts the image.
                                // The translate that follows undoes that shift for the first
                                // finger.
                                matrix.postScale(snapScale, snapScale, scalePoint.x, scalePoint.y);
                                matrix.getValues(matrixValues);
                                // Gap between where finger 0 is now and where its remote touch
                                // point moved after scaling. Translating by it puts that remote
                                // point back under the finger, so the first finger acts as the
                                // zoom anchor.
                                PointF zoomCompensation = new PointF(
                                        event.getX(0) - Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x),
                                        event.getY(0) - Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y));

                                matrix.postTranslate(zoomCompensation.x, zoomCompensation.y);
                                matrix.getValues(matrixValues);
                                renderer.getCursor().updatePosition();

                                // Stores the fingers' new remote positions and spread so the next
                                // move applies only its own change.
                                zoomPointsDown[0].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(0)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(0)));
                                zoomPointsDown[1].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(1)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(1)));
                                savedDistance = currDistance;
                                savedMatrix.set(matrix);

                            } else if (touchMode == 1) {
                                if (getScreenFixMode()) {
                                    setImageMatrix(matrix);
                                    return true;
                                }

                                // Pan without a held button. The whole offset from startPoint is
                                // applied to the baseline taken at down rather than adding
                                // per-move steps, so rounding does not build up.
                                if (!holded) {
                                    matrix.set(savedMatrix);
                                    matrix.getValues(matrixValues);

                                    PointF delta = new PointF(
                                            (float) (event.getX() - startPoint.x),
                                            (float) (event.getY() - startPoint.y));
                                    delta = snapToBorders(delta);

                                    matrix.postTranslate(delta.x, delta.y);
                                    // The overlay gets the same offset so its parallax follows the
                                    // pan.
                                    cursorView.updateParallax(delta.x, delta.y);
                                    matrix.getValues(matrixValues);
                                } else { //логика мыши, если мышь удерживается левая кнопка
                                    // With the button held, the finger drags on the remote
                                    // desktop. The view scrolls when the finger nears an edge,
                                    // then the pointer and the cursor drawing follow the finger.
                                    scrollForAdvancedMode(event.getX(), event.getY());
                                    matrix.getValues(matrixValues);
                                    Point point = connection.updateCoordinates(
                                            Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                            Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                    renderer.getCursor().updatePosition(
                                            Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                            Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                    point.x = (int) (event.getX() + point.x * matrixValues[Matrix.MSCALE_X]);
                                    point.y = (int) (event.getY() + point.y * matrixValues[Matrix.MSCALE_X]);
                                }
                            }
                            // Moving more than 15 px from the anchor on either axis turns a press
                            // or a stationary two-finger touch into a one-finger drag. States 2
                            // and 4 are never changed here.
                            if ((Math.abs(startPoint.x - event.getX()) > 15.0f )|| (Math.abs(startPoint.y - event.getY()) > 15.0f)) {
                                if (touchMode != 2 && touchMode != 4) {
                                    touchMode = 1;
                                    actionDownOnly = false;
                                }
                            }
                        }
                        break;
                        case MotionEvent.ACTION_UP: {
                            stopSnapping = false;
                            actionDownOnly = false;

                            if (holded) {
                                holded = false;
                            }

                            if (touchMode != 3)
                            {
                                startPoint.set(event.getX(), event.getY());
                            }

                            // After a drag or pinch, the cursor overlay is repositioned for the
                            // new matrix.
                            if (touchMode == 1 || touchMode == 2) { //был драг или транслейт
                                cursorView.updatePosition();
                            }

                            if (touchMode != 2) {  //сегодня касания не пиннчевые
                                touchMode = NONE;
                            }

                            touchMode = 4;
                        }
                        break;
                        // A second finger starts a possible pinch only when the two are more than
                        // 10 px apart. savedDistance is assigned either way, and a closer pair
                        // leaves the state unchanged.
                        case MotionEvent.ACTION_POINTER_DOWN: {
                            if ((savedDistance = calculateLengthBetweenFingers(event)) > 10f) {
                                savedMatrix.set(matrix);
                                matrix.getValues(matrixValues);
                                cursorView.updatePosition();
                                touchMode = 5;
                                zoomPointsDown[0].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(0)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(0)));
                                zoomPointsDown[1].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(1)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(1)));
                            }

                        }
                        break;
                        case MotionEvent.ACTION_POINTER_UP: {
                            touchMode = 4;
                        }
                        break;
                    }
                    // Every handled event on this path reapplies the matrix, even when unchanged,
                    // and is consumed.
                    setImageMatrix(matrix);
                    return true;
                } else {
                    return false;
                }

            } else {

                // Trackpad path, used while the mouse tool is hidden. Finger motion moves the
                // cursor relative to its current position rather than to the finger. A quick tap
                // clicks, and lifting two stationary fingers sends a mask 4 click. This path does
                // not check the connection dialog.
                if (!needInterruptDrag && connection != null) {
                    // Long-press detection sees every event on this path before the gesture logic.
                    mLongPressChecker.deliverMotionEvent(this, ev);
                    WrapMotionEvent event = WrapMotionEvent.wrap(ev);
                    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            stopSnapping = true;
                            // Marks a press that has not turned into a pinch; only such a press
                            // moves the cursor.
                            actionDownOnly = true;
                            actionEvent = ev;

                            // Any touch on the desktop closes the toolbar's main menu.
                            toolbar.hideMainMenu();
                            savedMatrix.set(matrix);
                            startTouchTime = System.currentTimeMillis();

                            touchMode = 3;
                        }
                        break;
                        case MotionEvent.ACTION_MOVE: {
                            if (touchMode == 5) {	//если мы в старте зума...
                                if ((Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x) - 4 <= event.getX(0)) &&
                                        (event.getX(0) <= Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x) + 4) &&
                                        (Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y) - 4 <= event.getY(0)) &&
                                        (event.getY(0) <= Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y) + 4) &&
                                        (Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[1].x) - 4 <= event.getX(1)) &&
                                        (event.getX(1) <= Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[1].x) + 4) &&
                                        (Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[1].y) - 4 <= event.getY(1)) &&
                                        (event.getY(1) <= Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[1].y) + 4)) {

                                } else {
                                    touchMode = 2;
                                    actionDownOnly = false;
                                }
                            }

                            if (touchMode == 2) { //считаем масштаб по двум указателям
                                if (getScreenFixMode()) {
                                    // The pinch is ignored; break skips both the matrix update and
                                    // its application.
                                    break;
                                }

                                float currDistance = calculateLengthBetweenFingers(event);
                                float deltaScale = currDistance / savedDistance;
                                float snapScale = snapScale(deltaScale);
                                matrix.postScale(snapScale, snapScale, scalePoint.x, scalePoint.y);
                                matrix.getValues(matrixValues);
                                PointF zoomCompensation = new PointF(
                                        event.getX(0) - Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x),
                                        event.getY(0) - Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y));
                                matrix.postTranslate(zoomCompensation.x, zoomCompensation.y);
                                matrix.getValues(matrixValues);
                                renderer.getCursor().updatePosition();

                                zoomPointsDown[0].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(0)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(0)));
                                zoomPointsDown[1].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(1)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(1)));
                                savedDistance = currDistance;
                                savedMatrix.set(matrix);
                                setImageMatrix(matrix);
                            } else if (actionDownOnly) {
                                // Motion moves the cursor only once the press is older than 100
                                // ms, so a quick tap stays in state 3 and clicks on lift.
                                if (System.currentTimeMillis() - startTouchTime > 100) {

                                    // A value of -1 means no drag is under way, so the first
                                    // qualifying move only records starting points. Later moves
                                    // add the finger's delta since the previous move to the saved
                                    // cursor position. Example: cursor at (300, 200) and the
                                    // finger going from (50, 50) to (58, 47) put the cursor at
                                    // (308, 197).
                                    if (this.savedXPosition != -1 && this.savedYPosition != -1) {
                                        float dx = ev.getX() - moveXPosition;
                                        float dy = ev.getY() - moveYPosition;
                                        moveXPosition = ev.getX();
                                        moveYPosition = ev.getY();

                                        this.savedXPosition += dx;
                                        this.savedYPosition += dy;
                                        // Clamped to the screen frame, because the view does not
                                        // scroll in this mode.
                                        if (getScreenFixMode()) {
                                            if (this.savedXPosition < 0) {
                                                this.savedXPosition = 0;
                                            } else if (savedXPosition > screenFrame.width()) {
                                                this.savedXPosition = screenFrame.width();
                                            }
                                            if (this.savedYPosition < 0) {
                                                this.savedYPosition = 0;
                                            } else if (savedYPosition > screenFrame.height()) {
                                                this.savedYPosition = screenFrame.height();
                                            }

                                        }
                                        if (!getScreenFixMode()) {
                                            // Otherwise a cursor near an edge scrolls the image by
                                            // at most MAX_SCROLL_VELOCITY. The conversions below
                                            // then use the matrix values after that scroll.
                                            scrollForAdvancedModeTrackPad(savedXPosition, savedYPosition);
                                        }
                                        // The connection receives the remote point under the saved
                                        // device position, and the overlay draws the cursor there.
                                        connection.updateCoordinates(
                                                Utils.convertXDeviceToRemote(matrixValues, this.savedXPosition),
                                                Utils.convertYDeviceToRemote(matrixValues, this.savedYPosition));
                                        cursorView.updateCursorPosition(Utils.convertXDeviceToRemote(matrixValues, savedXPosition), Utils.convertYDeviceToRemote(matrixValues, savedYPosition));
                                        // The scrolled matrix is applied, and the overlay is
                                        // updated again against the refreshed values and redrawn.
                                        if (!getScreenFixMode()) {
                                            setImageMatrix(matrix);
                                            cursorView.updateCursorPosition(Utils.convertXDeviceToRemote(matrixValues, savedXPosition), Utils.convertYDeviceToRemote(matrixValues, savedYPosition));
                                            cursorView.invalidate();
                                        }
                                    } else {
                                        // First move of a drag: starts from the overlay's cursor
                                        // position and the finger's current position.
                                        this.savedXPosition = cursorView.getCursorX();
                                        this.savedYPosition = cursorView.getCursorY();

                                        this.moveXPosition = ev.getX();
                                        this.moveYPosition = ev.getY();

                                        this.firstDownXPosition = this.moveXPosition;
                                        this.firstDownYPosition = this.moveYPosition;
                                    }
                                    // Marks the gesture as motion so the lift does not click.
                                    touchMode = 1;
                                }
                            }
                        }
                        break;
                        case MotionEvent.ACTION_UP: {
                            // Back to the sentinel so the next drag again starts from the
                            // overlay's cursor position.
                            this.savedXPosition = -1;
                            this.savedYPosition = -1;
                            stopSnapping = false; //достижение границ более не имеет значения
                            actionDownOnly = false;

                            // Clicks only for a press that never moved the cursor or pinched, and
                            // only when DataDelegate.mode is not 2. No coordinate update is sent
                            // with this click.
                            if (touchMode == 3 && DataDelegate.mode != 2) {
                                connection.click((byte) 1); // 누름
                                this.firstDownXPosition = -1;
                                this.firstDownYPosition = -1;
                            }

                            if (touchMode != 2) {  //сегодня касания не пиннчевые
                                touchMode = NONE;
                            }
                        }
                        break;
                        case MotionEvent.ACTION_POINTER_UP: {
                            // A pair still in state 5 at the first lift, meaning neither finger
                            // moved, sends a mask 4 click.
                            if (touchMode == 5 && DataDelegate.mode != 2) {
                                connection.click((byte) 4); //Два пальца
                            }

                            if (!getScreenFixMode()) {
                                // Skipped when getScreenFixMode() is true, because the view did
                                // not pan or zoom.
                                constrainAllTrackPad();
                            }

                            touchMode = 4;

                            if (!getScreenFixMode()) {
                                // Captures the first pointer of the lifting event. After 100 ms
                                // the connection and the overlay move to it, using matrix values
                                // updated by any snap-back frames run in between.
                                final float getXPosition = event.getX();
                                final float getYPosition = event.getY();
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        connection.updateCoordinates(
                                                Utils.convertXDeviceToRemote(matrixValues, getXPosition),
                                                Utils.convertYDeviceToRemote(matrixValues, getYPosition));
                                        cursorView.updateCursorPosition(Utils.convertXDeviceToRemote(matrixValues, getXPosition), Utils.convertYDeviceToRemote(matrixValues, getYPosition));
                                        cursorView.invalidate();
                                    }
                                }, 100L); //여기서 지연시간(위치 보낼 때까지 딜레이) 설정할수있음.
                            }

                        }
                        break;
                        case MotionEvent.ACTION_POINTER_DOWN: {
                            if ((savedDistance = calculateLengthBetweenFingers(event)) > 10f) {
                                savedMatrix.set(matrix);
                                matrix.getValues(matrixValues);
                                cursorView.updatePosition();
                                touchMode = 5;
                                zoomPointsDown[0].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(0)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(0)));
                                zoomPointsDown[1].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(1)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(1)));
                             }

                        }
                        break;
                    }
                    return true;
                }

                // Direct-touch path. It is reached when the mouse tool is shown, or when no
                // connection is set on either earlier path.
                mLongPressChecker.deliverMotionEvent(this, ev);

                boolean pen = false;
                int toolType = ev.getToolType(0);
                // A mouse reported through touch events only moves the remote pointer and the
                // overlay; the event then goes to the superclass.
                if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
                    pen = true;
                }

                if (pen && connection != null) {    // handle mouse event
                    connection.updateCoordinates(
                            Utils.convertXDeviceToRemote(matrixValues, ev.getX()),
                            Utils.convertYDeviceToRemote(matrixValues, ev.getY()));
                    cursorView.updateCursorPosition(Utils.convertXDeviceToRemote(matrixValues, ev.getX()), Utils.convertYDeviceToRemote(matrixValues, ev.getY()));
                    return super.onTouchEvent(ev);
                }
                // Finger input is refused while the connection dialog is showing or was never
                // created.
                if (connectionDialog != null && !connectionDialog.isShowing() && connection != null && !pen) {
                    WrapMotionEvent event = WrapMotionEvent.wrap(ev);
                    if (touchMode != 3) {
                        actionDownOnly = false;
                    }
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            stopSnapping = true;
                            actionDownOnly = true;
                            actionEvent = ev;

                            // If the finger is still resting 100 ms later, actionDownOnlyRunnable
                            // turns this press into a held button.
                            postDelayed(actionDownOnlyRunnable, 100L);
                            toolbar.hideMainMenu();
                            savedMatrix.set(matrix);
                            startTouchTime = System.currentTimeMillis();

                            // Same anchor rule as in view-only mode: touches within 15 px of the
                            // last anchor keep it.
                            if (touchMode != 3 && (Math.abs(startPoint.x - event.getX()) > 15.0f || Math.abs(startPoint.y - event.getY()) > 15.0f)) {
                                startPoint.set(event.getX(), event.getY());
                            }
                            touchMode = 3;
                        }
                        break;
                        case MotionEvent.ACTION_MOVE: {

                            if (touchMode == 5) {	//если мы в старте зума...
                                if ((Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x) - 4 <= event.getX(0)) &&
                                        (event.getX(0) <= Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x) + 4) &&
                                        (Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y) - 4 <= event.getY(0)) &&
                                        (event.getY(0) <= Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y) + 4) &&
                                        (Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[1].x) - 4 <= event.getX(1)) &&
                                        (event.getX(1) <= Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[1].x) + 4) &&
                                        (Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[1].y) - 4 <= event.getY(1)) &&
                                        (event.getY(1) <= Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[1].y) + 4)) {

                                } else {
                                    touchMode = 2;
                                    android.util.Log.e("DesktopView", "touchMode = ZOOM!");
                                }
                            }

                            if (touchMode == 3 && System.currentTimeMillis() - startTouchTime > 100 && !holded) { //итак, touchMode = 3 это нажатие, время перевалило за 0,1 секунды, пора нажать кнопку мыши
                                holded = true;
                                // The cursor tool stays hidden while the button is held and
                                // reappears on lift.
                                cursorView.hideCursorTool();

                                matrix.getValues(matrixValues);
                                Point point = connection.updateCoordinates(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                point.x = (int) (event.getX() + point.x * matrixValues[Matrix.MSCALE_X]);
                                point.y = (int) (event.getY() + point.y * matrixValues[Matrix.MSCALE_X]);
                                renderer.getCursor().updatePosition(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                // The button stays pressed on the remote side until
                                // releaseHeldButtons runs on lift.
                                connection.holdMouseButton((byte) 1); // 누름
                            }

                            if (touchMode == 2) { //считаем масштаб по двум указателям
                                // While getScreenFixMode() is true the pinch is ignored, and break
                                // skips the matrix update.
                                if (getScreenFixMode()) {
                                    break;
                                }

                                float currDistance = calculateLengthBetweenFingers(event);
                                float deltaScale = currDistance / savedDistance;

                                float snapScale = snapScale(deltaScale);

                                matrix.postScale(snapScale, snapScale, scalePoint.x, scalePoint.y);
                                matrix.getValues(matrixValues);
                                PointF zoomCompensation = new PointF(
                                        event.getX(0) - Utils.convertXRemoteToDevice(matrixValues, zoomPointsDown[0].x),
                                        event.getY(0) - Utils.convertYRemoteToDevice(matrixValues, zoomPointsDown[0].y));
                                matrix.postTranslate(zoomCompensation.x, zoomCompensation.y);
                                matrix.getValues(matrixValues);
                                renderer.getCursor().updatePosition();

                                zoomPointsDown[0].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(0)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(0)));
                                zoomPointsDown[1].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(1)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(1)));
                                savedDistance = currDistance;
                                savedMatrix.set(matrix);

                            } else if (touchMode == 1) {
                                if (getScreenFixMode()) {
                                    break;
                                }

                                if (!holded) {
                                    // Pan without a held button, rebuilt from the baseline as in
                                    // the view-only path.
                                    matrix.set(savedMatrix);
                                    matrix.getValues(matrixValues);

                                    PointF delta = new PointF(
                                            (float) (event.getX() - startPoint.x),
                                            (float) (event.getY() - startPoint.y));
                                    delta = snapToBorders(delta);

                                    matrix.postTranslate(delta.x, delta.y);
                                    cursorView.updateParallax(delta.x, delta.y);
                                    matrix.getValues(matrixValues);
                                } else { //логика мыши, если мышь удерживается левая кнопка
                                    // Held-button drag: edge scroll first, then the pointer and
                                    // cursor drawing follow the finger in remote coordinates.
                                    scrollForAdvancedMode(event.getX(), event.getY());
                                    matrix.getValues(matrixValues);
                                    Point point = connection.updateCoordinates(
                                            Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                            Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                    renderer.getCursor().updatePosition(
                                            Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                                            Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                                    point.x = (int) (event.getX() + point.x * matrixValues[Matrix.MSCALE_X]);
                                    point.y = (int) (event.getY() + point.y * matrixValues[Matrix.MSCALE_X]);
                                }
                            }

                            if ((Math.abs(startPoint.x - event.getX()) > 15.0f )|| (Math.abs(startPoint.y - event.getY()) > 15.0f)) {
                                if (touchMode != 2 && touchMode != 4) {
                                    touchMode = 1;
                                    actionDownOnly = false;
                                }
                            }
                        }
                        break;
                        case MotionEvent.ACTION_UP: {
                            stopSnapping = false; //достижение границ более не имеет значения
                            actionDownOnly = false;

                            // A held press ends here: the cursor tool reappears and every held
                            // remote button is released.
                            if (holded) {
                                holded = false;

                                cursorView.showCursorTool();
                                connection.releaseHeldButtons();
                            }

                            // A lift still in state 3 is a tap, handled only when
                            // DataDelegate.mode is not 2. The pointer moves to the anchor, the
                            // cursor tool and overlay are placed there, a mask 1 click is sent,
                            // and the renderer cursor follows.
                            if (touchMode == 3 && DataDelegate.mode != 2) {
                                matrix.getValues(matrixValues);
                                Point point = connection.updateCoordinates(
                                        Utils.convertXDeviceToRemote(matrixValues, startPoint.x),
                                        Utils.convertYDeviceToRemote(matrixValues, startPoint.y));
                                startPoint.x = startPoint.x + point.x * matrixValues[Matrix.MSCALE_X];
                                startPoint.y = startPoint.y + point.y * matrixValues[Matrix.MSCALE_X];
                                cursorView.activateToolbar(true);
                                cursorView.updatePosition(startPoint.x, startPoint.y, renderer.getCursor().getHotX(), renderer.getCursor().getHotY());
                                connection.click((byte) 1); // 누름
                                renderer.getCursor().updatePositionLazy(
                                        Utils.convertXDeviceToRemote(matrixValues, startPoint.x),
                                        Utils.convertYDeviceToRemote(matrixValues, startPoint.y));
                            }

                            // Any gesture other than a tap moves the anchor to where the finger
                            // lifted.
                            if (touchMode != 3) {
                                startPoint.set(event.getX(), event.getY());
                            }

                            if (touchMode == 1 || touchMode == 2) { //был драг или транслейт
                                cursorView.updatePosition();
                            }

                            if (touchMode != 2) {  //сегодня касания не пиннчевые
                                touchMode = NONE;
                            }
                            // Starts the snap-back animation after every lift on this path; the
                            // next down stops it.
                            constrainAll();
                        }
                        // fall through: releasing the last finger also ends the pointer gesture
                        case MotionEvent.ACTION_POINTER_UP: {
                            // Coming from the lift above, touchMode is already 0 or 2, so only the
                            // assignment of 4 takes effect in that case.
                            if (touchMode == 5 && DataDelegate.mode != 2) {
                                connection.click((byte) 4); //Два пальца
                            }
                            touchMode = 4;
                        }
                        break;
                        case MotionEvent.ACTION_POINTER_DOWN: {
                            // A second finger more than 10 px away begins a possible pinch, as in
                            // the other paths.
                            if ((savedDistance = calculateLengthBetweenFingers(event)) > 10f) {
                                savedMatrix.set(matrix);
                                matrix.getValues(matrixValues);
                                cursorView.updatePosition();
                                touchMode = 5;
                                zoomPointsDown[0].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(0)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(0)));
                                zoomPointsDown[1].set(
                                        Utils.convertXDeviceToRemote(matrixValues, event.getX(1)),
                                        Utils.convertYDeviceToRemote(matrixValues, event.getY(1)));
                            }

                        }
                        break;
                    }
                    // The matrix is applied after every handled event on this path.
                    setImageMatrix(matrix);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;

    }

    /**
     * Releases the view's rendering resources. It clears cursorRepaint, stops this view's
     * invalidation thread and recycles the renderer. Afterwards PinchDrawable.draw draws nothing
     * and getResolution returns null.
     */
    public void cleanResources()
    {
        cursorRepaint = null;
        invalidateThread.stop();
        if (renderer != null) {
            renderer.recycle();
        }
        renderer = null;
    }

    /**
     * Forwards a button-mask click; does nothing without a connection.
     */
    public void click(byte mask)
    {
        if (connection != null) {
            connection.click(mask);
        }
    }


    private DunamuConnectionDialog connectionDialog;

    public DunamuConnectionDialog getConnectionDialog() {
        return connectionDialog;
    }
    /**
     * Closes the connection dialog once the desktop is ready; does nothing without a connection.
     * When DataDelegate.name is empty, it adopts the name reported by the remote desktop and saves
     * it to the database for the current connection ID.
     */
    public void dismissConnectionDialog() {
        if (connection == null) return;
        if (connectionDialog != null && connectionDialog.isShowing()) {
            connectionDialog.dismiss();
            if ("".equals(DataDelegate.name)) {
                DataDelegate.name = connection.getRemoteDesktopName();
                ConnectionsDBAdapter db = new ConnectionsDBAdapter(getContext());
                db.open();
                db.updateConnectionItemName(DataDelegate.currentConnectionID, DataDelegate.name);
                db.close();
            }

            repaintCursor();
        }
    }

    /**
     * Shows a connection dialog, creating a new one unless one is already showing; show is called
     * in both cases.
     */
    public void createConnectionDialog(ConnectionItemSettings connectionItemSettings) {
        if (connectionDialog != null && connectionDialog.isShowing())
            ;
        else {
            connectionDialog = new DunamuConnectionDialog(getContext());
        }
        connectionDialog.show();
    }

    /**
     * The protocol layer calls this with the remote framebuffer size. The renderer and zoom limits
     * are set up at once and the renderer returned. Drawable, matrix and cursor setup are posted
     * to the UI thread and may run after the caller starts using the renderer.
     */
    @Override
    public Renderer createRenderer(Transport transport, int width, int height, PixelFormat viewerPixelFormat) {

        renderer = new RendererImpl(
                cursorView,
                width,
                height,
                viewerPixelFormat);
        // init reads screenFrame, so setScreenFrame must already have been called.
        init(renderer.getWidth(), renderer.getHeight());
        Log.e("DesktopView", "createRenderer : " + renderer.getWidth() + ", " + renderer.getHeight());
        post(new Runnable() {

            @Override
            public void run() {
                drawable = new PinchDrawable();
                setImageDrawable(drawable);
                // Starts from identity so neither the restored nor the fitted matrix inherits an
                // earlier pan or zoom.
                matrix.setValues(new float[]{1, 0, 0, 0, 1, 0, 0, 0, 1});

                CursorPosition settings = null;

                if (connection != null && connection.getConnectionItemSettings() != null) {
                    settings = connection.getConnectionItemSettings().getCursorPosition();
                }

                // A saved view state is reused only when the remote resolution matches the one it
                // was saved with. Otherwise the desktop is scaled to zoomFit from the top-left
                // corner and the anchor is set to the origin.
                if (connection != null && connection.getConnectionItemSettings() != null &&
                        renderer.getWidth() == settings.getResolutionWidth() && //если мы переподключаемся с тем же разрешением,..
                        renderer.getHeight() == settings.getResolutionHeight()) {
                            matrix.setValues(settings.getMatrixValues()); //...то юзаем запомненные координаты и матрицу
                            savedMatrix.set(matrix);
                            startPoint.set(settings.getCursorPositionX(), settings.getCursorPositionY());
                    } else { //иначе - масштабируем под экран и ставим курсор в начало
                                matrix.postScale(zoomFit, zoomFit);
                                savedMatrix.set(matrix);
                                matrix.getValues(matrixValues);

                                startPoint.set(0f, 0f);
                            }
                // The overlay cursor is restored from settings whenever they exist, even when the
                // resolution changed.
                if (settings != null) {    //ставим курсор мыши в сохранённую позицию
                    cursorView.updatePosition(settings.getCursorPositionX(),
                            settings.getCursorPositionY(), renderer.getCursor().getHotX(), renderer.getCursor().getHotY());
                }
                // The cursor overlay starts hidden.
                cursorView.setVisibility(INVISIBLE);
                mainActivityHandler.sendEmptyMessage(1001);

                setImageMatrix(matrix);
                // savedMatrix equals matrix on both branches, so this reset and read-back makes
                // the cached matrixValues current before the desktop is shown.
                matrix.set(savedMatrix);
                matrix.getValues(matrixValues);


                PointF delta = new PointF(
                        0,
                        0);
                matrix.postTranslate(delta.x, delta.y);
                setImageMatrix(matrix);

                // Closing the dialog also stores the remote desktop name when none was stored.
                dismissConnectionDialog();
                invalidate();
                DataDelegate.desktopIsShown = true;
            }
        });
        return renderer;
    }

    private final static int NONE = 0;


    /**
     * Copies the renderer's cursor image and hot spot into the overlay and redraws it. A
     * NullPointerException, raised when the renderer or overlay has already been released, is
     * logged and ignored.
     */
    private Runnable cursorRepaint = new Runnable() {
        @Override
        public void run() {
            try{
            cursorView.updateCursorPixels(renderer.getCursor().getCursorPixels(), renderer.getCursor().width,
                    renderer.getCursor().height, renderer.getCursor().getHotX(), renderer.getCursor().getHotY());
            cursorView.invalidate();
            }
            catch(NullPointerException npe) {
                android.util.Log.e("DesktopView", "cursorRepaint Runnable: Queue of updates didn't finished before view was closed.");

            }
        }
    };

    @Override
    public void repaintCursor() {

    }

    @Override
    public void repaintBitmap(FramebufferUpdateRectangle rect) {
        // The whole view is redrawn whatever the rectangle covers.
        repaintBitmap(rect.x, rect.y, rect.width, rect.height);
    }

    @Override
    public void setPixelFormat(PixelFormat pixelFormat) {
        // Ignored until a renderer exists; afterwards the renderer's colour decoder is rebuilt for
        // the new format.
        if (renderer != null) {
            renderer.initColorDecoder(pixelFormat);
        }
    }

    private Runnable checkSpeedRunnable = new Runnable() {
        @Override
        public synchronized void run() {

        }
    };

    private Runnable updateBitmapRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    /**
     * Posting moves the invalidate onto the UI thread, so the protocol layer may call this from
     * its own thread.
     */
    public void repaintBitmap(int x, int y, int w, int h) {
        post(updateBitmapRunnable);
        post(checkSpeedRunnable);
    }

    /**
     * Handles hover and button events from a physical mouse. Android ends hovering with HOVER_EXIT
     * when a button goes down and resumes it with HOVER_ENTER after release. So a button seen on
     * exit is held remotely, and an enter with no buttons releases every held button. Button
     * states are compared exactly, so a chord of several buttons matches none of the three tests.
     */
    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        if (connection != null && !connectionDialog.isShowing()) {
            int toolType = event.getToolType(0);

            if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {

                // Presses that start inside the cursor tool are not forwarded to the remote
                // desktop.
                if (event.getButtonState() == MotionEvent.BUTTON_PRIMARY && event.getAction() == MotionEvent.ACTION_HOVER_EXIT &&
                        !cursorView.checkFingerInTool(event)) {
                    connection.holdMouseButton((byte) 1); //Левая кнопка
                }

                if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY && event.getAction() == MotionEvent.ACTION_HOVER_EXIT &&
                        !cursorView.checkFingerInTool(event)) {
                    connection.holdMouseButton((byte) 4); //Правая кнопка
                }

                if (event.getButtonState() == MotionEvent.BUTTON_TERTIARY && event.getAction() == MotionEvent.ACTION_HOVER_EXIT &&
                        !cursorView.checkFingerInTool(event)) {
                    connection.holdMouseButton((byte) 2); //Средняя кнопка
                }

                if (event.getButtonState() == 0x00000000 && event.getAction() == MotionEvent.ACTION_HOVER_ENTER) {
                    connection.releaseHeldButtons();
                }

                // A plain hover moves the remote pointer and the overlay. It scrolls the view when
                // the pointer is within about a tenth of the screen from an edge.
                if (event.getButtonState() == 0x00000000 && event.getAction() == MotionEvent.ACTION_HOVER_MOVE) {
                    connection.updateCoordinates(
                            Utils.convertXDeviceToRemote(matrixValues, event.getX()),
                            Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                    cursorView.updateCursorPosition(Utils.convertXDeviceToRemote(matrixValues, event.getX()), Utils.convertYDeviceToRemote(matrixValues, event.getY()));
                    scrollForAdvancedMode(event);
                }

                return super.onGenericMotionEvent(event);
            }
        } else {
            return super.onGenericMotionEvent(event);
        }
    return super.onGenericMotionEvent(event);

    }

    /**
     * Posted 100 ms after a direct-touch down. If the finger is still resting, it rewrites the
     * stored down event as a move. After another 100 ms it moves the cursor there when
     * DataDelegate.mode is 0, then replays the event through onTouchEvent, where the move passes
     * the hold test and presses the button.
     */
    private Runnable actionDownOnlyRunnable = new Runnable() {
        @Override
        public void run() {
            // A drag past 15 px, a second finger far enough away, a lift, an earlier hold or
            // view-only mode each make one of these checks fail and cancel the conversion.
            if (!cursorView.isViewOnlyMode() && touchMode == 3 && System.currentTimeMillis() - startTouchTime >= 100 && !holded &&  actionDownOnly) {
                        // The stored event is the instance received at down, changed in place.
                        actionEvent.setAction(MotionEvent.ACTION_MOVE);
                        final MotionEvent event = actionEvent;
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startPoint.set(event.getX(), Utils.convertY(event.getY()));
                                if (DataDelegate.mode == 0) {
                                    if (connection != null && renderer != null) {
                                        cursorView.updatePosition(startPoint.x, startPoint.y, renderer.getCursor().getHotX(), renderer.getCursor().getHotY());
                                        connection.updateCoordinates(
                                                Utils.convertXDeviceToRemote(matrixValues, startPoint.x),
                                                Utils.convertYDeviceToRemote(matrixValues, startPoint.y));
                                        renderer.getCursor().updatePositionLazy(
                                                Utils.convertXDeviceToRemote(matrixValues, startPoint.x),
                                                Utils.convertYDeviceToRemote(matrixValues, startPoint.y));
                                            }

                                }

                                // Replayed through the normal entry point, so the hold logic runs
                                // exactly as for a real move.
                                onTouchEvent(event);
                            }
                        }, 100L);
                    }
            }
        };

        /**
         * Shows the popup button with a 1.5 s animation and records that the suggestion was shown
         * in this session. The text is replaced only when DataDelegate.acceptedDemo is set, and
         * the expired text takes precedence.
         */
        private Runnable popupRunnable = new Runnable() {
            @Override
            public void run() {
                Animation anim = AnimationUtils.loadAnimation(context , R.anim.popup_button_animation);
                anim.setDuration(1500L);
                DataDelegate.suggestedDemoInThisSession = true;
                if (DataDelegate.acceptedDemo)  {
                    popup.setText(R.string.suggest_speedup_demo_progress_popup);
                    if (DataDelegate.expiredDemo) {
                        popup.setText(R.string.suggest_speedup_popup);
                    }
                }
                popup.setVisibility(VISIBLE);
                popup.startAnimation(anim);
            }
        };

    /**
     * Height of the on-screen keyboard, or 0 when updateKeyboardHeight received 100 px or less.
     * Vertical limits and edge-scroll margins use the area above it.
     */
    private int keyboardHeight = 0;

    /**
     * True from the moment a resting press passes 100 ms until the finger lifts; it blocks a
     * second hold within the same press.
     */
    private boolean holded = false;


    /**
     * True from a direct-touch or trackpad down until the press moves into a drag or pinch or
     * lifts; actionDownOnlyRunnable and trackpad motion require it.
     */
    private boolean actionDownOnly = false;

    /**
     * Supplies the collaborators that the input paths and setScreenFrame dereference without
     * checks, so it must run before input arrives.
     */
    public void packWith(
            Connection connection,
            ToolbarView toolbar,
            CursorView cursorView,
            Button popup,
            Vibrator vibrator) {
        this.connection = connection;
        this.toolbar = toolbar;
        setCursorView(cursorView);
        this.popup = popup;
        this.vibrator = vibrator;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public void setMainHandler(Handler mainHandler)
    {
        mainActivityHandler = mainHandler;
    }
    /**
     * Refreshes matrixValues, then returns the overlay view's own position, not a remote
     * coordinate.
     */
    public PointF getCursorPosition()
    {
        matrix.getValues(matrixValues);

        return (new PointF(cursorView.getX(), cursorView.getY()));
    }

    /**
     * null before a renderer exists and after cleanResources.
     */
    public Point getResolution()
    {
        if (renderer == null) return null;
        return (new Point(renderer.getWidth(), renderer.getHeight()));
    }

    /**
     * 0 until a renderer exists.
     */
    public float getRemoteWidth() {
        float remoteWidth = 0.0f;
        if (renderer != null) {
            remoteWidth = renderer.getWidth();
        }
        return remoteWidth;
    }

    public float getRemoteHeight() {
        float remoteHeight = 0.0f;
        if (renderer != null) {
            remoteHeight = renderer.getHeight();
        }
        return remoteHeight;
    }

    /**
     * Returns the live array, not a copy, so callers see every later change, and any write affects
     * all coordinate conversions.
     */
    public float[] getMatrixValues() {
        return matrixValues;
    }

    public boolean getScreenFixMode() {
        return isScreenFixMode;
    }

    public void setScreenFixMode(boolean isScreenFixMode) {
        this.isScreenFixMode = isScreenFixMode;
    }

    /**
     * Holds the given button mask on the remote side until releaseHeldButtons; does nothing
     * without a connection.
     */
    public void holdMouseButton(byte buttonMask) {
        if (connection != null) {
           connection.holdMouseButton(buttonMask);
           Log.d("Remote Ripple", "hold button event");
        }
    }

    public void releaseHeldButtons() {
        if (connection != null) {
            connection.releaseHeldButtons();
        }
    }

    /**
     * Fits the whole desktop into the screen from the top-left corner. The target scale is
     * computed on the first call after a portrait fit: zoomFit on a wide screen frame,
     * zoomFitPortraitMin otherwise. Outside view-only mode it also becomes zoomMin, so pinching
     * cannot shrink below the fit.
     */
    public void fitToScreen() {
        rockScalePort = 0;

        if (rockScaleLand == 0) {
            rockScaleLand = (screenFrame.width() > screenFrame.height() ? zoomFit : zoomFitPortraitMin);
            if (!cursorView.isViewOnlyMode()) {
                zoomMin = rockScaleLand;
            }
        }

        matrix.getValues(matrixValues);
        // Moving the translation to zero first lets the scale about the origin keep the corner
        // there. Example: scale 2 with target 0.5 posts a factor of 0.5 / 2 = 0.25, leaving the
        // scale at 0.5.
        matrix.postTranslate(-matrixValues[2], -matrixValues[5]);
        matrix.postScale((1.0f*rockScaleLand) / matrixValues[0], (1.0f*rockScaleLand) / matrixValues[0]);
        savedMatrix.set(matrix);
        matrix.getValues(matrixValues);
        setImageMatrix(matrix);
        toolbar.hideMainMenu();
        invalidate();
    }

    /**
     * Portrait fit: scales so the bitmap height equals the screen frame height, with the same
     * first-call caching and zoomMin rule as fitToScreen; does nothing without a renderer.
     * Example: frame height 2340 and bitmap height 1080 give about 2.17.
     */
    public void fitToScreenPortrait() {
        if (renderer == null) return;

        rockScaleLand = 0;
        if (rockScalePort == 0) {
            rockScalePort = (float) screenFrame.height() / renderer.getBitmap().getHeight();
            if (!cursorView.isViewOnlyMode()) {
                zoomMin = rockScalePort;
            }
        }
        matrix.getValues(matrixValues);
        matrix.postTranslate(-matrixValues[2], -matrixValues[5]);
        matrix.postScale((1.0f*rockScalePort) / matrixValues[0], (1.0f*rockScalePort) / matrixValues[0]);
        savedMatrix.set(matrix);
        matrix.getValues(matrixValues);
        setImageMatrix(matrix);
        toolbar.hideMainMenu();
        invalidate();
    }

    public int getKeyboardHeight(){
        return keyboardHeight;
    }

    /**
     * Trackpad cursor position in device pixels, with -1 meaning no drag is under way.
     */
    private float savedXPosition = -1;
    private float savedYPosition = -1;

    /**
     * Finger position at the previous trackpad move, used to compute each move's delta.
     */
    private float moveXPosition = -1;
    private float moveYPosition = -1;

    private float firstDownXPosition = -1;
    private float firstDownYPosition = -1;

    /**
     * Sends the remote point under a device position to the connection and moves the renderer's
     * cursor there lazily. Ignored until both a connection and a renderer exist.
     */
    public void updateCoordinates(float x, float y){
        if (connection == null || renderer == null) return;
        matrix.getValues(matrixValues);
        connection.updateCoordinates(
                Utils.convertXDeviceToRemote(matrixValues, x),
                Utils.convertYDeviceToRemote(matrixValues, y));
        renderer.getCursor().updatePositionLazy(
                Utils.convertXDeviceToRemote(matrixValues, x),
                Utils.convertYDeviceToRemote(matrixValues, y));
    }

    /**
     * Edge scroll with the narrow margin; the caller applies the matrix.
     */
    public void scrollForAdvancedModeTrackPad(float x, float y) {
        scrollForAdvancedModeTrackPad(x, y, false);
    }

    /**
     * One edge-scroll step for the trackpad. A point inside the margin on any side shifts the
     * image toward that side, limited by the pan constraints and by MAX_SCROLL_VELOCITY. It
     * updates matrix and matrixValues without applying them to the view or moving the renderer
     * cursor.
     */
    public void scrollForAdvancedModeTrackPad(float x, float y, boolean useGoldenRatio) {
        PointF delta = new PointF();
        if (renderer != null)
        {
            // The margin is the screen size divided by 1024, about 1 px on common screens, or
            // divided by 10.24 with useGoldenRatio, about a tenth of the screen. Example: width
            // 1080 with useGoldenRatio gives a margin of about 105.5 px, so x = 50 requests a 55.5
            // px shift before the caps.
            float ratioY = 1024.0f / (useGoldenRatio ? 100 : 1);
            float ratioX = 1024.0f / (!useGoldenRatio ? 1 : 100);

            if (x < screenFrame.width() / ratioX)
                delta.x = checkHorizontalConstrains(screenFrame.width() / ratioX - x);
            if (x > screenFrame.width() - screenFrame.width() / ratioX) {
                delta.x = checkHorizontalConstrains(-(x - (screenFrame.width() - screenFrame.width() / ratioX)));
            }
            // Vertical margins use only the height above the keyboard.
            if (y < (screenFrame.height() - keyboardHeight) / ratioY) {
                delta.y = checkVerticalConstrains((screenFrame.height() - keyboardHeight) / ratioY - y);
            }
            if (y > screenFrame.height() - keyboardHeight - ((screenFrame.height() - keyboardHeight) / ratioY)) {
                delta.y = checkVerticalConstrains(-(y - (screenFrame.height() - keyboardHeight - ((float) (screenFrame.height() - keyboardHeight) / ratioY))));
            }

            // Keeps the sign and caps the size. Example: with MAX_SCROLL_VELOCITY 20, a requested
            // 55.5 becomes 20 and -55.5 becomes -20.
            if (Math.abs(delta.x) > MAX_SCROLL_VELOCITY) {
                delta.x = delta.x / Math.abs(delta.x) * MAX_SCROLL_VELOCITY;
            }
            if (Math.abs(delta.y) > MAX_SCROLL_VELOCITY) {
                delta.y = delta.y / Math.abs(delta.y) * MAX_SCROLL_VELOCITY;
            }
            matrix.postTranslate(delta.x, delta.y);
            matrix.getValues(matrixValues);
        }
    }

    /**
     * Shifts the image vertically by y, truncated to whole pixels, and moves the remote cursor
     * drawing to match. Requires a renderer.
     */
    public void scrollForKeyboard(float y){
        matrix.getValues(matrixValues);

        PointF delta = new PointF(0, (int)y);
        matrix.postTranslate(delta.x, delta.y);
        matrix.getValues(matrixValues);

        setImageMatrix(matrix);
        renderer.getCursor().updatePositionWithKeyboard();
    }

    public void updateKeyboardHeight(int newInputMethodHeight){

        // Values of 100 px or less are stored as 0, while the toolbar always receives the raw
        // height.
        if (newInputMethodHeight > 100){
            this.keyboardHeight = newInputMethodHeight;
        } else this.keyboardHeight = 0;
        toolbar.updateKeyboard(newInputMethodHeight);
    }

    /**
     * Narrow-margin edge scroll, used while a held finger drags.
     */
    public void scrollForAdvancedMode(float x, float y) {
        scrollForAdvancedMode(x, y, false);
    }

    /**
     * Wide-margin edge scroll, used for mouse hover.
     */
    private void scrollForAdvancedMode(MotionEvent event){
        scrollForAdvancedMode(event.getX(), event.getY(), true);
    }

    /**
     * Same edge-scroll step as the trackpad variant, but it also moves the renderer cursor and
     * applies the matrix, so one call updates the display.
     */
    public void scrollForAdvancedMode(float x, float y, boolean useGoldenRatio) {
        PointF delta = new PointF();
        if (renderer != null)
        {
            float ratioY = 1024.0f / (useGoldenRatio ? 100 : 1);
            float ratioX = 1024.0f / (!useGoldenRatio ? 1 : 100);

            if (x < screenFrame.width() / ratioX)
                delta.x = checkHorizontalConstrains(screenFrame.width() / ratioX - x);
            if (x > screenFrame.width() - screenFrame.width() / ratioX) {
                delta.x = checkHorizontalConstrains(-(x - (screenFrame.width() - screenFrame.width() / ratioX)));
            }
            if (y < (screenFrame.height() - keyboardHeight) / ratioY) {
                delta.y = checkVerticalConstrains((screenFrame.height() - keyboardHeight) / ratioY - y);
            }
            if (y > screenFrame.height() - keyboardHeight - ((screenFrame.height() - keyboardHeight) / ratioY)) {
                delta.y = checkVerticalConstrains(-(y - (screenFrame.height() - keyboardHeight - ((float) (screenFrame.height() - keyboardHeight) / ratioY))));
            }

            if (Math.abs(delta.x) > MAX_SCROLL_VELOCITY) {
                delta.x = delta.x / Math.abs(delta.x) * MAX_SCROLL_VELOCITY;
            }
            if (Math.abs(delta.y) > MAX_SCROLL_VELOCITY) {
                delta.y = delta.y / Math.abs(delta.y) * MAX_SCROLL_VELOCITY;
            }
            matrix.postTranslate(delta.x, delta.y);
            matrix.getValues(matrixValues);
            renderer.getCursor().updatePosition();
            setImageMatrix(matrix);
        }
    }

    /**
     * Draws the renderer's current pixels each time the view redraws under the image matrix, and
     * serves pending screenshot requests from the toolbar.
     */
    public class PinchDrawable extends BitmapDrawable {

        /**
         * Needs renderer to be set; createRenderer builds it only in its posted runnable.
         */
        public PinchDrawable() { super(getResources(), renderer.getBitmap()); }

        @Override
        public void draw(Canvas canvas) {
            if (renderer == null) return;
            // A remote wider or taller than 2048 px is drawn from the renderer's list of bitmap
            // tiles at their offsets, with filtering. Smaller desktops draw the single bitmap at
            // the origin.
            if ((renderer.getWidth() > 2048) || (renderer.getHeight() > 2048)) {
                Paint paint = new Paint();
                paint.setFilterBitmap(true);
                for (BitmapContainer bc : renderer.getBitmapList()) {
                    canvas.drawBitmap(bc.getBitmap(), bc.getLeft(), bc.getTop(), paint);
                }
            } else {
                if (renderer.getBitmap() != null)
                    canvas.drawBitmap(renderer.getBitmap(), 0, 0, null);
            }

            // A pending screenshot is saved during the next draw after the toolbar requests it.
            if (toolbar.isWantToShot()) {
                toolbar.shoot();

                int idx = 1;
                try {
                    String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                            + File.separator + "Remote Ripple" + File.separator;
                    new File(dir).mkdirs();
                    File file = new File(dir + "screenshot.png");
                    // Picks the first unused name: screenshot.png, then screenshot1.png,
                    // screenshot2.png and so on.
                    while (file.exists()) {
                        file = new File(dir + "screenshot" + (idx++) + ".png");
                    }
                    FileOutputStream fOut = new FileOutputStream(file.getAbsolutePath());
                    // PNG is lossless, so the quality value 90 does not change the output.
                    renderer.getBitmap().compress(Bitmap.CompressFormat.PNG, 90, fOut);
                    fOut.close();
                    // Opens the saved file in a viewer chosen by the system from its MIME type.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                    context.startActivity(intent);

                    getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                            Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    // dismissShooting is posted to the UI thread on both success and failure, so
                    // the toolbar always leaves its shooting state.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (toolbar != null) {
                                toolbar.dismissShooting();
                            }
                        }
                    });
                } catch (Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (toolbar != null) {
                                toolbar.dismissShooting();
                            }
                        }
                    });
                }
            }

        }

    }

    @Override
    public void settingsChanged(SettingsChangedEvent ev) {
        // Forwards changed settings to the connection; ignored without one.
        if (connection != null)
            connection.updateSettings(ev);
    }

    /**
     * Stores the visible area, recomputes the fit scales and zoomMin for it, then updates the
     * toolbar and cursor tool. zoomMax keeps the value from init. Requires packWith first.
     */
    public void setScreenFrame(Rect screenFrame) {
        this.screenFrame = screenFrame;

        matrix.getValues(matrixValues);
        PointF delta = new PointF(
                0,
                0);
        // A zero translate leaves the matrix as it was, so this only reapplies the current matrix.
        matrix.postTranslate(delta.x, delta.y);
        setImageMatrix(matrix);
        // Before a renderer exists width and height are 0, so these ratios are infinite or NaN
        // until init replaces them.
        zoomFit = (float) Math.min(screenFrame.width(), screenFrame.height()) / Math.min(width, height);
        zoomMin = (float) Math.min(screenFrame.width(), screenFrame.height()) / Math.max(width, height);
        zoomFitPortraitMax = (float) screenFrame.height() / height;
        zoomFitPortraitMin = (float) screenFrame.width() / width;
        zoomFitLandscapeMax = (float) screenFrame.width() / height;
        zoomFitLandscapeMin = (float) screenFrame.height() / width;
        toolbar.setScreenFrame(screenFrame);
        cursorView.updateCursorToolPosition();
    }

    /**
     * Saves a small PNG preview of the desktop, named after the current connection ID and
     * replacing any earlier one. Returns true without saving when LoginActivity.isExtraCall is
     * set. Returns false when there is no usable bitmap or the write fails, and true after a
     * successful save.
     */
    public boolean takeThumbnail() {
        if (LoginActivity.isExtraCall) return true;
        if (renderer == null || renderer.getBitmap() == null || renderer.getBitmap().isRecycled() || renderer.getWidth() == 0) return false;

        final String root = Environment.getExternalStorageDirectory().toString();
        final File outDir = new File(root + getContext().getString(R.string.thumbnails_path));
        outDir.mkdirs();
        String filename = DataDelegate.currentConnectionID + ".png";
        File outFile = new File(outDir, filename);

        if (outFile.exists()) {
            outFile.delete ();
        }
        try {
            FileOutputStream out = new FileOutputStream(outFile);
            // Height fixed at 100 px, with the width rounded down by integer arithmetic. Example:
            // a 1920 x 1080 bitmap gives 100 * 1920 / 1080 = 177 px wide.
            Bitmap thumbnail = Bitmap.createScaledBitmap(renderer.getBitmap(), 100 * renderer.getBitmap().getWidth() / renderer.getBitmap().getHeight(), 100, false);

            // PNG is lossless, so the quality value 10 does not shrink the file.
            thumbnail.compress(Bitmap.CompressFormat.PNG, 10, out);

            out.flush();
            out.close();
            thumbnail.recycle();

        } catch (java.io.FileNotFoundException e) {
            Log.e("LMMViewer", "Cannot save thumbnail: " + outDir + "/" + filename);
            return false;
        } catch (Exception e){
            Log.e("LMMViewer", "Cannot save thumbnail: " + outDir + "/" + filename);
            return false;
        }
        Log.d("DesktopView:", "Thumbnail is saved: " + outDir + "/" + filename);

        return true;
    }


}
