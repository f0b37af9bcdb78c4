/*
 * Holds the settings for sending one mail: the recipient, the work, template and attachment paths,
 * and an optional issue ID, issuer and domain. Builder collects values through chained setters.
 * build() refuses to create an instance unless the context, recipient, work path, template path
 * and attachment path are all non-null. The builder path derives the app name from the application
 * label and appends a fixed subdirectory to the work path, creating it on disk. The
 * package-private constructor stores every value exactly as given.
 */
package com.telsarix.enginesdk;

import android.content.Context;

import java.io.File;

public class SMTPClientProperties {
    /**
     * Subdirectory appended by the context-based constructor, so a work path of "/data/x" becomes
     * "/data/x" + File.separator + "smtp_temp".
     */
    final String WORK_PATH = "smtp_temp";

    final String appName;
    final String recipient;
    final String workPath;
    final String templatePath;
    final String attachmentPath;
    final String issueID;
    final String issuer;
    final String domain;

    protected static class Builder {
        Context context;
        String recipient;
        String workPath;
        String templatePath;
        String attachmentPath;
        /**
         * The optional values stay null unless set, and build() does not check them.
         */
        String issueID = null;
        String issuer = null;
        String domain = null;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * The value passed here becomes the attachment path, whatever the parameter is called.
         */
        public Builder setAttachmentPath(String logLinePath) {
            this.attachmentPath = logLinePath;
            return this;
        }

        public Builder setRecipient(String recipient) {
            this.recipient = recipient;
            return this;
        }

        public Builder setWorkPath(String workPath) {
            this.workPath = workPath;
            return this;
        }

        public Builder setTemplatePath(String template) {
            this.templatePath = template;
            return this;
        }

        Builder setIssueID(String issueID) {
            this.issueID = issueID;
            return this;
        }

        Builder setIssuer(String issuer) {
            this.issuer = issuer;
            return this;
        }

        Builder setDomain(String domain) {
            this.domain = domain;
            return this;
        }

        /**
         * Throws IllegalStateException when any of the five required values is null; the optional
         * three may still be null in the result.
         */
        SMTPClientProperties build() {
            if (context == null || recipient == null || workPath == null || templatePath == null || attachmentPath == null) {
                throw new IllegalStateException("Insufficient Properties.");
            }
            return new SMTPClientProperties(context, recipient, workPath, templatePath, attachmentPath, issueID, issuer, domain);
        }
    }

    private SMTPClientProperties(Context context, String recipient, String workPath, String templatePath, String attachmentPath, String issueID, String issuer, String domain) {
        // The app name is the application label as resolved through the package manager.
        this.appName = (String) context.getApplicationInfo().loadLabel(context.getPackageManager());
        this.recipient = recipient;

        this.workPath = workPath + File.separator + WORK_PATH;
        // Creates the directory and any missing parents; the boolean result is not checked, so
        // construction goes on even if creation fails.
        new File(this.workPath).mkdirs();

        this.templatePath = templatePath;
        this.attachmentPath = attachmentPath;
        this.issueID = issueID;
        this.issuer = issuer;
        this.domain = domain;
    }

    /**
     * Uses workPath verbatim: no subdirectory is appended and no directory is created, so the
     * caller supplies the final path.
     */
    SMTPClientProperties(String appName, String recipient, String workPath, String templatePath, String attachmentPath, String issueID, String issuer, String domain) {
        this.appName = appName;
        this.recipient = recipient;
        this.workPath = workPath;
        this.templatePath = templatePath;
        this.attachmentPath = attachmentPath;
        this.issueID = issueID;
        this.issuer = issuer;
        this.domain = domain;
    }
}
