/*
 * Wires an on-screen keyboard toolbar and a set of menu actions to a Connection and a
 * KeyboardEmulator. packWith must run first: it stores the activity, connection, emulator and
 * views, then binds every key button so that each click or toggle sends key codes through
 * Connection. showKeyboard and hideKeyboard pair the system soft input with the functional panels,
 * and hideKeyboard unchecks every held modifier. Each menu runnable hides the main menu first,
 * then opens a dialog or calls Connection. A screenshot request only raises wantToShot and shows a
 * progress dialog; isWantToShot reads the flag, shoot clears it and dismissShooting closes the
 * dialog.
 */
package com.lormezo.sdk.core.ui.views;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.lormezo.core.R;
import com.lormezo.sdk.core.SaleActivity;
import com.lormezo.sdk.core.backend.connection.Connection;
import com.lormezo.sdk.core.backend.keyboard.KeyboardEmulator;
import com.lormezo.sdk.core.billing.BillingHelper;
import com.lormezo.sdk.core.ui.dialogs.AboutDialog;
import com.lormezo.sdk.core.ui.dialogs.BuyPremiumDialog;
import com.lormezo.sdk.core.ui.dialogs.SettingsDialog;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.lormezo.sdk.core.utils.Utils;

public class ToolbarView extends LinearLayout {
    /**
     * Stays null until the first PRO screenshot request creates it, which is why dismissShooting
     * checks for null.
     */
    private ProgressDialog shooting;
    private View functionalPanel;
    private View extendedFunctionalPanel;
    private Button openExtendedPanel;
    private Connection connection;
    private KeyboardEmulator keyboardEmulator;
    private SettingsDialog settingsDialog;
    private Activity activity;
    private View mainMenu;
    private BillingHelper billingHelper;
    /**
     * Set through setScreenFrame; updateKeyboard reads its height, so the frame must be set before
     * that call.
     */
    private Rect screenFrame;
    private View extendedKeyboard;
    private View extendedKeyboardOlderFroyo;
    private Handler handler;
    private Context context;
    /**
     * Only showKeyboard and hideKeyboard change this flag, so it records what this class last
     * requested, not what the system soft input is doing.
     */
    private boolean isKeyboardShown = false;
    /**
     * Raised by the PRO screenshot runnable and cleared only by shoot.
     */
    private boolean wantToShot = false;

    public ToolbarView(Context context) {
        super(context);
        this.context = context;
        // Bound to the main looper, so anything posted to it runs on the UI thread whichever
        // thread built the view.
        handler = new Handler(context.getMainLooper());
    }

    public void cleanResources() {
    }

    public void dismissShooting() {
        if (shooting != null) shooting.dismiss();
    }

    private Runnable settingsButtonRunnable = new Runnable() {
        @Override
        public void run() {
            hideMainMenu();
            // Builds a new dialog each time and replaces the reference that notifySpinner and
            // settingsDialogIsNotNull use; connection must already be set.
            settingsDialog = new SettingsDialog(activity, connection.getSettings());
            settingsDialog.show();
        }
    };

    private final Runnable screenshotButtonRunnablePRO = new Runnable() {
        @Override
        public void run() {
            hideMainMenu();

            shooting = new ProgressDialog(context);
            shooting.setMessage(getResources().getString(R.string.shooting));
            shooting.show();
            // The flag is raised after the dialog is shown, so a caller that sees it true can also
            // expect shooting to be non-null.
            wantToShot = true;
        }
    };

    private final Runnable screenshotButtonRunnableFree = new Runnable() {
        @Override
        public void run() {
            hideMainMenu();
            // Stores a label in the static DataDelegate.canBuyHere field before BuyPremiumDialog
            // is shown.
            DataDelegate.canBuyHere = "Desktop: Take Screenshot";
            new BuyPremiumDialog(activity).show();
        }
    };

    private Runnable aboutButtonRunnable = new Runnable() {
        @Override
        public void run() {
            hideMainMenu();
            // Declared final so the dismiss listener can read isWantToPay once the dialog closes;
            // SaleActivity opens only when that returns true.
            final AboutDialog aboutDialog = new AboutDialog(activity, billingHelper);
            aboutDialog.setOnDismissListener(new Dialog.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (aboutDialog.isWantToPay()) {
                        showSaleActivity();
                    }
                }
            });
            aboutDialog.show();
        }
    };

    private Runnable reloadButtonRunnable = new Runnable() {
        @Override
        public void run() {
            hideMainMenu();
            connection.sendRefresh();
        }
    };

    public void updateKeyboard(int offset) {
        // Places the view by absolute Y measured from the frame's top; for example, a frame 1920
        // high with offset 600 puts it at y 1280.
        extendedKeyboardOlderFroyo.setY(screenFrame.height() - offset);
    }

    public boolean isMainMenuShown() {
        return mainMenu.getVisibility() == View.VISIBLE;
    }

    public void hideMainMenu() {
        mainMenu.setVisibility(INVISIBLE);
    }

    public boolean isWantToShot() {
        return wantToShot;
    }

    public int getExtendedKeyboardHeight() {
        return extendedKeyboard.getMeasuredHeight();
    }

    public void showMainMenu() {
        mainMenu.setVisibility(VISIBLE);
        // Starts the menu one full height above its resting place and slides it down; with a
        // height of 120 it moves from y -120 to 0 over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -mainMenu.getHeight(), 0);
        animation.setDuration(500);
        mainMenu.startAnimation(animation);
    }

    /**
     * Called only from packWith. The three fields are assigned before the key buttons are bound,
     * because the single-id createClickableKeyboardKey and the holdable and Ctrl-Alt-Del builders
     * look up buttons in this.functionalPanel.
     */
    private void setFunctionalPanelElements(
            final View functionalPanel,
            final View extendedFunctionalPanel,
            final Button openExtendedPanel
    ) {
        this.functionalPanel = functionalPanel;
        this.extendedFunctionalPanel = extendedFunctionalPanel;
        this.openExtendedPanel = openExtendedPanel;

        // One listener instance serves both panels, so its downEvent and scrolled state are shared
        // between them.
        functionalPanel.setOnTouchListener(fixScrollOnTouchListener);
        extendedFunctionalPanel.setOnTouchListener(fixScrollOnTouchListener);

        openExtendedPanel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than VISIBLE, including INVISIBLE, counts as closed and opens
                // the panel.
                if (extendedFunctionalPanel.getVisibility() != VISIBLE) {
                    extendedFunctionalPanel.setVisibility(VISIBLE);
                    // The pressed state also records the user's choice, which showKeyboard reads
                    // to decide whether to reopen the extended panel.
                    openExtendedPanel.setPressed(true);
                } else {
                    extendedFunctionalPanel.setVisibility(GONE);
                    openExtendedPanel.setPressed(false);
                }
            }
        });

        createFunctionalKeyboardPanel();
        createExtendedFunctionalKeyboardPanel();
        packMainMenu();
    }

    // Key codes are X11 keysyms
    private void createFunctionalKeyboardPanel() {
        // Ctrl-Alt-Del needs its own handler because it sends a chord, not a single key press.
        createCtrlAltDeleteKeyboardKey(R.id.ctrl_alt_del);
        createClickableKeyboardKey(R.id.esc_button, 65307);
        createClickableKeyboardKey(R.id.tab_button, 65289);
        // These five are ToggleButtons, not plain Buttons; win and cmd are bound to the same code.
        createHoldableKeyboardKey(R.id.ctrl_button, 65507);
        createHoldableKeyboardKey(R.id.alt_button, 65513);
        createHoldableKeyboardKey(R.id.shift_button, 65505);
        createHoldableKeyboardKey(R.id.win_button, 65515);
        createHoldableKeyboardKey(R.id.cmd_button, 65515);
        createClickableKeyboardKey(R.id.left_arrow_button, 65361);
        createClickableKeyboardKey(R.id.up_arrow_button, 65362);
        createClickableKeyboardKey(R.id.right_arrow_button, 65363);
        createClickableKeyboardKey(R.id.down_arrow_button, 65364);
    }

    private void createExtendedFunctionalKeyboardPanel() {
        // These buttons are looked up in the extended panel, not the basic functional panel.
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.insert_button, 65379);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.delete_button, 65535);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.home_button, 65360);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.end_button, 65367);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.page_up_button, 65365);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.page_down_button, 65366);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f1_button, 65470);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f2_button, 65471);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f3_button, 65472);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f4_button, 65473);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f5_button, 65474);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f6_button, 65475);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f7_button, 65476);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f8_button, 65477);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f9_button, 65478);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f10_button, 65479);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f11_button, 65480);
        createClickableKeyboardKey(extendedFunctionalPanel, R.id.f12_button, 65481);
    }

    private void createClickableKeyboardKey(int buttonId, final int keymapEvent) {
        createClickableKeyboardKey(functionalPanel, buttonId, keymapEvent);
    }

    private void createClickableKeyboardKey(View view, int buttonId, final int keymapEvent) {
        // The view with this id must be a Button; a missing id gives null and the next line
        // throws.
        Button button = (Button) view.findViewById(buttonId);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the connection field at click time, so a later setConnection also affects
                // buttons that are already bound.
                connection.sendKeyPressed(keymapEvent);
            }
        });
    }

    private void createCtrlAltDeleteKeyboardKey(int buttonId) {
        Button button = (Button) functionalPanel.findViewById(buttonId);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses all three keys before releasing any, so the remote side sees them held
                // together; the codes match the ctrl, alt and delete buttons.
                connection.sendKey(65507, true);
                connection.sendKey(65513, true);
                connection.sendKey(65535, true);
                // Releases follow the same order as the presses.
                connection.sendKey(65507, false);
                connection.sendKey(65513, false);
                connection.sendKey(65535, false);
            }
        });
    }

    private void createHoldableKeyboardKey(int buttonId, final int keymapEvent) {
        ToggleButton button = (ToggleButton) functionalPanel.findViewById(buttonId);
        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Hold state is updated in the emulator before the key down or up goes out, so
                // each checked modifier stays down until it is unchecked.
                keyboardEmulator.setHold(keymapEvent, isChecked);
                connection.sendKey(keymapEvent, isChecked);
            }
        });
    }

    public boolean isKeyboardShown() {
        return isKeyboardShown;
    }

    public void hideKeyboard() {
        // Runs before the buttons below are unchecked.
        keyboardEmulator.releaseHeldButtons();

        // Posted to the emulator view's queue so that the hide runs on the UI thread with the
        // view's window token.
        keyboardEmulator.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(keyboardEmulator.getWindowToken(), 0);
            }
        });

        // Calling setChecked(false) on a checked toggle also fires its listener from
        // createHoldableKeyboardKey, which clears the emulator hold and sends a key release.
        releaseKeyboardKey(R.id.ctrl_button);
        releaseKeyboardKey(R.id.alt_button);
        releaseKeyboardKey(R.id.shift_button);
        releaseKeyboardKey(R.id.win_button);
        releaseKeyboardKey(R.id.cmd_button);

        // openExtendedPanel keeps its pressed state here, so showKeyboard can restore the extended
        // panel later.
        functionalPanel.setVisibility(GONE);
        openExtendedPanel.setVisibility(INVISIBLE);
        extendedFunctionalPanel.setVisibility(GONE);
        isKeyboardShown = false;
    }

    public void showKeyboard() {
        keyboardEmulator.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // SHOW_FORCED asks the input method to show even if the user did not request it
                // directly.
                inputMethodManager.showSoftInput(keyboardEmulator, InputMethodManager.SHOW_FORCED);
            }
        });

        functionalPanel.setVisibility(VISIBLE);
        openExtendedPanel.setVisibility(VISIBLE);
        // Reopens the extended panel only if it was left open, as recorded by the pressed state
        // set in its click handler.
        if (openExtendedPanel.isPressed()) {
            extendedFunctionalPanel.setVisibility(VISIBLE);
        }
        isKeyboardShown = true;
    }

    private void releaseKeyboardKey(int buttonId) {
        ToggleButton button = (ToggleButton) functionalPanel.findViewById(buttonId);

        // Unchecked buttons send nothing, so keys that are not held get no extra release.
        if (button.isChecked()) {
            button.setChecked(false);

            if (buttonId == R.id.ctrl_button) {
                connection.sendKey(65507, false);
            } else if (buttonId == R.id.alt_button) {
                connection.sendKey(65513, false);
            } else if (buttonId == R.id.shift_button) {
                connection.sendKey(65505, false);
            } else if (buttonId == R.id.cmd_button) {
                connection.sendKey(65515, false);
            } else if (buttonId == R.id.win_button) {
                connection.sendKey(65515, false);
            }
        }
    }

    private void packMainMenu() {
    }

    public void repackMainMenu() {
        packMainMenu();
    }

    /**
     * Must be called before any method that touches the views, connection or emulator;
     * extendedKeyboard must contain the three panel ids or setFunctionalPanelElements fails.
     */
    public void packWith(Activity activity, Connection connection, KeyboardEmulator keyboardEmulator, View extendedKeyboard, View extendedKeyboardOlderFroyo, View mainMenu, BillingHelper billingHelper) {
        this.activity = activity;
        this.connection = connection;
        this.keyboardEmulator = keyboardEmulator;
        this.mainMenu = mainMenu;
        this.billingHelper = billingHelper;
        this.extendedKeyboard = extendedKeyboard;
        this.extendedKeyboardOlderFroyo = extendedKeyboardOlderFroyo;

        setFunctionalPanelElements(
                extendedKeyboard.findViewById(R.id.functional_panel),
                extendedKeyboard.findViewById(R.id.extended_functional_panel),
                (Button) extendedKeyboard.findViewById(R.id.open_extended_functional_panel)
        );
    }

    public Rect getScreenFrame() {
        return screenFrame;
    }

    public void setScreenFrame(Rect screenFrame) {
        this.screenFrame = screenFrame;
    }

    /**
     * Requires that the settings dialog has been opened at least once; settingsDialogIsNotNull
     * lets callers check that first.
     */
    public void notifySpinner() {
        settingsDialog.notifySpinner();
    }

    /**
     * Every bound listener reads this field when it fires, so the new connection takes effect
     * without rebinding the buttons.
     */
    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    public boolean settingsDialogIsNotNull() {
        return settingsDialog != null;
    }

    public void clearText() {
        keyboardEmulator.clearText();
    }

    public void shoot() {
        // Only clears the flag; the progress dialog stays open until dismissShooting is called.
        wantToShot = false;
    }

    private void showSaleActivity() {
        Intent saleIntent = new Intent(activity, SaleActivity.class);
        // The extras pass a first-time flag and the day count from Utils.countDaysLeft to
        // SaleActivity.
        saleIntent.putExtra("show-sale-first-time", true);
        saleIntent.putExtra("sale-days-left", Utils.countDaysLeft());
        activity.startActivity(saleIntent);
    }

    // Nudges the panel by one pixel on the first move of a gesture
    private final OnTouchListener fixScrollOnTouchListener = new OnTouchListener() {
        // Holds the reference point for the gesture; it is kept after ACTION_UP and replaced on
        // the next ACTION_DOWN.
        private MotionEvent downEvent;
        private boolean scrolled = false;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) { downEvent = event; }

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (!scrolled) {
                    // When no ACTION_DOWN reached this view, the first move becomes the reference,
                    // and the nudge happens on the second move.
                    if (downEvent == null) { downEvent = event; }
                    else {
                        // Set before scrolling so that later moves in the same gesture skip the
                        // nudge until ACTION_UP resets it.
                        scrolled = true;

                        float currentX = event.getX();
                        float downX = downEvent.getX();
                        float diff = Math.abs(currentX - downX);

                        // Scrolls the content one pixel along x, then forces a redraw.
                        v.scrollBy(1, 0);
                        v.invalidate();
                    }
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                scrolled = false;
            }

            // Returning false leaves the event unconsumed, so the panel's buttons and normal
            // scrolling still receive it.
            return false;
        }
    };
}
