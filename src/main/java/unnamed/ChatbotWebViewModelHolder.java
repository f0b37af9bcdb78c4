/*
 * Keeps a static ChatbotWebViewModel reference and a string decoded once when the class
 * initializes.
 */
package unnamed;

import com.dalridex.oqf.app.feature.chatbot.presentation.ChatbotWebViewModel;

public final class ChatbotWebViewModelHolder {

    public static ChatbotWebViewModel keepFieldType;

    public static String keyString = StringDecoder.decodeBetweenKeyPairs(1438738947, 1615489853, new byte[]{}, -1663595992, 1548788360, false);
}
