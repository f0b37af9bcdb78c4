/*
 * Holds one record of call-related text fields, a byte of flag bits and an integer code, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * have to visit the same fields in the same order with the same types, because a Parcel carries
 * only values and no field names. Most accessors only read or write a field. A few derive values:
 * applyFlags turns a delimited string into bits in flags, the get...Value methods parse numeric
 * text and fall back to zero, getResolvedUrl adds a prefix through prefixUrl, and getMessage and
 * getEndpoint normalise empty values.
 */
package com.pririra.service.callquest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import app.overlay.CallQuestServiceDataCreator;
import app.overlay.Constants2;
import app.overlay.StringDecoder;
import app.overlay.Strings2;

public class CallQuestServiceData
        implements Parcelable {
    private static final int NONE_CODE = 0;
    private static final int STATE_UNKNOWN = 0;
    private static final boolean ENABLED = false;
    private static final int DEFAULT_MODE = 0;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_BASIC = 1;
    public static final int TYPE_DIALOG = 2;
    public static final int TYPE_EXTENDED = 3;

    /**
     * Each key is resolved through StringDecoder once, when the class is first initialised. If
     * decoding throws here, the error shows up as a class initialisation failure the first time
     * the class is used, not at a later call site.
     */
    private static final String FIRST_KEY = StringDecoder.decode("");
    private static final String SECOND_KEY = StringDecoder.decode("");
    private static final String THIRD_KEY = StringDecoder.decode("");
    private static final String FOURTH_KEY = StringDecoder.decode("");
    private static final String FIFTH_KEY = StringDecoder.decode("");
    private static final String SIXTH_KEY = StringDecoder.decode("");

    /**
     * Android looks up a public static field with exactly this name when reading a Parcelable back
     * out of a Parcel. Renaming or removing it breaks unparcelling of this type; the factory logic
     * itself lives in CallQuestServiceDataCreator.
     */
    public static final Creator<CallQuestServiceData> CREATOR = new CallQuestServiceDataCreator();

    /**
     * Fields from callId through detail, and from endpoint onward, start as null, while note
     * through action start as empty strings. The parcel round trip keeps null as null, because
     * writeString and readString both accept it.
     */
    public String callId = null;
    public String subscriberId = null;
    /**
     * Bit set that applyFlags fills; it starts at Constants2.FLAG_NONE and is written to and read
     * from the parcel as a single byte.
     */
    public byte flags = Constants2.FLAG_NONE;
    public String status = null;
    public String scoreText = null;
    public String amountText = null;
    public String rankText = null;
    public String url = null;
    public String title = null;
    public String description = null;
    public String iconUrl = null;
    public String label = null;
    public String category = null;
    public String message = null;
    public String detail = null;
    public String note = "";
    public String extra = "";
    public String hint = "";
    public String source = "";
    public String reward = "";
    public String ticket = "";
    public String state = "";
    public String subtitle = "";
    public String extraInfo = "";
    public String action = "";
    public String endpoint = null;
    public String summary = null;
    public String badge = null;
    public String shortText = null;
    public String mode = null;
    public String callerName = null;
    public String subText = null;
    public String tag = null;
    public String link = null;
    public String startTime = null;
    /**
     * Starts at -1, which marks a code not yet set through setCode or read from a Parcel, as
     * distinct from a real 0.
     */
    public int code = -1;
    public String reason = null;
    public String footer = null;
    public String body = null;
    public String iconName = null;
    public String subtitleText = null;
    public String tail = null;

    /**
     * The write sequence below is the wire format. The Parcel constructor reads the same fields in
     * the same order, so adding, removing or reordering a field must be done in both places at
     * once. Otherwise every later field is read from the wrong position and gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        parcel.writeString(callId);
        parcel.writeString(subscriberId);
        // flags is the only byte in the sequence and must be read back with readByte at the
        // matching position.
        parcel.writeByte(flags);
        parcel.writeString(status);
        parcel.writeString(scoreText);
        parcel.writeString(amountText);
        parcel.writeString(rankText);
        parcel.writeString(url);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(iconUrl);
        parcel.writeString(label);
        parcel.writeString(category);
        parcel.writeString(message);
        parcel.writeString(detail);
        parcel.writeString(note);
        parcel.writeString(extra);
        parcel.writeString(hint);
        parcel.writeString(source);
        parcel.writeString(reward);
        parcel.writeString(ticket);
        parcel.writeString(state);
        parcel.writeString(subtitle);
        parcel.writeString(extraInfo);
        parcel.writeString(action);
        parcel.writeString(endpoint);
        parcel.writeString(summary);
        parcel.writeString(badge);
        parcel.writeString(shortText);
        parcel.writeString(mode);
        parcel.writeString(callerName);
        parcel.writeString(subText);
        parcel.writeString(tag);
        parcel.writeString(link);
        parcel.writeString(startTime);
        // code is the only int in the sequence; its readInt in the constructor must stay at the
        // same position, between startTime and reason.
        parcel.writeInt(code);
        parcel.writeString(reason);
        parcel.writeString(footer);
        parcel.writeString(body);
        parcel.writeString(iconName);
        parcel.writeString(subtitleText);
        parcel.writeString(tail);
    }

    /**
     * Rebuilds an instance from a Parcel whose read position is at the start of data written by
     * writeToParcel. It assumes that exact field order and those types, and does no checks of its
     * own.
     */
    public CallQuestServiceData(Parcel parcel) {
        callId = parcel.readString();
        subscriberId = parcel.readString();
        flags = parcel.readByte();
        status = parcel.readString();
        scoreText = parcel.readString();
        amountText = parcel.readString();
        rankText = parcel.readString();
        url = parcel.readString();
        title = parcel.readString();
        description = parcel.readString();
        iconUrl = parcel.readString();
        label = parcel.readString();
        category = parcel.readString();
        message = parcel.readString();
        detail = parcel.readString();
        // note through action take whatever was written, so a null written for them comes back as
        // null, even though these fields default to empty strings.
        note = parcel.readString();
        extra = parcel.readString();
        hint = parcel.readString();
        source = parcel.readString();
        reward = parcel.readString();
        ticket = parcel.readString();
        state = parcel.readString();
        subtitle = parcel.readString();
        extraInfo = parcel.readString();
        action = parcel.readString();
        endpoint = parcel.readString();
        summary = parcel.readString();
        badge = parcel.readString();
        shortText = parcel.readString();
        mode = parcel.readString();
        callerName = parcel.readString();
        subText = parcel.readString();
        tag = parcel.readString();
        link = parcel.readString();
        startTime = parcel.readString();
        code = parcel.readInt();
        reason = parcel.readString();
        footer = parcel.readString();
        body = parcel.readString();
        iconName = parcel.readString();
        subtitleText = parcel.readString();
        tail = parcel.readString();
    }

    /**
     * Leaves every field at its declared default: most strings null, note through action empty,
     * flags at FLAG_NONE and code at -1.
     */
    public CallQuestServiceData() {
    }

    public void setStatus(String statusValue) {
        status = statusValue;
    }

    public void setMessage(String messageValue) {
        message = messageValue;
    }

    /**
     * When message is null or counts as empty for Strings2.isEmpty, a decoded fallback text is
     * returned in its place. The stored field itself is not changed.
     */
    public String getMessage() {
        if (Strings2.isEmpty(message)) {
            return StringDecoder.decode("");
        }
        return message;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    /**
     * Clears flags before anything else, so bits from an earlier call never carry over, and empty
     * input leaves flags at FLAG_NONE. Each of the six checks below ORs in one Constants2 bit if
     * its token appears anywhere in the list. Repeated tokens add nothing more and unknown tokens
     * are ignored. For example, input holding the tokens matched by the first and third checks
     * ends with flags equal to FLAG_ONE | FLAG_FOUR.
     */
    public void applyFlags(String flagsValue) {
        flags = Constants2.FLAG_NONE;

        if (Strings2.isEmpty(flagsValue)) {
            return;
        }

        // String.split treats its argument as a regular expression and drops trailing empty
        // tokens. Arrays.asList wraps the resulting array so that contains can test membership.
        List<String> flagList = Arrays.asList(
                flagsValue.split(StringDecoder.decode("")));

        if (flagList.contains(StringDecoder.decode(""))) {
            // byteValue narrows the constant to a byte. The compound |= then narrows the int
            // result of the OR back to byte implicitly, so no explicit cast is needed.
            flags |= Constants2.FLAG_ONE.byteValue();
        }
        if (flagList.contains(StringDecoder.decode(""))) {
            flags |= Constants2.FLAG_TWO.byteValue();
        }
        if (flagList.contains(StringDecoder.decode(""))) {
            flags |= Constants2.FLAG_FOUR.byteValue();
        }
        if (flagList.contains(StringDecoder.decode(""))) {
            flags |= Constants2.FLAG_EIGHT.byteValue();
        }
        if (flagList.contains(StringDecoder.decode(""))) {
            flags |= Constants2.FLAG_SIXTEEN.byteValue();
        }
        if (flagList.contains(StringDecoder.decode(""))) {
            flags |= Constants2.FLAG_THIRTY_TWO.byteValue();
        }
    }

    public void setRankText(String rankValue) {
        rankText = rankValue;
    }

    /**
     * Parses rankText with Strings2.toInt and keeps the result only when it is zero or more. Empty
     * text gives 0, and any result of -1 or lower also becomes 0. For example, text parsing to 7
     * returns 7, and text parsing to -3 returns 0.
     */
    public int getRankValue() {
        int none = 0;

        if (Strings2.isEmpty(rankText)) {
            return none;
        }

        int parsedValue = Strings2.toInt(rankText);
        if (parsedValue > -1) {
            return parsedValue;
        }

        return none;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    /**
     * Same rule as getRankValue, applied to scoreText: empty text or a negative parse result gives
     * 0, and any non-negative result is returned as parsed.
     */
    public int getScoreValue() {
        int none = 0;

        if (Strings2.isEmpty(scoreText)) {
            return none;
        }

        int parsedValue = Strings2.toInt(scoreText);
        if (parsedValue > -1) {
            return parsedValue;
        }

        return none;
    }

    public String getBadge() {
        return badge;
    }

    public void setMode(String modeValue) {
        mode = modeValue;
    }

    public void setShortText(String shortTextValue) {
        shortText = shortTextValue;
    }

    public void setAmountText(String amountTextValue) {
        amountText = amountTextValue;
    }

    public void setSummary(String summaryValue) {
        summary = summaryValue;
    }

    public void setSubscriberId(String subscriberIdValue) {
        subscriberId = subscriberIdValue;
    }

    /**
     * Runs url through prefixUrl on every call and returns the result. The stored url keeps its
     * raw form, so setUrl followed by getResolvedUrl sees the new value at once.
     */
    public String getResolvedUrl() {
        return prefixUrl(url);
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callIdValue) {
        callId = callIdValue;
    }

    public String getSummary() {
        return summary;
    }

    public void setIconUrl(String iconUrlValue) {
        iconUrl = iconUrlValue;
    }

    public void setDetail(String detailValue) {
        detail = detailValue;
    }

    public String getLabel() {
        return label;
    }

    public void setUrl(String urlValue) {
        url = urlValue;
    }

    /**
     * Same rule as getRankValue, applied to amountText: for example, text parsing to 250 returns
     * 250, while empty text returns 0.
     */
    public int getAmountValue() {
        int none = 0;

        if (Strings2.isEmpty(amountText)) {
            return none;
        }

        int parsedValue = Strings2.toInt(amountText);
        if (parsedValue > -1) {
            return parsedValue;
        }

        return none;
    }

    public void setCategory(String categoryValue) {
        category = categoryValue;
    }

    public String getMode() {
        return mode;
    }

    public byte getFlags() {
        return flags;
    }

    public void setTitle(String titleValue) {
        title = titleValue;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * True only when status is non-empty and matches the decoded reference text, ignoring case.
     * The emptiness check comes first, so equalsIgnoreCase is never called on a null status.
     */
    public boolean isActive() {
        if (Strings2.isEmpty(status)) {
            return false;
        }
        return status.equalsIgnoreCase(StringDecoder.decode(""));
    }

    public void setBadge(String badgeValue) {
        badge = badgeValue;
    }

    public void setScoreText(String scoreTextValue) {
        scoreText = scoreTextValue;
    }

    public void setDescription(String descriptionValue) {
        description = descriptionValue;
    }

    public void setLabel(String labelValue) {
        label = labelValue;
    }

    public String getDescription() {
        return description;
    }

    public String getShortText() {
        return shortText;
    }

    public void setFooter(String footerValue) {
        footer = footerValue;
    }

    public void setSubText(String subTextValue) {
        subText = subTextValue;
    }

    public void setSource(String sourceValue) {
        source = sourceValue;
    }

    public String getReward() {
        return reward;
    }

    public String getIconName() {
        return iconName;
    }

    // Prepends a default prefix unless the value already starts with one of the known prefixes
    private String prefixUrl(String rawUrl) {
        String resolvedUrl = rawUrl;

        // null and zero-length values skip all prefix handling and are returned exactly as given.
        if (resolvedUrl != null && resolvedUrl.length() != 0) {
            // The array is rebuilt and each entry decoded on every call. The first entry the value
            // starts with ends the loop and returns the value unchanged.
            String[] excludePrefixes = {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
            };

            for (String prefix : excludePrefixes) {
                if (resolvedUrl.startsWith(prefix)) {
                    return resolvedUrl;
                }
            }

            // Inserting at index 0 of an empty builder has the same effect as appending. The
            // result is the decoded prefix followed directly by the raw value, with no separator
            // added.
            StringBuilder builder = new StringBuilder();
            builder.insert(0, StringDecoder.decode(""));
            builder.append(resolvedUrl);
            resolvedUrl = builder.toString();
        }

        return resolvedUrl;
    }

    public void setEndpoint(String endpointValue) {
        endpoint = endpointValue;
    }

    public void setTag(String tagValue) {
        tag = tagValue;
    }

    public void setExtraInfo(String extraInfoValue) {
        extraInfo = extraInfoValue;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public void setStartTime(String startTimeValue) {
        startTime = startTimeValue;
    }

    public String getFooter() {
        return footer;
    }

    public String getAction() {
        return action;
    }

    public String getLink() {
        return link;
    }

    public void setBody(String bodyValue) {
        body = bodyValue;
    }

    public String getBody() {
        return body;
    }

    public void setLink(String linkValue) {
        link = linkValue;
    }

    public String getReason() {
        return reason;
    }

    public void setReward(String rewardValue) {
        reward = rewardValue;
    }

    public String getNote() {
        return note;
    }

    public void setCode(int codeValue) {
        code = codeValue;
    }

    public void setNote(String noteValue) {
        // Replaces null with an empty string, so note stays non-null when set through this method.
        // The other empty-default fields, such as extra and hint, store null as given by their
        // setters.
        if (null == noteValue) {
            note = "";
        } else {
            note = noteValue;
        }
    }

    public void setTail(String tailValue) {
        tail = tailValue;
    }

    public int getCode() {
        return code;
    }

    public void setExtra(String extraValue) {
        extra = extraValue;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSource() {
        return source;
    }

    @Override
    public String toString() {
        // Builds a single-line dump by alternating a decoded label with each field value.
        // StringBuilder.append writes a null field as the text null, and writes flags as its
        // signed decimal number because the byte widens to int.
        StringBuilder builder = new StringBuilder();

        // code is placed first here, ahead of callId, which differs from the order used for the
        // parcel.
        builder.insert(0, StringDecoder.decode(""));
        builder.append(code);
        builder.append(StringDecoder.decode(""));
        builder.append(callId);
        builder.append(StringDecoder.decode(""));
        builder.append(subscriberId);
        builder.append(StringDecoder.decode(""));
        builder.append(flags);
        builder.append(StringDecoder.decode(""));
        builder.append(status);
        builder.append(StringDecoder.decode(""));
        builder.append(scoreText);
        builder.append(StringDecoder.decode(""));
        builder.append(amountText);
        builder.append(StringDecoder.decode(""));
        builder.append(rankText);
        builder.append(StringDecoder.decode(""));
        builder.append(url);
        builder.append(StringDecoder.decode(""));
        builder.append(title);
        builder.append(StringDecoder.decode(""));
        builder.append(description);
        builder.append(StringDecoder.decode(""));
        builder.append(iconUrl);
        builder.append(StringDecoder.decode(""));
        builder.append(label);
        builder.append(StringDecoder.decode(""));
        builder.append(category);
        builder.append(StringDecoder.decode(""));
        builder.append(message);
        builder.append(StringDecoder.decode(""));
        builder.append(detail);
        builder.append(StringDecoder.decode(""));
        builder.append(note);
        builder.append(StringDecoder.decode(""));
        builder.append(extra);
        builder.append(StringDecoder.decode(""));
        builder.append(hint);
        builder.append(StringDecoder.decode(""));
        builder.append(source);
        builder.append(StringDecoder.decode(""));
        builder.append(reward);
        builder.append(StringDecoder.decode(""));
        builder.append(ticket);
        builder.append(StringDecoder.decode(""));
        builder.append(state);
        builder.append(StringDecoder.decode(""));
        builder.append(subtitle);
        builder.append(StringDecoder.decode(""));
        builder.append(extraInfo);
        builder.append(StringDecoder.decode(""));
        builder.append(action);
        builder.append(StringDecoder.decode(""));
        builder.append(endpoint);
        builder.append(StringDecoder.decode(""));
        builder.append(badge);
        builder.append(StringDecoder.decode(""));
        builder.append(shortText);
        builder.append(StringDecoder.decode(""));
        builder.append(mode);
        builder.append(StringDecoder.decode(""));
        builder.append(summary);
        builder.append(StringDecoder.decode(""));
        builder.append(callerName);
        builder.append(StringDecoder.decode(""));
        builder.append(subText);
        builder.append(StringDecoder.decode(""));
        builder.append(footer);
        builder.append(StringDecoder.decode(""));
        builder.append(body);
        builder.append(StringDecoder.decode(""));
        builder.append(iconName);
        builder.append(StringDecoder.decode(""));
        builder.append(subtitleText);
        builder.append(StringDecoder.decode(""));
        builder.append(tail);

        return builder.toString();
    }

    public String getSubText() {
        return subText;
    }

    public void setHint(String hintValue) {
        hint = hintValue;
    }

    public void setSubtitle(String subtitleValue) {
        subtitle = subtitleValue;
    }

    /**
     * Maps an empty endpoint to null, so callers see one absent value whether endpoint was never
     * set or was set to empty text.
     */
    public String getEndpoint() {
        if (Strings2.isEmpty(endpoint)) {
            return null;
        }
        return endpoint;
    }

    public String getTail() {
        return tail;
    }

    public void setState(String stateValue) {
        state = stateValue;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getState() {
        return state;
    }

    public String getTicket() {
        return ticket;
    }

    public String getCategory() {
        return category;
    }

    public void setTicket(String ticketValue) {
        ticket = ticketValue;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setSubtitleText(String subtitleTextValue) {
        subtitleText = subtitleTextValue;
    }

    public String getExtra() {
        return extra;
    }

    public String getHint() {
        return hint;
    }

    public void setIconName(String iconNameValue) {
        iconName = iconNameValue;
    }

    public void setCallerName(String callerNameValue) {
        callerName = callerNameValue;
    }

    public void setReason(String reasonValue) {
        reason = reasonValue;
    }

    public void setAction(String actionValue) {
        action = actionValue;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns 0 because the parcel holds only strings, one byte and one int, with no file
     * descriptors that would call for the CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
