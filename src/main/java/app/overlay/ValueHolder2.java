/*
 * Holds one CallSessionInfo. Null writes are ignored, so once a value is set it cannot be cleared.
 */
package app.overlay;

public class ValueHolder2 {

    private CallSessionInfo value = null;

    public void setValue(CallSessionInfo value) {
        if (value == null) {
            return;
        }
        this.value = value;
    }

    public CallSessionInfo getValue() {
        return value;
    }

}
