/*
 * Forwards key input from an Android text field to a remote Connection as X11 keysym presses.
 * onKeyDown sends special and modifier keys, onKeyUp sends Enter, Backspace, modifier releases and
 * other characters, and onTextChanged replays soft-keyboard edits. That replay sends one backspace
 * per character of lastTypedText and then types the field again. needToFireOnTextChanged is false
 * from onKeyDown until the next onKeyUp or onTextChanged call, and onTextChanged forwards nothing
 * while it is false. setConnection must come before key events, since only onTextChanged checks
 * connection for null.
 */
package com.lormezo.sdk.core.backend.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lormezo.sdk.core.backend.connection.Connection;
import com.lormezo.sdk.core.utils.DataDelegate;
import com.lormezo.sdk.utils.Keymap;

public class KeyboardEmulator extends EditText implements KeyEvent.Callback {

    private Connection connection;
    /**
     * True from a modifier's press until its release, so repeated down events while it is held
     * send no extra presses.
     */
    private boolean ctrlCaught = false;
    private boolean altCaught = false;
    private boolean shiftCaught = false;
    /**
     * Text last typed by the replay branch of onTextChanged; its length is how many backspaces the
     * next replay sends first.
     */
    private String lastTypedText = "";
    private boolean shouldClearTextFlag = false;
    /**
     * Set by setHold for a modifier keysym and cleared only by releaseHeldButtons; while true,
     * onTextChanged sends each character in the field and then clears it.
     */
    private boolean isModifierHold = false;
    private boolean needToFireOnTextChanged;

    public KeyboardEmulator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Keeps the soft keyboard from switching to its full-screen extract editor, so edits reach
        // this view directly.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        setSingleLine(false);
    }

    /**
     * lastTypedText is reset before setText because setText calls onTextChanged; that nested call
     * then has nothing to erase and an empty field to type, so it sends nothing.
     */
    public void clearText() {
        lastTypedText = "";
        setText("");
    }

    // Key codes are translated to X11 keysyms before being sent.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("Remote Ripple", "KeyboardEmulator: onKeyDown");
        needToFireOnTextChanged = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_ESCAPE:
                // Returning true consumes the key. Single keys go as one press, while the
                // modifiers below use sendKey with a down flag and stay held until onKeyUp.
                connection.sendKeyPressed(65307); // XK_Escape
                return true;

            case KeyEvent.KEYCODE_CTRL_LEFT:
            case KeyEvent.KEYCODE_CTRL_RIGHT:
                if (!ctrlCaught) {
                    connection.sendKey(65507, true); // XK_Control_L
                    ctrlCaught = true;
                }
                return true;

            case KeyEvent.KEYCODE_ALT_LEFT:
            case KeyEvent.KEYCODE_ALT_RIGHT:
                if (!altCaught) {
                    connection.sendKey(65513, true); // XK_Alt_L
                    altCaught = true;
                }
                return true;

            case KeyEvent.KEYCODE_SHIFT_LEFT:
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                if (!shiftCaught) {
                    connection.sendKey(65505, true); // XK_Shift_L
                    shiftCaught = true;
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_UP:
                connection.sendKeyPressed(65362); // XK_Up
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                connection.sendKeyPressed(65364); // XK_Down
                return true;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                connection.sendKeyPressed(65361); // XK_Left
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                connection.sendKeyPressed(65363); // XK_Right
                return true;

            case KeyEvent.KEYCODE_TAB:
                connection.sendKeyPressed(65289); // XK_Tab
                // Clearing after Tab empties lastTypedText, so the next replay does not backspace
                // over text typed before the Tab.
                clearText();
                return true;

            case KeyEvent.KEYCODE_F1:
                connection.sendKeyPressed(65470);
                return true;

            case KeyEvent.KEYCODE_F2:
                connection.sendKeyPressed(65471);
                return true;

            case KeyEvent.KEYCODE_F3:
                connection.sendKeyPressed(65472);
                return true;

            case KeyEvent.KEYCODE_F4:
                connection.sendKeyPressed(65473);
                return true;

            case KeyEvent.KEYCODE_F5:
                connection.sendKeyPressed(65474);
                return true;

            case KeyEvent.KEYCODE_F6:
                connection.sendKeyPressed(65475);
                return true;

            case KeyEvent.KEYCODE_F7:
                connection.sendKeyPressed(65476);
                return true;

            case KeyEvent.KEYCODE_F8:
                connection.sendKeyPressed(65477);
                return true;

            case KeyEvent.KEYCODE_F9:
                connection.sendKeyPressed(65478);
                return true;

            case KeyEvent.KEYCODE_F10:
                connection.sendKeyPressed(65479);
                return true;

            case KeyEvent.KEYCODE_F11:
                connection.sendKeyPressed(65480);
                return true;

            case KeyEvent.KEYCODE_F12:
                connection.sendKeyPressed(65481);
                return true;
        }

        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        needToFireOnTextChanged = true;
        Log.d("Remote Ripple", "KeyboardEmulator: onKeyUp");

        // With DataDelegate.mode equal to 2 nothing is sent: Back and Menu return false and every
        // other key is consumed.
        if (DataDelegate.mode != 2) {

            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                connection.sendKeyPressed(65293); // XK_Return
                clearText();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // An empty field also gets clearText, which resets lastTypedText to match it;
                // Backspace itself is sent in both cases.
                if ("".equals(getText().toString())) {
                    clearText();
                }
                connection.sendKeyPressed(65288); // XK_BackSpace
                return true;
            }

            // Releases what onKeyDown pressed and clears the flag, so the next press is sent
            // again.
            if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT || keyCode == KeyEvent.KEYCODE_CTRL_RIGHT) {
                connection.sendKey(65507, false);
                ctrlCaught = false;
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_ALT_LEFT || keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
                connection.sendKey(65513, false);
                altCaught = false;
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                connection.sendKey(65505, false);
                shiftCaught = false;
                return true;
            }

            // Arrows were sent as full presses in onKeyDown, so their release only consumes the
            // event.
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                    keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                    keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
                    keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return true;
            }

            // With Ctrl or Alt held, getUnicodeChar(0) gives the character with no meta state, so
            // the remote side combines the plain key with its held modifier; otherwise the event's
            // own meta state, such as Shift, applies.
            if ((ctrlCaught) || (altCaught)) {
                connection.sendKeyPressed(Keymap.unicode2keysym(event.getUnicodeChar(0)));
                Log.d("Remote Ripple", "unicode:" + event.getUnicodeChar(0));
            } else {
                connection.sendKeyPressed(Keymap.unicode2keysym(event.getUnicodeChar()));
                Log.d("Remote Ripple", "unicode:" + event.getUnicodeChar(0));
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            } else if (keyCode == KeyEvent.KEYCODE_MENU) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        Log.d("Remote Ripple", "needTFOTC:" + needToFireOnTextChanged + " KeyboardEmulator:onTextChanged: text=" + text.toString() + ";before=" + lengthBefore + ";after=" + lengthAfter);
        if (needToFireOnTextChanged && connection != null && DataDelegate.mode != 2) {
            Log.d("Remote Ripple", "KeyboardEmulator:onTextChanged: "
                    + "text=" + text.toString()
                    + ";before=" + lengthBefore
                    + ";after=" + lengthAfter);

            if (shouldClearTextFlag) {
                shouldClearTextFlag = false;
                clearText();
            }

            // clearText inside the loop re-enters this method with an empty field, which sends
            // nothing, while the loop keeps going over the char array taken before it.
            if (isModifierHold) {
                for (char ch : getText().toString().toCharArray()) {
                    int keySym = Keymap.unicode2keysym(ch);
                    connection.sendKeyPressed(keySym);
                    clearText();
                }
            } else {
                // Any space clears the field and sends one space. For example, typing a space
                // after a gives "a ", which sends only the space, not the a again.
                if (text.toString().contains(" ")) {
                    clearText();
                    int keySym = Keymap.unicode2keysym(' ');
                    connection.sendKeyPressed(keySym);
                } else if (lengthBefore == 0 && lengthAfter == 1 && getText().length() > 1) {
                    char ch = getText().charAt(getText().length() - 1);
                    int keySym = Keymap.unicode2keysym(ch);
                    connection.sendKeyPressed(keySym);
                    clearText();
                } else {
                    // Erase the previously typed text remotely, then send the current text again
                    for (int i = 0; i < lastTypedText.length(); i++) {
                        connection.sendKeyPressed(65288);
                    }
                    for (char ch : getText().toString().toCharArray()) {
                        int keySym = Keymap.unicode2keysym(ch);
                        Log.d("Remote Ripple", "keySym:" + keySym + "; unicode:" + (int) ch);
                        connection.sendKeyPressed(keySym);
                    }

                    // For example, if the field turns from "a" into "A", one backspace is sent and
                    // then A, and "A" is kept here.
                    lastTypedText = getText().toString();
                }
            }
        }
        // Set after every call, including skipped ones, so a change that follows onKeyDown is
        // ignored only once.
        needToFireOnTextChanged = true;
    }

    /**
     * Sends no key releases; it only ends the per-character sending in onTextChanged.
     */
    public void releaseHeldButtons() {
        isModifierHold = false;
    }

    public void setConnection(Connection conn) {
        connection = conn;
    }

    /**
     * Only the Alt, Control and Shift keysyms that onKeyDown sends turn the hold on, for either
     * value of isDown; other keysyms change nothing.
     */
    public void setHold(int keySym, boolean isDown) {
        if (keySym == 65513
                || keySym == 65507
                || keySym == 65505) {
            Log.d("Remote Ripple", "Hold: " + keySym + " = " + isDown);
            isModifierHold = true;
        }
    }
}
