/*
 * Draws a draggable on-screen mouse tool over a remote desktop view, along with the remote cursor
 * bitmap, and turns touches on the tool into cursor moves, held mouse buttons and toolbar actions.
 * The tool's top-left corner (x, y) anchors every hit rectangle and toolbar bitmap, while cursorX
 * and cursorY hold the cursor's device position, kept inside the remote screen through
 * matrixValues and the Utils conversions. onTouchEvent runs a down/move/up cycle: ACTION_DOWN
 * decides whether the tool was caught, ACTION_MOVE drags it and forwards coordinates to the
 * DesktopImageView, and ACTION_UP releases buttons, handles toolbar taps and clamps the tool into
 * the view. The desktop view, menu button view, matrix values and then setToolbar must be supplied
 * before touches or position updates, because those paths use them directly. The shared
 * DataDelegate.mode value 2 is the view-only mode, in which button presses, cursor moves and the
 * keyboard button are skipped.
 */
package com.lormezo.sdk.core.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import com.lormezo.core.R;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.lormezo.sdk.core.utils.Utils;

public class CursorView extends LinearLayout {
    /**
     * Finger offset from the circle's center, captured on ACTION_DOWN so that dragging keeps the
     * grabbed point under the finger.
     */
    private float lastDX, lastDY;
    /**
     * Top-left corner of the tool in this view's coordinates; all hit rectangles and toolbar
     * bitmaps are offset from it, and getX/getY return it.
     */
    private float x, y;
    /**
     * Device position of the remote cursor; it is set only through updateCursorPositionOnly, which
     * clamps it, or by updatePosition(), which adds the parallax unclamped.
     */
    private float cursorX, cursorY;
    /**
     * Offset added to the cursor only when drawing; updatePosition() folds it into cursorX/cursorY
     * and zeroes it.
     */
    private float cursorParallaxX, cursorParallaxY;

    /**
     * Circle image; activateToolbar swaps it between the active and inactive bitmaps, and its
     * width also decides where the scroller is placed.
     */
    private Bitmap cursorToolCurrentBitmap;
    private Bitmap cursorToolInactiveBitmap;
    private Bitmap cursorToolActiveBitmap;
    private Bitmap cursorToolViewOnlyBitmap;
    private Bitmap cursorBitmap;
    private Bitmap leftButton;
    /**
     * Rectangles are relative to (x, y) and laid out once in the constructor from the bitmap
     * sizes.
     */
    private RectF leftButtonRect;
    /**
     * Image drawn for each button; pointing it at the pressed bitmap marks the button as held
     * until makeMouseNotPressed restores the normal images.
     */
    private Bitmap leftButtonCurrent;
    private Bitmap leftButtonPressed;
    private Bitmap middleButton;
    private RectF middleButtonRect;
    private Bitmap middleButtonCurrent;
    private Bitmap middleButtonPressed;
    private Bitmap rightButton;
    private RectF rightButtonRect;
    private Bitmap rightButtonCurrent;
    private Bitmap rightButtonPressed;
    private Bitmap keyboardButton;
    private Bitmap keyboardButtonPressed;
    private Bitmap keyboardButtonPassive;
    private Bitmap keyboardButtonCurrent;
    private RectF keyboardButtonRect;
    private Bitmap viewOnlyButton;
    private Bitmap viewOnlyButtonPressed;
    private Bitmap viewOnlyButtonCurrent;
    private RectF viewOnlyButtonRect;
    private Bitmap menuButton;
    private Bitmap menuButtonCurrent;
    private Bitmap menuButtonPressed;
    private RectF menuButtonRect;

    /**
     * Cursor hotspot, subtracted from cursorX/cursorY when drawing so the hotspot pixel lands on
     * the cursor position.
     */
    private int hotX, hotY;
    private int width, height;
    /**
     * ARGB cursor image from updateCursorPixels; draw compares it with lastPixels by reference, so
     * the bitmap is rebuilt only when a different array arrives, not when the same array is
     * refilled.
     */
    private int[] pixels;
    private int[] lastPixels;

    /**
     * Offset of the circle inside the tool while the toolbar is shown: zero horizontally, and the
     * pressed left button's height vertically, so the circle sits under the button row.
     */
    private final float CIRCLE_LEFT_PADDING;
    private final float CIRCLE_TOP_PADDING;

    /**
     * True when the current gesture's ACTION_DOWN hit the tool; it gates dragging and is what
     * onTouchEvent returns.
     */
    private boolean caught = false;
    private boolean isShowCircle = true;
    private boolean isShowToolbar = false;
    /**
     * Set on ACTION_DOWN when that touch held a mouse button, so the matching ACTION_UP neither
     * tests the toolbar row nor collapses the toolbar.
     */
    private boolean isFingerInMouseButtons = false;
    /**
     * True only when the toolbar was already open at ACTION_DOWN; ACTION_UP may then collapse it
     * on a tap that did not move the tool.
     */
    private boolean canHideByTap = false;
    /**
     * Both flags must be true, and isViewOnlyMode false, for the tool to be drawn or to take
     * touches; the hide methods clear them only after the 300 ms fade.
     */
    private boolean isMouseToolVisible = true;
    private boolean isMouseToolVisibleOnly = true;
    private boolean isViewOnlyMode = false;

    /**
     * Passed to every Utils conversion between remote and device coordinates.
     */
    private float[] matrixValues;
    private DesktopImageView desktopView;
    private Handler desktopActivityHandler;
    private ToolbarView toolbar;
    private LinearLayout scrollerLayout;
    private View scroller;
    private MenuButtonView menuButtonView;
    /**
     * Vertical offset that centers the scroller column against the inactive tool bitmap; computed
     * in setToolbar.
     */
    private float SCROLLER_Y_PADDING;

    /**
     * Both fades last 300 ms, and the delayed runnables below use the same 300 ms so their state
     * changes land as the fade ends.
     */
    private AlphaAnimation hidingAnimation;
    private AlphaAnimation showingAnimation;

    public CursorView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        //init bitmaps
        cursorToolInactiveBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.cursor_tool_inactive);
        cursorToolActiveBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.cursor_tool);
        cursorToolViewOnlyBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.cursor_tool_view_only);

        leftButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.mouse_left);
        middleButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.mouse_middle);
        rightButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.mouse_right);

        leftButtonPressed = BitmapFactory.decodeResource(this.getResources(), R.drawable.mouse_left_pressed);
        middleButtonPressed = BitmapFactory.decodeResource(this.getResources(), R.drawable.mouse_middle_pressed);
        rightButtonPressed = BitmapFactory.decodeResource(this.getResources(), R.drawable.mouse_right_pressed);

        viewOnlyButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.view_only_button);
        viewOnlyButtonPressed = BitmapFactory.decodeResource(this.getResources(), R.drawable.view_only_button_pressed);
        keyboardButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.keyboard_button);
        keyboardButtonPressed = BitmapFactory.decodeResource(this.getResources(), R.drawable.keyboard_button_pressed);
        keyboardButtonPassive = BitmapFactory.decodeResource(this.getResources(), R.drawable.keyboard_button_passive);
        menuButton = BitmapFactory.decodeResource(this.getResources(), R.drawable.main_menu_button);
        menuButtonPressed = BitmapFactory.decodeResource(this.getResources(), R.drawable.main_menu_button_pressed);

        // Button row along the top, each rectangle starting where the previous one ends: with
        // widths 40, 30 and 40 the left spans 0-40, the middle 40-70 and the right 70-110.
        leftButtonRect = new RectF(0, 0, leftButton.getWidth(), leftButton.getHeight());
        middleButtonRect = new RectF(leftButtonRect.width(), 0, leftButtonRect.width() + middleButton.getWidth(), middleButton.getHeight());
        rightButtonRect = new RectF(leftButtonRect.width() + middleButtonRect.width(), 0, leftButtonRect.width() + middleButtonRect.width() + rightButton.getWidth(), rightButton.getHeight());

        // The second row's top is the left button's height plus the active circle's height;
        // view-only, keyboard and menu then follow from left to right in the same chained way.
        viewOnlyButtonRect = new RectF(0, leftButtonRect.height() + cursorToolActiveBitmap.getHeight(), viewOnlyButton.getWidth(), leftButtonRect.height() + cursorToolActiveBitmap.getHeight() + viewOnlyButton.getHeight());
        keyboardButtonRect = new RectF(viewOnlyButtonRect.width(), viewOnlyButtonRect.top, viewOnlyButtonRect.width() + keyboardButton.getWidth(), viewOnlyButtonRect.top + keyboardButton.getHeight());
        menuButtonRect = new RectF(viewOnlyButtonRect.width() + keyboardButtonRect.width(), viewOnlyButtonRect.top, viewOnlyButtonRect.width() + keyboardButtonRect.width() + menuButton.getWidth(), viewOnlyButtonRect.top + menuButton.getHeight());

        makeMouseNotPressed();
        viewOnlyButtonCurrent = viewOnlyButton;
        keyboardButtonCurrent = keyboardButton;
        menuButtonCurrent = menuButton;

        CIRCLE_LEFT_PADDING = 0.0f;
        CIRCLE_TOP_PADDING = leftButtonPressed.getHeight();

        cursorToolCurrentBitmap = cursorToolInactiveBitmap;

        // Assigned here because the field, declared further down, is final.
        downPoint = new Point();

        hidingAnimation = new AlphaAnimation(1.f, 0.f);
        hidingAnimation.setDuration(300);

        showingAnimation = new AlphaAnimation(0.f, 1.f);
        showingAnimation.setDuration(300);
    }

    public void activateToolbar(boolean isActivated) {
        isShowToolbar = isActivated;
        if (isActivated) {
            cursorToolCurrentBitmap = cursorToolActiveBitmap;

            if (DataDelegate.mode != 2 && isMouseToolVisible && isMouseToolOnlyVisible()) {
                scrollerLayout.setVisibility(View.VISIBLE);
            }

            updateScrollerPosition();
        } else {
            cursorToolCurrentBitmap = cursorToolInactiveBitmap;

            scrollerLayout.setVisibility(View.GONE);
        }
    }

    //when clicking/touching
    public boolean checkFingerInTool(final MotionEvent event) {
        Log.d("RemoteRipple.", "checkFingerInTool");

        // Hit test against the inactive circle's rectangle anchored at (x, y), with 5 px of slack
        // on the left and top edges only; the box stays at (x, y) even while the active circle is
        // drawn lower, at CIRCLE_TOP_PADDING.
        float bitmapX = x;
        float bitmapXW = bitmapX + cursorToolInactiveBitmap.getWidth();
        float bitmapY = y;
        float bitmapYH = bitmapY + cursorToolInactiveBitmap.getHeight();

        return (event.getX() > bitmapX - 5 && event.getX() < bitmapXW && event.getY() > bitmapY - 5 && event.getY() < bitmapYH);
    }

    /**
     * Tests the first pointer against the left, right and middle buttons in that order; the first
     * hit sends the tool's position, holds that button in the desktop view (1 for left, 4 for
     * right, 2 for middle) and shows its pressed image. Only the left button gets 5 px of slack on
     * its left and top. In mode 2 nothing is pressed and false is returned.
     */
    private boolean checkFingerInMouseButtons(final MotionEvent event) {
        if (DataDelegate.mode != 2) {
            if ((event.getX() > x - 5 && event.getX() < x + leftButtonRect.right && event.getY() > this.y - 5 + leftButtonRect.top && event.getY() < y + leftButtonRect.bottom)) {
                desktopView.updateCoordinates(x, y);
                desktopView.holdMouseButton((byte) 1);
                leftButtonCurrent = leftButtonPressed;
                return true;
            } else if (event.getX() > x + rightButtonRect.left && event.getX() < x + rightButtonRect.right && event.getY() > y + rightButtonRect.top && event.getY() < y + rightButtonRect.bottom) {
                desktopView.updateCoordinates(x, y);
                desktopView.holdMouseButton((byte) 4);
                rightButtonCurrent = rightButtonPressed;
                return true;
            } else if (event.getX() > x + middleButtonRect.left && event.getX() < x + middleButtonRect.right && event.getY() > y + middleButtonRect.top && event.getY() < y + middleButtonRect.bottom) {
                desktopView.updateCoordinates(x, y);
                desktopView.holdMouseButton((byte) 2);
                middleButtonCurrent = middleButtonPressed;
                return true;
            }
        }

        return false;
    }

    //when clicking/touching
    private void checkSecondFingerInMouseButtons(final MotionEvent event) {
        // Same test for pointer index 1, which exists because this runs only on
        // ACTION_POINTER_DOWN; unlike the first-finger version it does not resend the coordinates
        // before holding the button.
        if (DataDelegate.mode != 2) {
            if ((event.getX(1) > x - 5 && event.getX(1) < x + leftButtonRect.right && event.getY(1) > y - 5 + leftButtonRect.top && event.getY(1) < y + leftButtonRect.bottom)) {
                desktopView.holdMouseButton((byte) 1);
                leftButtonCurrent = leftButtonPressed;
            } else if (event.getX(1) > x + rightButtonRect.left && event.getX(1) < x + rightButtonRect.right && event.getY(1) > y + rightButtonRect.top && event.getY(1) < y + rightButtonRect.bottom) {
                desktopView.holdMouseButton((byte) 4);
                rightButtonCurrent = rightButtonPressed;
            } else if (event.getX(1) > x + middleButtonRect.left && event.getX(1) < x + middleButtonRect.right && event.getY(1) > y + middleButtonRect.top && event.getY(1) < y + middleButtonRect.bottom) {
                desktopView.holdMouseButton((byte) 2);
                middleButtonCurrent = middleButtonPressed;
            }
        }
    }

    /**
     * Tool position, not finger position, recorded on ACTION_DOWN while the toolbar is open; a
     * gesture counts as a tap only while x and y each stay strictly within 5 px of it.
     */
    private final Point downPoint;

    //finger click
    private boolean checkFingerInToolbar(final MotionEvent event) {
        // Toolbar buttons act only on a tap: with downPoint (100, 200), a tool now at (103, 198)
        // passes, while (105, 200) fails because the bounds are strict.
        if ((downPoint.x - 5 < x && downPoint.x + 5 > x && downPoint.y - 5 < y && downPoint.y + 5 > y)) {
            if (event.getX() > x + viewOnlyButtonRect.left && event.getX() < x + viewOnlyButtonRect.right && event.getY() > y + viewOnlyButtonRect.top && event.getY() < y + viewOnlyButtonRect.bottom) {
                // Mode 0 switches to view-only mode 2; any other mode, not just 2, goes back to 0.
                if (DataDelegate.mode == 0) {
                    DataDelegate.mode = 2;

                    // Entering view-only closes an open keyboard (telling the handler with 2002),
                    // makes the keyboard button passive and hides the scroller with INVISIBLE.
                    keyboardButtonCurrent = keyboardButtonPassive;
                    if (toolbar.isKeyboardShown()) {
                        toolbar.hideKeyboard();

                        if (desktopActivityHandler != null) {
                            desktopActivityHandler.sendEmptyMessage(2002);
                        }
                    }
                    scrollerLayout.setVisibility(View.INVISIBLE);
                    viewOnlyButtonCurrent = viewOnlyButtonPressed;
                } else {
                    DataDelegate.mode = 0;

                    keyboardButtonCurrent = keyboardButton;
                    viewOnlyButtonCurrent = viewOnlyButton;

                    // On leaving view-only, the scroller returns only while isMouseToolVisibleOnly
                    // is set.
                    if (isMouseToolOnlyVisible()) {
                        scrollerLayout.setVisibility(View.VISIBLE);
                    }
                }
                invalidate();
                return true;
            } else if (DataDelegate.mode != 2 && event.getX() > x + keyboardButtonRect.left && event.getX() < x + keyboardButtonRect.right && event.getY() > y + keyboardButtonRect.top && event.getY() < y + keyboardButtonRect.bottom) {
                if (toolbar.isKeyboardShown()) {
                    toolbar.hideKeyboard();

                    if (desktopActivityHandler != null) {
                        desktopActivityHandler.sendEmptyMessage(2002);
                    }
                    keyboardButtonCurrent = keyboardButton;
                } else {
                    toolbar.showKeyboard();

                    if (desktopActivityHandler != null) {
                        desktopActivityHandler.sendEmptyMessage(2001);
                    }
                    // After 700 ms, using the keyboard heights as they are then, the free height
                    // is the desktop height minus cursorY minus the keyboard and extended-keyboard
                    // heights; if negative, the desktop scrolls by it. Height 1000, cursorY 800,
                    // keyboard 300 and extension 50 give -150, so scrollForKeyboard(-150).
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (desktopView.getHeight() - cursorY - (desktopView.getKeyboardHeight() + toolbar.getExtendedKeyboardHeight()) < 0) {
                                desktopView.scrollForKeyboard(desktopView.getHeight() - cursorY - (desktopView.getKeyboardHeight() + toolbar.getExtendedKeyboardHeight()));
                            }
                        }
                    }, 700);
                    keyboardButtonCurrent = keyboardButtonPressed;
                }
                invalidate();
                return true;
            } else if (event.getX() > x + menuButtonRect.left && event.getX() < x + menuButtonRect.right && event.getY() > y + menuButtonRect.top && event.getY() < y + menuButtonRect.bottom) {
                if (!toolbar.isMainMenuShown()) {
                    toolbar.showMainMenu();
                } else {
                    toolbar.hideMainMenu();
                }
                // The menu image goes back to normal whichever way the menu was toggled.
                menuButtonCurrent = menuButton;
                invalidate();
                return true;
            }
        }

        return false;
    }

    @Override
    public void draw(final Canvas canvas) {
        // Rebuilds the cursor bitmap only for a non-empty array that differs by reference from the
        // last one converted; pixels must hold at least width*height colors for createBitmap.
        if (pixels != null && pixels.length > 0 && lastPixels != pixels) {
            float scale;
            // A 1024-entry array whose reported size is not 32x32 is read as 32x32 and scaled to a
            // square of dpi/200*32 pixels, so dpi 400 gives 64x64.
            if (pixels.length == 1024 && (width != 32 || height != 32)) {
                cursorBitmap = Bitmap.createBitmap(pixels, 32, 32, Bitmap.Config.ARGB_8888);
                int realEtalonWidth = (int) (DataDelegate.dpi / 200.f * 32);
                cursorBitmap = Bitmap.createScaledBitmap(cursorBitmap, realEtalonWidth, realEtalonWidth, true);
            } else {
                // Otherwise the image is scaled by dpi/200 and truncated to whole pixels, so 24x24
                // at dpi 300 becomes 36x36.
                cursorBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
                scale = DataDelegate.dpi / 200.f;
                cursorBitmap = Bitmap.createScaledBitmap(cursorBitmap, (int) (width * scale), (int) (height * scale), true);
            }

            lastPixels = pixels;
        }

        if (cursorBitmap != null) {
            // Shifted by any pending parallax and moved back by the hotspot so the hotspot pixel
            // sits on the cursor position.
            canvas.drawBitmap(cursorBitmap, cursorX + cursorParallaxX - hotX, cursorY + cursorParallaxY - hotY, null);
        }

        if (isMouseToolVisible && isMouseToolVisibleOnly && !isViewOnlyMode) {
            if (isShowToolbar) {
                // In mode 2 one view-only image replaces the button row and circle, while the
                // bottom row is drawn in either mode.
                if (DataDelegate.mode == 2) {
                    canvas.drawBitmap(cursorToolViewOnlyBitmap, x, y, null);
                } else {
                    canvas.drawBitmap(leftButtonCurrent, x + leftButtonRect.left, y + leftButtonRect.top, null);
                    canvas.drawBitmap(middleButtonCurrent, x + middleButtonRect.left, y + middleButtonRect.top, null);
                    canvas.drawBitmap(rightButtonCurrent, x + rightButtonRect.left, y + rightButtonRect.top, null);
                    canvas.drawBitmap(cursorToolCurrentBitmap, x + CIRCLE_LEFT_PADDING, y + CIRCLE_TOP_PADDING, null);
                }

                canvas.drawBitmap(viewOnlyButtonCurrent, x + viewOnlyButtonRect.left, y + viewOnlyButtonRect.top, null);
                canvas.drawBitmap(keyboardButtonCurrent, x + keyboardButtonRect.left, y + keyboardButtonRect.top, null);
                canvas.drawBitmap(menuButtonCurrent, x + menuButtonRect.left, y + menuButtonRect.top, null);
            } else if (isShowCircle) {
                canvas.drawBitmap(cursorToolInactiveBitmap, x, y, null);
            }
        }
    }

    public float getCursorX() {
        return cursorX;
    }

    public float getCursorY() {
        return cursorY;
    }

    /**
     * Overrides View.getX/getY to return the tool's position instead of this view's, so any caller
     * of these on this view gets tool coordinates.
     */
    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    public void hideCursorTool() {
        isShowCircle = false;
    }

    /**
     * Fades the tool and scroller out and fades in the now-active menu button; isMouseToolVisible
     * is cleared only after the 300 ms fade, so touches in that window still reach the tool.
     * isMouseToolVisibleOnly is left set to true.
     */
    public void hideMouseTool() {
        isMouseToolVisibleOnly = true;

        startAnimation(hidingAnimation);
        scrollerLayout.startAnimation(hidingAnimation);

        menuButtonView.setActive(true);
        menuButtonView.invalidate();

        menuButtonView.startAnimation(showingAnimation);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                isMouseToolVisible = false;
                scrollerLayout.setVisibility(View.GONE);
            }
        }, 300);
    }

    /**
     * Same fade as hideMouseTool, but after 300 ms it clears isMouseToolVisibleOnly and leaves
     * isMouseToolVisible as it is; showMouseToolOnly reverses it.
     */
    public void hideMouseToolOnly() {
        startAnimation(hidingAnimation);
        scrollerLayout.startAnimation(hidingAnimation);

        menuButtonView.setActive(true);
        menuButtonView.invalidate();

        menuButtonView.startAnimation(showingAnimation);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                isMouseToolVisibleOnly = false;
                scrollerLayout.setVisibility(View.GONE);
            }
        }, 300);
    }

    public boolean isMouseToolOnlyVisible() {
        return isMouseToolVisibleOnly;
    }

    public boolean isMouseToolVisible() {
        return isMouseToolVisible;
    }

    public boolean isViewOnlyMode() {
        return isViewOnlyMode;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (isMouseToolVisible && isMouseToolVisibleOnly && !isViewOnlyMode) {
            // Masking the action lets ACTION_POINTER_DOWN match whatever pointer index went down.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    toolbar.clearText();

                    caught = checkFingerInTool(event);

                    // Button presses and tap tracking apply only if the toolbar was already open
                    // before this touch.
                    if (isShowToolbar) {
                        downPoint.set((int) x, (int) y);

                        isFingerInMouseButtons = checkFingerInMouseButtons(event);
                        canHideByTap = true;
                    } else {
                        canHideByTap = false;
                    }

                    // A down outside the tool collapses the toolbar; returning false for it means
                    // Android delivers no more events of this gesture to this view.
                    activateToolbar(caught);

                    // activateToolbar has already swapped in the active circle, so down and move
                    // use the same size. With x 100, circle width 80 and finger at 150, lastDX =
                    // 150 - 40 - 100 = 10; a later move to 250 gives x = 250 - 40 - 10 = 200.
                    if (caught) {
                        lastDX = event.getX() - (CIRCLE_LEFT_PADDING + cursorToolCurrentBitmap.getWidth() / 2.0f) - x;
                        lastDY = event.getY() - (CIRCLE_TOP_PADDING + cursorToolCurrentBitmap.getHeight() / 2.0f) - y;
                    }

                    // A down anywhere outside the menu button closes the main menu; a down on it
                    // leaves the toggling to ACTION_UP.
                    if (!(event.getX() > x + menuButtonRect.left && event.getX() < x + menuButtonRect.right && event.getY() > y + menuButtonRect.top && event.getY() < y + menuButtonRect.bottom)) {
                        toolbar.hideMainMenu();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    menuButtonCurrent = menuButton;

                    if (isShowToolbar) {
                        desktopView.releaseHeldButtons();

                        makeMouseNotPressed();

                        // Short-circuit order matters: checkFingerInToolbar, which can switch
                        // mode, keyboard or menu, runs only when no mouse button was held, and the
                        // toolbar collapses only if that tap hit no toolbar button, the toolbar
                        // was open at down and the tool stayed within the tap zone.
                        if (!isFingerInMouseButtons && !checkFingerInToolbar(event) && canHideByTap && downPoint.x + 5 > x && downPoint.x - 5 < x && downPoint.y + 5 > y && downPoint.y - 5 < y) {
                            activateToolbar(false);
                        }
                    }

                    // Clamps the tool into the view, leaving room for the keyboard: with view
                    // height 1200, tool height 120 and keyboard 400, y is capped at 680.
                    if (x < 0) {
                        x = 0;
                    } else if (x > getWidth() - cursorToolInactiveBitmap.getWidth()) {
                        x = getWidth() - cursorToolInactiveBitmap.getWidth();
                    }
                    if (y < 0) {
                        y = 0;
                    } else if (y > getHeight() - cursorToolInactiveBitmap.getHeight() - desktopView.getKeyboardHeight()) {
                        y = getHeight() - cursorToolInactiveBitmap.getHeight() - desktopView.getKeyboardHeight();
                    }

                    updateScrollerPosition();

                    invalidate();

                    break;
                case MotionEvent.ACTION_MOVE:
                    if (caught) {
                        x = event.getX() - (CIRCLE_LEFT_PADDING + cursorToolCurrentBitmap.getWidth() / 2.0f) - lastDX;
                        y = event.getY() - (CIRCLE_TOP_PADDING + cursorToolCurrentBitmap.getHeight() / 2.0f) - lastDY;

                        // In view-only mode the tool still moves, but the remote coordinates and
                        // the cursor stay where they are.
                        if (DataDelegate.mode != 2) {
                            desktopView.updateCoordinates(x, y);
                            updateCursorPositionOnly(x, y);
                        }

                        // Over the menu button, the pressed image shows only while the tool is
                        // still within the tap zone around downPoint.
                        if (event.getX() > x + menuButtonRect.left && event.getX() < x + menuButtonRect.right && event.getY() > y + menuButtonRect.top && event.getY() < y + menuButtonRect.bottom) {
                            menuButtonCurrent = menuButtonPressed;
                            if (downPoint.x + 5 > x && downPoint.x - 5 < x && downPoint.y + 5 > y && downPoint.y - 5 < y) {
                                menuButtonCurrent = menuButtonPressed;
                            } else {
                                menuButtonCurrent = menuButton;
                            }
                        }

                        // Unless the screen is fixed, the desktop gets a chance to scroll for both
                        // the tool's top-left and bottom-right corners.
                        if (!desktopView.getScreenFixMode()) {
                            desktopView.scrollForAdvancedMode(x, y);
                            desktopView.scrollForAdvancedMode(x + cursorToolInactiveBitmap.getWidth(), y + cursorToolInactiveBitmap.getHeight());
                        }

                        updateScrollerPosition();
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    Log.d("Two Mouse Buttons", "ACTION_POINTER_DOWN");
                    checkSecondFingerInMouseButtons(event);
                    break;
            }

            // Only a gesture that began on the tool is consumed.
            return caught;
        } else {
            return false;
        }
    }

    /**
     * Deactivates the menu button, fades the tool and scroller out and hides the scroller after
     * 300 ms; it changes no visibility flags, so drawing and touch are turned off separately
     * through setViewOnlyMode.
     */
    public void runViewOnlyMode() {
        menuButtonView.setActive(false);
        menuButtonView.invalidate();

        startAnimation(hidingAnimation);
        scrollerLayout.startAnimation(hidingAnimation);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollerLayout.setVisibility(View.GONE);
            }
        }, 300);
    }

    public void setDesktopView(final DesktopImageView desktopView) {
        this.desktopView = desktopView;
    }

    public void setHandler(final Handler handler) {
        this.desktopActivityHandler = handler;
    }

    //set Keyboard button image for current state
    public void setKeyboardButtonCurrentImage(boolean isKeyboardClicked) {
        // false selects the passive image, not the normal one; nothing is redrawn here.
        if (isKeyboardClicked) {
            keyboardButtonCurrent = keyboardButtonPressed;
        } else {
            keyboardButtonCurrent = keyboardButtonPassive;
        }
    }

    // view from one coordinate system to another
    public void setMatrixValues(final float[] matrixValues) {
        this.matrixValues = matrixValues;
    }

    // menu View
    public void setMenuButtonView(final MenuButtonView menuButtonView) {
        this.menuButtonView = menuButtonView;
    }

    /**
     * Wires the toolbar and scroller column; menuButtonView must already be set because it is
     * handed the toolbar here. Both views start GONE and the toolbar collapsed, and if mode 2 is
     * already active the view-only images are applied.
     */
    public void setToolbar(final ToolbarView toolbar, final LinearLayout scrollerLayout) {
        this.toolbar = toolbar;

        final View topScrollBtn = scrollerLayout.findViewById(R.id.top_scroll_btn);
        final View bottomScrollBtn = scrollerLayout.findViewById(R.id.bottom_scroll_btn);

        scroller = scrollerLayout.findViewById(R.id.big_scroll);

        this.scrollerLayout = scrollerLayout;
        scrollerLayout.setVisibility(View.GONE); //not visible while the start of application
        toolbar.setVisibility(View.GONE);

        menuButtonView.setToolbar(toolbar);

        // Half the gap between the tool height and the three wrapper heights, in integer math:
        // tool 121 and wrappers 30, 40 and 30 give (121 - 100) / 2 = 10.
        SCROLLER_Y_PADDING = (cursorToolInactiveBitmap.getHeight() - (scrollerLayout.findViewById(R.id.top_scroll_btn_wrapper).getLayoutParams().height + scrollerLayout.findViewById(R.id.big_scroll_wrapper).getLayoutParams().height + scrollerLayout.findViewById(R.id.bottom_scroll_btn_wrapper).getLayoutParams().height)) / 2;

        scroller.setOnTouchListener(new OnTouchListener() {
            private float startY;

            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // Every scroller touch first pulls the tool back to non-negative x and y; only
                // lower bounds are applied.
                checkToolInVisibleFrame();
                // The action is not masked, so multi-pointer actions match no case here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!scroller.isPressed())
                            scroller.setPressed(true);
                        // Each event sends at most one step: a drag of more than 20 px down sends
                        // 16, like the bottom button, and more than 20 px up sends 8, like the top
                        // one, then the reference resets, so a single 60 px jump still sends one
                        // step.
                        if (event.getY() - startY > 20) {
                            startY = event.getY();
                            desktopView.click((byte) 16);
                        } else if (event.getY() - startY < -20) {
                            startY = event.getY();
                            desktopView.click((byte) 8);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        startY = event.getY();
                        scroller.setPressed(false);
                        break;
                }

                return true;
            }
        });

        topScrollBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                desktopView.click((byte) 8);
            }
        });

        bottomScrollBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                desktopView.click((byte) 16);
            }
        });

        scrollerLayout.findViewById(R.id.top_scroll_btn_wrapper).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                // A touch anywhere on the wrapper is moved to a point 2 px inside its button and
                // replayed on it, so the wrapper acts as a larger hit area for the button.
                event.setLocation(topScrollBtn.getLeft() + 2, topScrollBtn.getTop() + 2);
                topScrollBtn.onTouchEvent(event);
                return true;
            }
        });

        scrollerLayout.findViewById(R.id.bottom_scroll_btn_wrapper).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                event.setLocation(bottomScrollBtn.getLeft() + 2, bottomScrollBtn.getTop() + 2);
                bottomScrollBtn.onTouchEvent(event);
                return true;
            }

        });

        scrollerLayout.findViewById(R.id.big_scroll_wrapper).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                event.setLocation(scroller.getLeft() + 2, scroller.getTop() + 2);
                scroller.onTouchEvent(event);
                return true;
            }

        });

        // Collapses the toolbar, which also sets the inactive circle.
        activateToolbar(false);

        if (DataDelegate.mode == 2) {//view only
            keyboardButtonCurrent = keyboardButtonPassive;
            scrollerLayout.setVisibility(View.INVISIBLE);
            viewOnlyButtonCurrent = viewOnlyButtonPressed;
        }
    }

    public void setViewOnlyMode(final boolean isViewOnly) {
        this.isViewOnlyMode = isViewOnly;
    }

    @Override
    public void setVisibility(final int visibility) {
        super.setVisibility(visibility);
    }

    public void showCursorTool() {
        isShowCircle = true;
    }

    /**
     * Sets both flags at once and makes the scroller VISIBLE even while the toolbar is collapsed;
     * the menu button fades out and becomes inactive after 300 ms.
     */
    public void showMouseTool() {
        isMouseToolVisibleOnly = true;
        isMouseToolVisible = true;
        scrollerLayout.setVisibility(View.VISIBLE);

        startAnimation(showingAnimation);
        scrollerLayout.startAnimation(showingAnimation);
        menuButtonView.startAnimation(hidingAnimation);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                menuButtonView.setActive(false);
                menuButtonView.invalidate();
            }
        }, 300);
    }

    /**
     * Restores only isMouseToolVisibleOnly, undoing hideMouseToolOnly.
     */
    public void showMouseToolOnly() {
        isMouseToolVisibleOnly = true;
        scrollerLayout.setVisibility(View.VISIBLE);

        startAnimation(showingAnimation);
        scrollerLayout.startAnimation(showingAnimation);
        menuButtonView.startAnimation(hidingAnimation);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                menuButtonView.setActive(false);
                menuButtonView.invalidate();
            }
        }, 300);
    }

    /**
     * Stores a new cursor image; draw converts it on the next pass only if this array is a
     * different object from the last one converted.
     */
    public void updateCursorPixels(final int[] pixels, final int width, final int height, final int hotX, final int hotY) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
        this.hotX = hotX;
        this.hotY = hotY;
        invalidate();
    }

    /**
     * Takes remote coordinates, maps them to the device with matrixValues and clamps them to the
     * remote screen; the tool itself stays put.
     */
    public void updateCursorPosition(final float x, final float y) {
        updateCursorPositionOnly(Utils.convertXRemoteToDevice(matrixValues, x), Utils.convertYRemoteToDevice(matrixValues, y));
        invalidate();
    }

    /**
     * After 700 ms, if the tool's top is below the space left above the keyboards, the tool is
     * lifted so its bottom meets that edge: desktop 1000, keyboards 300 and 50, y 700 and tool
     * height 120 give y = -350 + 1000 - 120 = 530. The check uses the tool's top, so a tool
     * starting above that edge stays.
     */
    public void updateCursorToolPosition() {
        Log.d("RemoteRipple. CT", "x:" + x + "; y:" + y);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (desktopView.getHeight() - y - (desktopView.getKeyboardHeight() + toolbar.getExtendedKeyboardHeight()) < 0) {
                    y = -(desktopView.getKeyboardHeight() + toolbar.getExtendedKeyboardHeight()) + desktopView.getHeight() - cursorToolInactiveBitmap.getHeight();
                }

                // If x is past the desktop width, the tool is pulled back so its right edge meets
                // it.
                if (desktopView.getWidth() - x < 0) {
                    x = desktopView.getWidth() - cursorToolInactiveBitmap.getWidth();
                }

                updateScrollerPosition();
                invalidate();
            }
        }, 700);
    }

    public void updateParallax(final float parallaxX, final float parallaxY) {
        cursorParallaxX = parallaxX;
        cursorParallaxY = parallaxY;
        invalidate();
    }

    /**
     * Commits the pending parallax into the cursor position without clamping, then zeroes it so it
     * is not applied twice.
     */
    public void updatePosition() {
        cursorX += cursorParallaxX;
        cursorY += cursorParallaxY;
        cursorParallaxX = 0;
        cursorParallaxY = 0;
        invalidate();
    }

    /**
     * Puts the tool and the cursor at the same device point; the cursor is clamped to the remote
     * screen while the tool is not, and any parallax is dropped.
     */
    public void updatePosition(final float newCursorX, final float newCursorY, final int hotX, final int hotY) {
        cursorParallaxX = 0;
        cursorParallaxY = 0;
        x = newCursorX;
        y = newCursorY;

        updateCursorPositionOnly(newCursorX, newCursorY);

        this.hotX = hotX;
        this.hotY = hotY;

        updateScrollerPosition();
        invalidate();
    }

    private void checkToolInVisibleFrame() {
        if (x < 0) {
            x = 0;
        }
        if (y < 0) {
            y = 0;
        }
    }

    private void makeMouseNotPressed() {
        leftButtonCurrent = leftButton;
        middleButtonCurrent = middleButton;
        rightButtonCurrent = rightButton;
    }

    /**
     * Converts a remote point to device coordinates and places the tool with its left edge on it
     * and its bottom edge, by the inactive height, on it.
     */
    public void updateCursorToolPosition(final float lastX, final float lastY) {
        x = Utils.convertXRemoteToDevice(matrixValues, lastX);
        y = Utils.convertYRemoteToDevice(matrixValues, lastY) - cursorToolInactiveBitmap.getHeight();

        updateScrollerPosition();
        invalidate();
    }

    // clamps the cursor position to the bounds of the remote screen
    private void updateCursorPositionOnly(float potentialX, float potentialY) {
        // Each axis is converted to remote units and compared with 0 and the remote width or
        // height; an out-of-range value becomes the device position of that bound, so with remote
        // width 1920 a point mapping to 2000 becomes the device x of 1920.
        if (Utils.convertXDeviceToRemote(matrixValues, potentialX) < 0) {
            potentialX = Utils.convertXRemoteToDevice(matrixValues, 0);
        } else if (Utils.convertXDeviceToRemote(matrixValues, potentialX) > desktopView.getRemoteWidth()) {
            potentialX = Utils.convertXRemoteToDevice(matrixValues, desktopView.getRemoteWidth());
        }

        if (Utils.convertYDeviceToRemote(matrixValues, potentialY) < 0) {
            potentialY = Utils.convertYRemoteToDevice(matrixValues, 0);
        } else if (Utils.convertYDeviceToRemote(matrixValues, potentialY) > desktopView.getRemoteHeight()) {
            potentialY = Utils.convertYRemoteToDevice(matrixValues, desktopView.getRemoteHeight());
        }

        cursorX = potentialX;
        cursorY = potentialY;
    }

    /**
     * Places the scroller 10 px right of the current circle bitmap, whose width can differ between
     * the active and inactive images, and SCROLLER_Y_PADDING below the tool's top.
     */
    private void updateScrollerPosition() {
        updateScrollerPosition(x + cursorToolCurrentBitmap.getWidth() + 10, y + SCROLLER_Y_PADDING);
    }

    private void updateScrollerPosition(final float scrollerX, final float scrollerY) {
        scrollerLayout.setX(scrollerX);
        scrollerLayout.setY(scrollerY);
    }
}
