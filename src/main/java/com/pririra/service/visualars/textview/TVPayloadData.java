package com.pririra.service.visualars.textview;

import android.os.Parcel;
import android.os.Parcelable;

import app.overlay.TVPayloadDataCreator;

public class TVPayloadData implements Parcelable {

    private String title = null;
    private String message = null;
    private String headerText = null;
    private String footerText = null;
    private String extraInfo = null;
    private String detailText = null;
    private String linkUrl = null;
    private String iconName = null;
    private String label = null;
    private String actionTitle = null;
    private String actionUrl = null;
    private String pageTitle = null;
    private String subText = null;
    private String contentText = null;

    public static final Creator<TVPayloadData> CREATOR = new TVPayloadDataCreator();

    public TVPayloadData() { }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getDetailText() {
        return detailText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public String getLabel() {
        return label;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public TVPayloadData(Parcel dest) {
        this.title = dest.readString();
        this.message = dest.readString();
        this.headerText = dest.readString();
        this.footerText = dest.readString();
        this.extraInfo = dest.readString();
        this.detailText = dest.readString();
        this.linkUrl = dest.readString();
        this.iconName = dest.readString();
        this.label = dest.readString();
        this.actionTitle = dest.readString();
        this.actionUrl = dest.readString();
        this.pageTitle = dest.readString();
        this.subText = dest.readString();
        this.contentText = dest.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.headerText);
        dest.writeString(this.footerText);
        dest.writeString(this.extraInfo);
        dest.writeString(this.detailText);
        dest.writeString(this.linkUrl);
        dest.writeString(this.iconName);
        dest.writeString(this.label);
        dest.writeString(this.actionTitle);
        dest.writeString(this.actionUrl);
        dest.writeString(this.pageTitle);
        dest.writeString(this.subText);
        dest.writeString(this.contentText);
    }

    public String getSubText() {
        return subText;
    }

    public String getContentText() {
        return contentText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setDetailText(String detailText) {
        this.detailText = detailText;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
