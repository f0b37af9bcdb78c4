/*
 * Static holder with an unassigned chatbot web view model field and a key decoded once at class
 * load.
 */
package unnamed;

import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel;

public final class ChatbotWebHolder {
    public static ChatbotWebViewModel keepFieldType;
    public static String lookupKey = StringDecoder.decodeStringA(-439167053, 2017359455, new byte[] {}, false);
}
